/*
 * Declares the typed view handles and the order-confirm variable for the
 * include_ordersubmitted_head layout, and leaves the setter abstract for a subclass. Callers get
 * an instance from the static inflate or bind methods. The shorter inflate and bind overloads add
 * DataBindingUtil's default component and forward to overloads that pass the layout id to
 * ViewDataBinding. The four TextView fields are final and assigned once in the constructor, so
 * they stay fixed to the views found at inflation.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.viewmodule.OrderConfirmViewModule;

public abstract class IncludeOrdersubmittedHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvThank;

  @NonNull
  public final TextView tvVieworder;

  /**
   * Read back by getOrderConfirm; it stays null until a subclass setter stores a value.
   */
  @Bindable
  protected OrderConfirmViewModule mOrderConfirm;

  protected IncludeOrdersubmittedHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEdit, TextView tvMessage, TextView tvThank, TextView tvVieworder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEdit = tvEdit;
    this.tvMessage = tvMessage;
    this.tvThank = tvThank;
    this.tvVieworder = tvVieworder;
  }

  public abstract void setOrderConfirm(@Nullable OrderConfirmViewModule orderConfirm);

  @Nullable
  public OrderConfirmViewModule getOrderConfirm() {
    return mOrderConfirm;
  }

  @NonNull
  public static IncludeOrdersubmittedHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; when attachToRoot is false, a given root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeOrdersubmittedHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeOrdersubmittedHeadBinding>inflateInternal(inflater, R.layout.include_ordersubmitted_head, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeOrdersubmittedHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeOrdersubmittedHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<IncludeOrdersubmittedHeadBinding>inflateInternal(inflater, R.layout.include_ordersubmitted_head, null, false, component);
  }

  public static IncludeOrdersubmittedHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeOrdersubmittedHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated instead of creating a new one.
    return (IncludeOrdersubmittedHeadBinding)bind(component, view, R.layout.include_ordersubmitted_head);
  }
}
