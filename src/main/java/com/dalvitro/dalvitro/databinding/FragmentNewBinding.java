/*
 * Abstract binding for the fragment_new layout, exposing an included toolbar_home binding, a
 * LoadMoreRecyclerView, a RecyclerView, a SwipeRefreshLayout and a TabLayout as public final
 * fields. The static inflate method inflates R.layout.fragment_new with the default binding
 * component and returns the concrete binding created for it.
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

public abstract class FragmentNewBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarHomeBinding includeToolbar;

  @NonNull
  public final com.dalvitro.dalvitro.view.customview.LoadMoreRecyclerView rcvProductList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvShop;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srl;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabProduct;

  protected FragmentNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarHomeBinding includeToolbar,
      com.dalvitro.dalvitro.view.customview.LoadMoreRecyclerView rcvProductList,
      androidx.recyclerview.widget.RecyclerView rcvShop,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout srl,
      com.google.android.material.tabs.TabLayout tabProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    // Links the toolbar binding as a child so settings applied to this binding propagate to it. It
    // needs the field assigned first.
    setContainedBinding(this.includeToolbar);
    this.rcvProductList = rcvProductList;
    this.rcvShop = rcvShop;
    this.srl = srl;
    this.tabProduct = tabProduct;
  }

  /**
   * With attachToRoot true the view is added to root, and root may be null when nothing is
   * attached.
   */
  @NonNull
  public static FragmentNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentNewBinding>inflateInternal(inflater, R.layout.fragment_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
