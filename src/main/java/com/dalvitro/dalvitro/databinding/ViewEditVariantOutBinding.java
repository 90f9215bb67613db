/*
 * Abstract binding for the view_edit_variant_out layout. It exposes fifteen non-null view
 * references, one nested ViewVariantSelectBinding and a ProductDetailViewModule variable that
 * subclasses store through setProduct. A subclass resolves the views and passes them to the
 * constructor, which registers the nested binding as its child. The static inflate method is the
 * entry point for building the whole tree with the default binding component.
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

public abstract class ViewEditVariantOutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btBuy;

  @NonNull
  public final android.widget.ImageButton ibBag;

  /**
   * A LikeButton from the app's own customview package rather than a platform widget.
   */
  @NonNull
  public final com.dalvitro.dalvitro.view.customview.LikeButton ibLike;

  /**
   * Binding of the included variant-selection layout; its invalidation and pending-binding checks
   * are chained from the subclass.
   */
  @NonNull
  public final ViewVariantSelectBinding includeVariantSelect;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivProduct;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerImg;

  @NonNull
  public final android.widget.RelativeLayout relativeBag;

  @NonNull
  public final android.widget.RelativeLayout relativeHead;

  @NonNull
  public final android.widget.RelativeLayout relativeImg;

  @NonNull
  public final android.widget.TextView tvClose;

  @NonNull
  public final android.widget.TextView tvDetails;

  @NonNull
  public final android.widget.TextView tvMaxPrice;

  @NonNull
  public final android.widget.TextView tvMinPrice;

  @NonNull
  public final android.widget.TextView tvOff;

  /**
   * Last value handed to setProduct and may be null; this base declares no getter for it.
   */
  @Bindable
  protected com.dalvitro.dalvitro.databinding.viewmodule.ProductDetailViewModule mProduct;

  protected ViewEditVariantOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btBuy,
      android.widget.ImageButton ibBag,
      com.dalvitro.dalvitro.view.customview.LikeButton ibLike,
      ViewVariantSelectBinding includeVariantSelect,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivClose,
      android.widget.ImageView ivProduct,
      androidx.recyclerview.widget.RecyclerView recyclerImg,
      android.widget.RelativeLayout relativeBag,
      android.widget.RelativeLayout relativeHead,
      android.widget.RelativeLayout relativeImg,
      android.widget.TextView tvClose,
      android.widget.TextView tvDetails,
      android.widget.TextView tvMaxPrice,
      android.widget.TextView tvMinPrice,
      android.widget.TextView tvOff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBuy = btBuy;
    this.ibBag = ibBag;
    this.ibLike = ibLike;
    this.includeVariantSelect = includeVariantSelect;
    // Marks the nested binding as owned by this one; the field must already be assigned on the
    // line above, or the call would receive null.
    setContainedBinding(this.includeVariantSelect);
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivProduct = ivProduct;
    this.recyclerImg = recyclerImg;
    this.relativeBag = relativeBag;
    this.relativeHead = relativeHead;
    this.relativeImg = relativeImg;
    this.tvClose = tvClose;
    this.tvDetails = tvDetails;
    this.tvMaxPrice = tvMaxPrice;
    this.tvMinPrice = tvMinPrice;
    this.tvOff = tvOff;
  }

  /**
   * The subclass both stores the value in mProduct and schedules a rebind.
   */
  public abstract void setProduct(@Nullable com.dalvitro.dalvitro.databinding.viewmodule.ProductDetailViewModule product);

  @NonNull
  public static ViewEditVariantOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so inflation picks up whatever component was set
    // globally; with attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ViewEditVariantOutBinding>inflateInternal(inflater, R.layout.view_edit_variant_out, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
