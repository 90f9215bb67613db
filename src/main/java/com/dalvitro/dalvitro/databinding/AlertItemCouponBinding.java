/*
 * Declares the binding for a layout with two text views, tvTime and tvTimeRange, and an
 * AlertCouponEntity variable that the subclass renders. inflate builds it from alert_item_coupon
 * with the default component. The subclass must supply setAlertModule, and getAlertModule returns
 * the field's current value, null until something is set. The view fields are set once in the
 * constructor and never change.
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

public abstract class AlertItemCouponBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTimeRange;

  @Bindable
  protected com.garrivan.domain.entity.AlertCouponEntity mAlertModule;

  protected AlertItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTime,
      android.widget.TextView tvTimeRange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.tvTimeRange = tvTimeRange;
  }

  public abstract void setAlertModule(@Nullable com.garrivan.domain.entity.AlertCouponEntity alertModule);

  @Nullable
  public com.garrivan.domain.entity.AlertCouponEntity getAlertModule() {
    return mAlertModule;
  }

  @NonNull
  public static AlertItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflation and view lookup happen together; attachToRoot decides whether the new view joins
    // root.
    return ViewDataBinding.<AlertItemCouponBinding>inflateInternal(inflater, R.layout.alert_item_coupon, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
