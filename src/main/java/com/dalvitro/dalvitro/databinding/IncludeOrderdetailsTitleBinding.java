/*
 * Abstract binding that exposes one named text view, tvStatusView, and one bindable variable,
 * mOrderModule, of type OrderItemsModule. A subclass must implement setOrderModule, which is how a
 * value reaches the field. The static inflate helper builds the binding from
 * R.layout.include_orderdetails_title.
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

public abstract class IncludeOrderdetailsTitleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvStatusView;

  /**
   * This field is null until setOrderModule runs; subclasses read it when they bind.
   */
  @Bindable
  protected com.garrivan.domain.entity.OrderItemsModule mOrderModule;

  protected IncludeOrderdetailsTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvStatusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStatusView = tvStatusView;
  }

  public abstract void setOrderModule(@Nullable com.garrivan.domain.entity.OrderItemsModule orderModule);

  @NonNull
  public static IncludeOrderdetailsTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default DataBindingComponent. With a null root, the view is returned
    // unattached.
    return ViewDataBinding.<IncludeOrderdetailsTitleBinding>inflateInternal(inflater, R.layout.include_orderdetails_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
