/*
 * Declares the seven views of the item_select_coupon layout and the UseCouponEntity they display,
 * leaving setUseCoupon to the implementing class; inflate builds the layout with the default
 * binding component and returns the binding typed as this class.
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

public abstract class ItemSelectCouponBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btSelect;

  /**
   * Exposed for callers to configure; the binding itself never writes to this view or to btSelect.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewCoupon;

  @NonNull
  public final android.widget.TextView tv1;

  @NonNull
  public final android.widget.TextView tv2;

  @NonNull
  public final android.widget.TextView tvCouponName;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Last value given to setUseCoupon, null until then; getUseCoupon returns it as is.
   */
  @Bindable
  protected com.garrivan.domain.entity.UseCouponEntity mUseCoupon;

  protected ItemSelectCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView btSelect,
      androidx.recyclerview.widget.RecyclerView recyclerViewCoupon,
      android.widget.TextView tv1,
      android.widget.TextView tv2,
      android.widget.TextView tvCouponName,
      android.widget.TextView tvDate,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSelect = btSelect;
    this.recyclerViewCoupon = recyclerViewCoupon;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCouponName = tvCouponName;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @Nullable
  public com.garrivan.domain.entity.UseCouponEntity getUseCoupon() {
    return mUseCoupon;
  }

  /**
   * An implementation must also request a rebind, since the views change only when bindings
   * execute.
   */
  public abstract void setUseCoupon(@Nullable com.garrivan.domain.entity.UseCouponEntity useCoupon);

  @NonNull
  public static ItemSelectCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent with attachToRoot false only lends layout parameters; the caller attaches the view.
    return ViewDataBinding.<ItemSelectCouponBinding>inflateInternal(inflater, R.layout.item_select_coupon, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
