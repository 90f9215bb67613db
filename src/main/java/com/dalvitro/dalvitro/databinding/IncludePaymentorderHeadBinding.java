/*
 * Declares the handles for the include_paymentorder_head layout, an icon and two TextViews,
 * together with an order-detail variable whose setter a subclass supplies. The static inflate and
 * bind methods resolve every call to ViewDataBinding with R.layout.include_paymentorder_head. The
 * overloads without a component fall back to DataBindingUtil's default. The fields are final and
 * set once by the constructor from the views found at inflation.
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
import com.dalvitro.dalvitro.databinding.viewmodule.OrderDetailViewModule;

public abstract class IncludePaymentorderHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvShiipingname;

  /**
   * Returned by getOrderModule and read by the subclass when it refreshes the views; it is null
   * until set.
   */
  @Bindable
  protected OrderDetailViewModule mOrderModule;

  protected IncludePaymentorderHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvOrderTime, TextView tvShiipingname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvOrderTime = tvOrderTime;
    this.tvShiipingname = tvShiipingname;
  }

  public abstract void setOrderModule(@Nullable OrderDetailViewModule orderModule);

  @Nullable
  public OrderDetailViewModule getOrderModule() {
    return mOrderModule;
  }

  @NonNull
  public static IncludePaymentorderHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand for the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludePaymentorderHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludePaymentorderHeadBinding>inflateInternal(inflater, R.layout.include_paymentorder_head, root, attachToRoot, component);
  }

  @NonNull
  public static IncludePaymentorderHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludePaymentorderHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is not attached and LayoutInflater applies no parent
    // layout parameters.
    return ViewDataBinding.<IncludePaymentorderHeadBinding>inflateInternal(inflater, R.layout.include_paymentorder_head, null, false, component);
  }

  public static IncludePaymentorderHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludePaymentorderHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps existing views of this layout instead of inflating new ones.
    return (IncludePaymentorderHeadBinding)bind(component, view, R.layout.include_paymentorder_head);
  }
}
