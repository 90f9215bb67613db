/*
 * Declares the public binding type for the pwin_view_indicator layout and exposes its root
 * LinearLayout. Static inflate and bind helpers create the binding or attach it to an existing
 * view through ViewDataBinding. Each helper without a component argument forwards to its
 * component-taking form, using the default component from DataBindingUtil.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;

public abstract class PwinViewIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout popWinLoading;

  /**
   * The implementation passes in the located LinearLayout, and this final field is set only here.
   */
  protected PwinViewIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout popWinLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popWinLoading = popWinLoading;
  }

  @NonNull
  public static PwinViewIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PwinViewIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PwinViewIndicatorBinding>inflateInternal(inflater, R.layout.pwin_view_indicator, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view, so the new root is not attached anywhere.
   */
  @NonNull
  public static PwinViewIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PwinViewIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PwinViewIndicatorBinding>inflateInternal(inflater, R.layout.pwin_view_indicator, null, false, component);
  }

  public static PwinViewIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes that the view was inflated from pwin_view_indicator.
   */
  @Deprecated
  public static PwinViewIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    return (PwinViewIndicatorBinding)bind(component, view, R.layout.pwin_view_indicator);
  }
}
