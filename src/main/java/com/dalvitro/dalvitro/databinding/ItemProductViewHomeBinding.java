/*
 * Abstract binding with no views or variables of its own; construction passes straight through to
 * ViewDataBinding.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemProductViewHomeBinding extends ViewDataBinding {
  protected ItemProductViewHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
