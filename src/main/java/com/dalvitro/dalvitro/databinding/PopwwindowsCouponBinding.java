/*
 * Exposes typed references to the views of the popwwindows_coupon layout, along with the static
 * entry points that create them. The inflate overloads without a component fetch DataBindingUtil's
 * default component and fall through to the deprecated overloads. Those pass
 * R.layout.popwwindows_coupon to ViewDataBinding.inflateInternal, and bind works the same way for
 * a view that is already inflated. A concrete subclass resolves the views and hands them to the
 * protected constructor, which only stores them in final fields.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;

public abstract class PopwwindowsCouponBinding extends ViewDataBinding {
  @NonNull
  public final TextView btUse;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linearApply;

  @NonNull
  public final RecyclerView rcvCoupon;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValidcoupons;

  protected PopwwindowsCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btUse, EditText etCode, ImageView ivClose, LinearLayout linearApply,
      RecyclerView rcvCoupon, TextView tv2, TextView tvTitle, TextView tvValidcoupons) {
    // _localFieldCount sizes the base class's table of observed objects; the subclass passes 0
    // because this layout watches nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.btUse = btUse;
    this.etCode = etCode;
    this.ivClose = ivClose;
    this.linearApply = linearApply;
    this.rcvCoupon = rcvCoupon;
    this.tv2 = tv2;
    this.tvTitle = tvTitle;
    this.tvValidcoupons = tvValidcoupons;
  }

  @NonNull
  public static PopwwindowsCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopwwindowsCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopwwindowsCouponBinding>inflateInternal(inflater, R.layout.popwwindows_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static PopwwindowsCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopwwindowsCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view whose root layout parameters are
    // not resolved against any parent.
    return ViewDataBinding.<PopwwindowsCouponBinding>inflateInternal(inflater, R.layout.popwwindows_coupon, null, false, component);
  }

  public static PopwwindowsCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopwwindowsCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a popwwindows_coupon layout.
    return (PopwwindowsCouponBinding)bind(component, view, R.layout.popwwindows_coupon);
  }
}
