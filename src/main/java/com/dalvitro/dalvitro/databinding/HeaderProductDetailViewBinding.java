/*
 * Abstract binding with no view fields and one bindable variable, mProduct, of type
 * ProductDetailViewModule. A subclass must implement setProduct, which is the only path for a
 * value to reach mProduct.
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

public abstract class HeaderProductDetailViewBinding extends ViewDataBinding {
  /**
   * This field is protected and has no getter here, so only subclasses read it; it stays null
   * until setProduct stores a value.
   */
  @Bindable
  protected com.dalvitro.dalvitro.databinding.viewmodule.ProductDetailViewModule mProduct;

  protected HeaderProductDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setProduct(@Nullable com.dalvitro.dalvitro.databinding.viewmodule.ProductDetailViewModule product);
}
