/*
 * Abstract binding that exposes the layout's single named text view, tvBag, and offers a static
 * inflate helper that builds the binding from R.layout.include_addbag_head.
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

public abstract class IncludeAddbagHeadBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvBag;

  protected IncludeAddbagHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvBag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBag = tvBag;
  }

  @NonNull
  public static IncludeAddbagHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout with the default DataBindingComponent and returns the binding it maps
    // to. LayoutInflater ignores attachToRoot when root is null, so the view comes back
    // unattached.
    return ViewDataBinding.<IncludeAddbagHeadBinding>inflateInternal(inflater, R.layout.include_addbag_head, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
