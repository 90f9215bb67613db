/*
 * Holds the binding for the include_returntotal_view layout and exposes its single total text view
 * to callers. Callers get an instance from inflate and then read tvTotal directly; this layout has
 * no data variables.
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

public abstract class IncludeReturntotalViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTotal;

  protected IncludeReturntotalViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTotal = tvTotal;
  }

  /**
   * Passes the layout resource, the optional parent and the attach flag to
   * ViewDataBinding.inflateInternal with the default DataBindingComponent, and returns the result
   * typed as this abstract binding.
   */
  @NonNull
  public static IncludeReturntotalViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<IncludeReturntotalViewBinding>inflateInternal(inflater, R.layout.include_returntotal_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
