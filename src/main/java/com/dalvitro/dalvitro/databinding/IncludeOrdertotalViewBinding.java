/*
 * Declares typed handles to seven TextViews in the include_ordertotal_view layout, plus an
 * order-total variable whose setter is left abstract. The static inflate overloads and bind
 * methods all end in ViewDataBinding calls that carry R.layout.include_ordertotal_view. The
 * shorter forms only add DataBindingUtil's default component. The constructor stores each view
 * once in a final field, so callers can read the views directly after inflation.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.garrivan.domain.entity.OrderToalModule;

public abstract class IncludeOrdertotalViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvInsurance;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvItemtotal;

  @NonNull
  public final TextView tvShiipingfee;

  @NonNull
  public final TextView tvShippinginsurance;

  @NonNull
  public final TextView tvTotal;

  /**
   * Holds the current order-total value returned by getOrderModule; a subclass setter assigns it.
   */
  @Bindable
  protected OrderToalModule mOrderModule;

  protected IncludeOrdertotalViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFee, TextView tvInsurance, TextView tvItem, TextView tvItemtotal,
      TextView tvShiipingfee, TextView tvShippinginsurance, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFee = tvFee;
    this.tvInsurance = tvInsurance;
    this.tvItem = tvItem;
    this.tvItemtotal = tvItemtotal;
    this.tvShiipingfee = tvShiipingfee;
    this.tvShippinginsurance = tvShippinginsurance;
    this.tvTotal = tvTotal;
  }

  public abstract void setOrderModule(@Nullable OrderToalModule orderModule);

  @Nullable
  public OrderToalModule getOrderModule() {
    return mOrderModule;
  }

  @NonNull
  public static IncludeOrdertotalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand for the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeOrdertotalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeOrdertotalViewBinding>inflateInternal(inflater, R.layout.include_ordertotal_view, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeOrdertotalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeOrdertotalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<IncludeOrdertotalViewBinding>inflateInternal(inflater, R.layout.include_ordertotal_view, null, false, component);
  }

  public static IncludeOrdertotalViewBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeOrdertotalViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeOrdertotalViewBinding)bind(component, view, R.layout.include_ordertotal_view);
  }
}
