/*
 * Describes the coupon row layout: it exposes the coupon container and the coupon text view and
 * holds one bindable coupon object of type Object. Callers inflate the row and then pass the
 * coupon through setCoupon, which the concrete subclass implements.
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

public abstract class ItemBagCouponBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llCoupon;

  @NonNull
  public final android.widget.TextView tvCoupon;

  /**
   * Typed as Object, so any value, including null, can be stored as the coupon.
   */
  @Bindable
  protected java.lang.Object mCoupon;

  protected ItemBagCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llCoupon,
      android.widget.TextView tvCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCoupon = llCoupon;
    this.tvCoupon = tvCoupon;
  }

  /**
   * The concrete subclass stores the coupon, raises a dirty flag and notifies property id 28.
   */
  public abstract void setCoupon(@Nullable java.lang.Object coupon);

  /**
   * Uses ViewDataBinding.inflateInternal with the item_bag_coupon layout and the default component
   * to build the binding and returns it typed as this class.
   */
  @NonNull
  public static ItemBagCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemBagCouponBinding>inflateInternal(inflater, R.layout.item_bag_coupon, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
