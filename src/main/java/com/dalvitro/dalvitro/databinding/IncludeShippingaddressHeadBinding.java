/*
 * Describes the shipping-address header layout: it exposes the billing and shipping image views
 * and the billing container, and holds two bindable address entities. Callers inflate it, then
 * assign the shipping address and the billing address through the abstract setters; the concrete
 * subclass turns those into text in the header.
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

public abstract class IncludeShippingaddressHeadBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBilling;

  @NonNull
  public final android.widget.ImageView ivShipping;

  @NonNull
  public final android.widget.LinearLayout linearBilling;

  /**
   * Shipping address whose name and detail text are shown; it stays null until setAddress is
   * called.
   */
  @Bindable
  protected com.garrivan.domain.entity.ShippingAddressEntity mAddress;

  /**
   * Second address entity, shown in its own pair of text views.
   */
  @Bindable
  protected com.garrivan.domain.entity.ShippingAddressEntity mBillingaddress;

  protected IncludeShippingaddressHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBilling,
      android.widget.ImageView ivShipping,
      android.widget.LinearLayout linearBilling) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBilling = ivBilling;
    this.ivShipping = ivShipping;
    this.linearBilling = linearBilling;
  }

  /**
   * Implemented by the concrete subclass, which stores the value, marks it dirty and schedules a
   * rebind; null is allowed and clears the shown text.
   */
  public abstract void setAddress(@Nullable com.garrivan.domain.entity.ShippingAddressEntity address);

  public abstract void setBillingaddress(@Nullable com.garrivan.domain.entity.ShippingAddressEntity billingaddress);

  /**
   * Delegates to ViewDataBinding.inflateInternal with the include_shippingaddress_head layout and
   * the default component, returning the concrete binding typed as this class.
   */
  @NonNull
  public static IncludeShippingaddressHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<IncludeShippingaddressHeadBinding>inflateInternal(inflater, R.layout.include_shippingaddress_head, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
