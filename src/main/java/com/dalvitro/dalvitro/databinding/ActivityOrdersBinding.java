/*
 * Gives activity code typed references to an included toolbar binding, a Spinner, a TabLayout and
 * a ViewPager as public final fields. ActivityOrdersBindingImpl finds these views in the inflated
 * layout and passes them through the protected constructor.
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

public abstract class ActivityOrdersBinding extends ViewDataBinding {
  @NonNull
  public final ViewNormalToolbarBinding includeToolbar;

  @NonNull
  public final android.widget.Spinner spinnerOrder;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabOrder;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpOrders;

  /**
   * ActivityOrdersBindingImpl must supply the views in this parameter order, which differs from
   * their slot order in its view array.
   */
  protected ActivityOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewNormalToolbarBinding includeToolbar,
      android.widget.Spinner spinnerOrder,
      com.google.android.material.tabs.TabLayout tabOrder,
      androidx.viewpager.widget.ViewPager vpOrders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    // Sets this binding as the toolbar binding's container, so rebind requests from the toolbar
    // are forwarded here. The field must be assigned first.
    setContainedBinding(this.includeToolbar);
    this.spinnerOrder = spinnerOrder;
    this.tabOrder = tabOrder;
    this.vpOrders = vpOrders;
  }
}
