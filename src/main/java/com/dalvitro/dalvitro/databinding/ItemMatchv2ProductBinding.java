/*
 * Declares the binding for the item_matchv2_product layout around one variable, the product view
 * module. The concrete subclass stores the value in mProduct and rebinds the views from it.
 * Callers get an instance from inflate, using the default binding component.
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

public abstract class ItemMatchv2ProductBinding extends ViewDataBinding {
  /**
   * Read by the subclass during executeBindings; when it is null, null is pushed to every bound
   * view.
   */
  @Bindable
  protected com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule mProduct;

  protected ItemMatchv2ProductBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation must store the value and schedule a rebind for the views to change.
   */
  public abstract void setProduct(@Nullable com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule product);

  @NonNull
  public static ItemMatchv2ProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemMatchv2ProductBinding>inflateInternal(inflater, R.layout.item_matchv2_product, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
