/*
 * Declares the abstract binding for the item_order_view_product layout: public fields expose its
 * ten views, mOrderModule holds the OrderItem the bound views read, and static factories create
 * instances. The inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. A concrete subclass supplies
 * setOrderModule and the view-update logic.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.garrivan.domain.entity.OrderItem;

public abstract class ItemOrderViewProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv01;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView textSku;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSkuName;

  @NonNull
  public final TextView tvTitles;

  /**
   * Set only through the subclass's setOrderModule; getOrderModule returns null until then.
   */
  @Bindable
  protected OrderItem mOrderModule;

  /**
   * The subclass passes the views in this parameter order, after reading them from its slot array;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemOrderViewProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv01, ImageView ivProduct, TextView textSku, TextView textView3, TextView textView5,
      TextView textView6, TextView textView7, TextView tvPrice, TextView tvSkuName,
      TextView tvTitles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv01 = iv01;
    this.ivProduct = ivProduct;
    this.textSku = textSku;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.tvPrice = tvPrice;
    this.tvSkuName = tvSkuName;
    this.tvTitles = tvTitles;
  }

  public abstract void setOrderModule(@Nullable OrderItem orderModule);

  @Nullable
  public OrderItem getOrderModule() {
    return mOrderModule;
  }

  @NonNull
  public static ItemOrderViewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderViewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; the view is added to root only
    // when attachToRoot is true and root is non-null.
    return ViewDataBinding.<ItemOrderViewProductBinding>inflateInternal(inflater, R.layout.item_order_view_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderViewProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderViewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is returned unattached and gets no layout
    // params from a parent.
    return ViewDataBinding.<ItemOrderViewProductBinding>inflateInternal(inflater, R.layout.item_order_view_product, null, false, component);
  }

  public static ItemOrderViewProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderViewProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view of this layout; the layout id lets the library pick the
    // matching binding class.
    return (ItemOrderViewProductBinding)bind(component, view, R.layout.item_order_view_product);
  }
}
