/*
 * Declares the six views of the item_select_address layout and the ShippingAddressEntity they
 * display, leaving setAddress to the implementing class; inflate builds the layout with the
 * default binding component and returns the binding typed as this class.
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

public abstract class ItemSelectAddressBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btDelete;

  @NonNull
  public final android.widget.Button btEdit;

  @NonNull
  public final android.widget.CheckBox ctvAddress;

  @NonNull
  public final android.widget.TextView ctvAddressv1;

  @NonNull
  public final android.widget.ImageView ivRight;

  @NonNull
  public final android.widget.TextView tvDefault;

  /**
   * Last entity passed to setAddress; null until then, and getAddress returns it unchanged.
   */
  @Bindable
  protected com.garrivan.domain.entity.ShippingAddressEntity mAddress;

  protected ItemSelectAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btDelete,
      android.widget.Button btEdit,
      android.widget.CheckBox ctvAddress,
      android.widget.TextView ctvAddressv1,
      android.widget.ImageView ivRight,
      android.widget.TextView tvDefault) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDelete = btDelete;
    this.btEdit = btEdit;
    this.ctvAddress = ctvAddress;
    this.ctvAddressv1 = ctvAddressv1;
    this.ivRight = ivRight;
    this.tvDefault = tvDefault;
  }

  @Nullable
  public com.garrivan.domain.entity.ShippingAddressEntity getAddress() {
    return mAddress;
  }

  /**
   * Implementations must store the entity and also request a rebind, because the views are written
   * only when bindings execute, not when this field changes.
   */
  public abstract void setAddress(@Nullable com.garrivan.domain.entity.ShippingAddressEntity address);

  @NonNull
  public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent only supplies layout parameters and the
    // caller adds the view itself.
    return ViewDataBinding.<ItemSelectAddressBinding>inflateInternal(inflater, R.layout.item_select_address, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
