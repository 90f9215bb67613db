/*
 * Declares the binding for the include_viewline_head layout, which has no views or variables, and
 * offers a static inflate to create it.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import com.dalvitro.dalvitro.R;

import androidx.databinding.ViewDataBinding;

public abstract class IncludeViewlineHeadBinding extends ViewDataBinding {
  protected IncludeViewlineHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Passes the include_viewline_head layout and the default DataBindingComponent to
   * ViewDataBinding.inflateInternal and returns the binding typed as this class.
   */
  public static IncludeViewlineHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<IncludeViewlineHeadBinding>inflateInternal(inflater, R.layout.include_viewline_head, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
