/*
 * Wraps the item_bag_product layout for one bag row. Fourteen views found by id are published as
 * fields: checkbox icon, ClockView5, plus and minus buttons, icons, edit and limit-time
 * containers, the SwipeItemLayout and several texts. A BagProductViewModule is held in a bindable
 * field. The concrete binding writes only the product image, price, quantity and reset-visibility
 * views, plus two views with no id. The rest are published for outside code and are never written
 * by the binding.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;

public abstract class ItemBagProductBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView cbProduct;

  @NonNull
  public final com.dalvitro.dalvitro.view.customview.ClockView5 cvProduct;

  @NonNull
  public final android.widget.ImageView imgAdd;

  @NonNull
  public final android.widget.ImageView imgMinus;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.ImageView ivMovewishlist;

  @NonNull
  public final android.widget.ImageView ivProduct;

  @NonNull
  public final android.widget.LinearLayout linearEdit;

  @NonNull
  public final android.widget.LinearLayout llLimitTime;

  @NonNull
  public final com.dalvitro.dalvitro.view.customview.SwipeItemLayout sll;

  @NonNull
  public final android.widget.TextView tvDelete;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvQuantity;

  @NonNull
  public final android.widget.TextView tvReset;

  /**
   * Set through setProduct; every value the binding shows is read from it.
   */
  @Bindable
  protected com.dalvitro.dalvitro.databinding.viewmodule.BagProductViewModule mProduct;

  /**
   * The view arguments must arrive in the same order as slots 1 to 14 of the mapped layout, since
   * the concrete constructor passes them by position.
   */
  protected ItemBagProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView cbProduct,
      com.dalvitro.dalvitro.view.customview.ClockView5 cvProduct,
      android.widget.ImageView imgAdd,
      android.widget.ImageView imgMinus,
      android.widget.ImageView ivIcon,
      android.widget.ImageView ivMovewishlist,
      android.widget.ImageView ivProduct,
      android.widget.LinearLayout linearEdit,
      android.widget.LinearLayout llLimitTime,
      com.dalvitro.dalvitro.view.customview.SwipeItemLayout sll,
      android.widget.TextView tvDelete,
      android.widget.TextView tvPrice,
      android.widget.TextView tvQuantity,
      android.widget.TextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbProduct = cbProduct;
    this.cvProduct = cvProduct;
    this.imgAdd = imgAdd;
    this.imgMinus = imgMinus;
    this.ivIcon = ivIcon;
    this.ivMovewishlist = ivMovewishlist;
    this.ivProduct = ivProduct;
    this.linearEdit = linearEdit;
    this.llLimitTime = llLimitTime;
    this.sll = sll;
    this.tvDelete = tvDelete;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvReset = tvReset;
  }

  /**
   * The implementation stores the product, sets bit 0x1 and requests a rebind; null resets the
   * bound views.
   */
  public abstract void setProduct(@Nullable com.dalvitro.dalvitro.databinding.viewmodule.BagProductViewModule product);

  /**
   * Inflates item_bag_product with the default binding component; attachToRoot has effect only
   * with a non-null root.
   */
  @NonNull
  public static ItemBagProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemBagProductBinding>inflateInternal(inflater, R.layout.item_bag_product, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
