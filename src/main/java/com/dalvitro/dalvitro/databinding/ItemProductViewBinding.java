/*
 * Declares the typed binding for layout item_product_view. It exposes twelve views as public final
 * fields, holds a bindable ProductListViewModule, and offers static factories. The inflate
 * variants inflate that layout through ViewDataBinding.inflateInternal, while bind wraps a view
 * that has already been inflated. Subclasses must implement setProduct and pass the mapped views
 * to the protected constructor.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule;
import com.dalvitro.dalvitro.view.customview.LikeButton;
import com.dalvitro.dalvitro.view.customview.SaleTextView;

public abstract class ItemProductViewBinding extends ViewDataBinding {
    @NonNull
    public final LikeButton ibLike;
    @NonNull
    public final ImageView ivBuy;
    @NonNull
    public final ImageView ivFunc;
    @NonNull
    public final ImageView ivProduct;
    @NonNull
    public final TextView ivViewmore;
    @NonNull
    public final LinearLayout linearDiscount;
    @NonNull
    public final View marking;
    @NonNull
    public final RecyclerView recyclerColor;
    @NonNull
    public final SaleTextView saleText;
    @NonNull
    public final TextView tvDiscount;
    @NonNull
    public final TextView tvMaxPrice;
    @NonNull
    public final TextView tvMinPrice;
  /**
   * Written by the subclass's setProduct. getProduct returns it, which is null until a product is
   * set.
   */
  @Bindable
  protected ProductListViewModule mProduct;
  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ItemProductViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LikeButton ibLike, ImageView ivBuy, ImageView ivFunc, ImageView ivProduct, TextView ivViewmore,
      LinearLayout linearDiscount, View marking, RecyclerView recyclerColor, SaleTextView saleText,
      TextView tvDiscount, TextView tvMaxPrice, TextView tvMinPrice) {
    super(_bindingComponent, _root, _localFieldCount);
      this.ibLike = ibLike;
      this.ivBuy = ivBuy;
      this.ivFunc = ivFunc;
      this.ivProduct = ivProduct;
      this.ivViewmore = ivViewmore;
      this.linearDiscount = linearDiscount;
      this.marking = marking;
      this.recyclerColor = recyclerColor;
      this.saleText = saleText;
      this.tvDiscount = tvDiscount;
      this.tvMaxPrice = tvMaxPrice;
      this.tvMinPrice = tvMinPrice;
  }
  public abstract void setProduct(@Nullable ProductListViewModule product);
  @Nullable
  public ProductListViewModule getProduct() {
    return mProduct;
  }
  @NonNull
  public static ItemProductViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns the app-wide component set through
    // setDefaultComponent, or null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemProductViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root only supplies layout parameters unless attachToRoot is true, in which case the
    // inflated view is also added to root.
    return ViewDataBinding.<ItemProductViewBinding>inflateInternal(inflater, R.layout.item_product_view, root, attachToRoot, component);
  }
  @NonNull
  public static ItemProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemProductViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemProductViewBinding>inflateInternal(inflater, R.layout.item_product_view, null, false, component);
  }
  public static ItemProductViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemProductViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id. The cast holds as long as
    // item_product_view maps to this binding type.
    return (ItemProductViewBinding)bind(component, view, R.layout.item_product_view);
  }
}
