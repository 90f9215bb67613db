/*
 * Exposes the view handles of the R.layout.item_bag_product_none row and the
 * BagProductNoneViewModule variable that drives its image, texts and reset button. Callers get an
 * instance from inflate, then pass a module to setProduct; the concrete subclass stores it in
 * mProduct and redraws the row on its next binding pass. The ten public fields hold views found by
 * id when the subclass maps the layout, so they are set once in the constructor and never
 * reassigned.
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

public abstract class ItemBagProductNoneBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView cbProduct;

  @NonNull
  public final com.dalvitro.dalvitro.view.customview.ClockView5 cvProduct;

  @NonNull
  public final android.widget.ImageView ivDeleteProduct;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.ImageView ivMovewishlist;

  @NonNull
  public final android.widget.LinearLayout lineClearAll;

  @NonNull
  public final android.widget.LinearLayout llLimitTime;

  @NonNull
  public final android.widget.TextView tvClearall;

  @NonNull
  public final android.widget.TextView tvMoreLike;

  @NonNull
  public final android.widget.TextView tvReset;

  /**
   * Holds the value last passed to setProduct and is read by the subclass on each binding pass; it
   * may be null, in which case the bound strings are passed on as null.
   */
  @Bindable
  protected com.dalvitro.dalvitro.databinding.viewmodule.BagProductNoneViewModule mProduct;

  protected ItemBagProductNoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView cbProduct,
      com.dalvitro.dalvitro.view.customview.ClockView5 cvProduct,
      android.widget.ImageView ivDeleteProduct,
      android.widget.ImageView ivIcon,
      android.widget.ImageView ivMovewishlist,
      android.widget.LinearLayout lineClearAll,
      android.widget.LinearLayout llLimitTime,
      android.widget.TextView tvClearall,
      android.widget.TextView tvMoreLike,
      android.widget.TextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbProduct = cbProduct;
    this.cvProduct = cvProduct;
    this.ivDeleteProduct = ivDeleteProduct;
    this.ivIcon = ivIcon;
    this.ivMovewishlist = ivMovewishlist;
    this.lineClearAll = lineClearAll;
    this.llLimitTime = llLimitTime;
    this.tvClearall = tvClearall;
    this.tvMoreLike = tvMoreLike;
    this.tvReset = tvReset;
  }

  /**
   * Implementations record the value and schedule a rebind instead of updating the views at once.
   */
  public abstract void setProduct(@Nullable com.dalvitro.dalvitro.databinding.viewmodule.BagProductNoneViewModule product);

  @NonNull
  public static ItemBagProductNoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemBagProductNoneBinding>inflateInternal(inflater, R.layout.item_bag_product_none, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
