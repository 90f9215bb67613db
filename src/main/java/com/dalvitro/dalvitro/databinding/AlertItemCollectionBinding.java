/*
 * Declares the binding for a layout with a time text view and an AlertBannerEntity variable, which
 * the subclass turns into text. inflate builds it from alert_item_collection with the default
 * component. setAlertModule is left to the subclass, and getAlertModule returns whatever the field
 * last held, which is null before any call.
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

public abstract class AlertItemCollectionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTime;

  @Bindable
  protected com.garrivan.domain.entity.AlertBannerEntity mAlertModule;

  protected AlertItemCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
  }

  public abstract void setAlertModule(@Nullable com.garrivan.domain.entity.AlertBannerEntity alertModule);

  @Nullable
  public com.garrivan.domain.entity.AlertBannerEntity getAlertModule() {
    return mAlertModule;
  }

  @NonNull
  public static AlertItemCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout is inflated and bound in one step; attachToRoot decides whether the new view is
    // added to root.
    return ViewDataBinding.<AlertItemCollectionBinding>inflateInternal(inflater, R.layout.alert_item_collection, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
