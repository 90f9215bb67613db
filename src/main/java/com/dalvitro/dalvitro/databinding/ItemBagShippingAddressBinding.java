/*
 * Exposes the two alternative rows of R.layout.item_bag_shipping_address, rlAddress and
 * rlAddressAdd, plus the ShippingAddressEntity that chooses between them. Callers pass an entity
 * to setAddress, and the subclass stores it in mAddress and, on its next binding pass, shows
 * exactly one of the two rows.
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

public abstract class ItemBagShippingAddressBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout rlAddress;

  @NonNull
  public final android.widget.RelativeLayout rlAddressAdd;

  @Bindable
  protected com.garrivan.domain.entity.ShippingAddressEntity mAddress;

  protected ItemBagShippingAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout rlAddress,
      android.widget.RelativeLayout rlAddressAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAddress = rlAddress;
    this.rlAddressAdd = rlAddressAdd;
  }

  /**
   * Null is accepted, and the subclass then treats the address as not valid.
   */
  public abstract void setAddress(@Nullable com.garrivan.domain.entity.ShippingAddressEntity address);

  @NonNull
  public static ItemBagShippingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemBagShippingAddressBinding>inflateInternal(inflater, R.layout.item_bag_shipping_address, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
