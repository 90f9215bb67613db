/*
 * Abstract binding that exposes two named text views, tvToreview and tvVieworder. It provides a
 * static inflate helper that builds the binding from R.layout.include_ordercomfirmed_head.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;

public abstract class IncludeOrdercomfirmedHeadBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvToreview;

  @NonNull
  public final android.widget.TextView tvVieworder;

  /**
   * The two TextView parameters share a type, so swapping them at a call site would compile and
   * silently exchange the fields.
   */
  protected IncludeOrdercomfirmedHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvToreview,
      android.widget.TextView tvVieworder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvToreview = tvToreview;
    this.tvVieworder = tvVieworder;
  }

  @NonNull
  public static IncludeOrdercomfirmedHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout with the default DataBindingComponent and returns the matching binding.
    // With a null root, LayoutInflater ignores attachToRoot and leaves the view unattached.
    return ViewDataBinding.<IncludeOrdercomfirmedHeadBinding>inflateInternal(inflater, R.layout.include_ordercomfirmed_head, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
