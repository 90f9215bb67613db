/*
 * Declares the binding for the text-only alert row: it keeps a reference to the layout's tvTime
 * view and to the AlertOnlyTextEntity that its concrete subclass renders, and inflate builds the
 * view tree and returns that subclass.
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

public abstract class AlertItemOnlyTextBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Set by setAlertModule in the subclass, which also marks the binding dirty; assigning the field
   * directly would not trigger a rebind.
   */
  @Bindable
  protected com.garrivan.domain.entity.AlertOnlyTextEntity mAlertModule;

  protected AlertItemOnlyTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
  }

  public abstract void setAlertModule(@Nullable com.garrivan.domain.entity.AlertOnlyTextEntity alertModule);

  @Nullable
  public com.garrivan.domain.entity.AlertOnlyTextEntity getAlertModule() {
    return mAlertModule;
  }

  /**
   * Inflates R.layout.alert_item_only_text with the default binding component.
   */
  @NonNull
  public static AlertItemOnlyTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AlertItemOnlyTextBinding>inflateInternal(inflater, R.layout.alert_item_only_text, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
