/*
 * Binds the include_returnorder_head layout, exposing only its linearAdd LinearLayout and
 * declaring no bindable variable. The static inflate and bind methods pass
 * R.layout.include_returnorder_head to ViewDataBinding, and the shorter overloads fill in
 * DataBindingUtil's default component. Since no data is bound, the binding serves as a typed way
 * to reach linearAdd after inflation.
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

public abstract class IncludeReturnorderHeadBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it always refers to the view found when this binding
   * was created.
   */
  @NonNull
  public final LinearLayout linearAdd;

  protected IncludeReturnorderHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearAdd = linearAdd;
  }

  @NonNull
  public static IncludeReturnorderHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component before forwarding to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeReturnorderHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeReturnorderHeadBinding>inflateInternal(inflater, R.layout.include_returnorder_head, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeReturnorderHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeReturnorderHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must add the root view itself.
    return ViewDataBinding.<IncludeReturnorderHeadBinding>inflateInternal(inflater, R.layout.include_returnorder_head, null, false, component);
  }

  public static IncludeReturnorderHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeReturnorderHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps views that were already inflated from this layout.
    return (IncludeReturnorderHeadBinding)bind(component, view, R.layout.include_returnorder_head);
  }
}
