/*
 * Declares the binding for the product alert row: it keeps a reference to the layout's tvTime view
 * and to the AlertSmallImageAndTextEntity that its concrete subclass renders, and inflate builds
 * the tree and returns that subclass.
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

public abstract class AlertItemProductBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Changed through setAlertModule in the subclass, because only the setter marks the binding
   * dirty and asks for a rebind.
   */
  @Bindable
  protected com.garrivan.domain.entity.AlertSmallImageAndTextEntity mAlertModule;

  protected AlertItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
  }

  public abstract void setAlertModule(@Nullable com.garrivan.domain.entity.AlertSmallImageAndTextEntity alertModule);

  @Nullable
  public com.garrivan.domain.entity.AlertSmallImageAndTextEntity getAlertModule() {
    return mAlertModule;
  }

  /**
   * Inflates R.layout.alert_item_product using the default binding component.
   */
  @NonNull
  public static AlertItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AlertItemProductBinding>inflateInternal(inflater, R.layout.alert_item_product, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
