/*
 * Wraps the item_bag_overseas_delivery layout. Four views with ids (plane icon, shipping-method
 * switch row, delivery text, shipping method text) are published as fields. Two bindable variables
 * are held for subclasses: a BagEntity and a ShippingMethodEntity. inflate builds the binding,
 * whose setters store the variables and schedule a rebind.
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

public abstract class ItemBagOverseasDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCartPlane;

  @NonNull
  public final android.widget.RelativeLayout rlSwitchShippingMethod;

  @NonNull
  public final android.widget.TextView tvOverseasDelivery;

  @NonNull
  public final android.widget.TextView tvShippingMethod;

  @Bindable
  protected com.garrivan.domain.entity.BagEntity mBagData;

  /**
   * The concrete binding reads its title and price when it updates the views.
   */
  @Bindable
  protected com.garrivan.domain.entity.ShippingMethodEntity mMethod;

  protected ItemBagOverseasDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCartPlane,
      android.widget.RelativeLayout rlSwitchShippingMethod,
      android.widget.TextView tvOverseasDelivery,
      android.widget.TextView tvShippingMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCartPlane = ivCartPlane;
    this.rlSwitchShippingMethod = rlSwitchShippingMethod;
    this.tvOverseasDelivery = tvOverseasDelivery;
    this.tvShippingMethod = tvShippingMethod;
  }

  /**
   * The implementation stores the bag and sets bit 0x1.
   */
  public abstract void setBagData(@Nullable com.garrivan.domain.entity.BagEntity bagData);

  /**
   * The implementation stores the method and sets bit 0x2; this is what updates the texts.
   */
  public abstract void setMethod(@Nullable com.garrivan.domain.entity.ShippingMethodEntity method);

  @NonNull
  public static ItemBagOverseasDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemBagOverseasDeliveryBinding>inflateInternal(inflater, R.layout.item_bag_overseas_delivery, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
