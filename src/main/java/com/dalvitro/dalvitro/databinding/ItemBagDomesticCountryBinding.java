/*
 * Describes a domestic-country row in the bag that holds one bindable
 * ShoppingCartWrapper.CountryDomestic value and exposes no views. Callers inflate the row and then
 * call setData, which the subclass implements to show the icon, title and price.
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

public abstract class ItemBagDomesticCountryBinding extends ViewDataBinding {
  /**
   * The country entry shown by this row; null until setData is called.
   */
  @Bindable
  protected com.dalvitro.dalvitro.modules.ShoppingCartWrapper.CountryDomestic mData;

  protected ItemBagDomesticCountryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete subclass stores the value, marks it dirty and schedules a pass; null clears all
   * three views.
   */
  public abstract void setData(@Nullable com.dalvitro.dalvitro.modules.ShoppingCartWrapper.CountryDomestic data);

  /**
   * Uses ViewDataBinding.inflateInternal with item_bag_domestic_country and the default component
   * and returns the binding typed as this class.
   */
  @NonNull
  public static ItemBagDomesticCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemBagDomesticCountryBinding>inflateInternal(inflater, R.layout.item_bag_domestic_country, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
