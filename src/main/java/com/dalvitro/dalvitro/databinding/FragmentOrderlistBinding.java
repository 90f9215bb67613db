/*
 * Abstract binding for the fragment_orderlist layout, exposing an EmptyView, two LinearLayouts, a
 * RecyclerView, a SwipeRefreshLayout and two TextViews as public final fields. The static inflate
 * method inflates R.layout.fragment_orderlist through ViewDataBinding with the default binding
 * component and returns the concrete binding the library creates for that layout.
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

public abstract class FragmentOrderlistBinding extends ViewDataBinding {
  @NonNull
  public final com.dalvitro.dalvitro.view.customview.EmptyView emptyView;

  @NonNull
  public final android.widget.LinearLayout llReviewAlert;

  @NonNull
  public final android.widget.LinearLayout llTips;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvOrders;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srl;

  @NonNull
  public final android.widget.TextView tvReviewAlert;

  @NonNull
  public final android.widget.TextView tvTips;

  /**
   * Keeps the views exactly as the subclass located them, with no checks. No field is a nested
   * binding, so setContainedBinding is not needed.
   */
  protected FragmentOrderlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dalvitro.dalvitro.view.customview.EmptyView emptyView,
      android.widget.LinearLayout llReviewAlert,
      android.widget.LinearLayout llTips,
      androidx.recyclerview.widget.RecyclerView rcvOrders,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout srl,
      android.widget.TextView tvReviewAlert,
      android.widget.TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.llReviewAlert = llReviewAlert;
    this.llTips = llTips;
    this.rcvOrders = rcvOrders;
    this.srl = srl;
    this.tvReviewAlert = tvReviewAlert;
    this.tvTips = tvTips;
  }

  /**
   * attachToRoot follows LayoutInflater: when true, the inflated view is added to root. root may
   * be null.
   */
  @NonNull
  public static FragmentOrderlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentOrderlistBinding>inflateInternal(inflater, R.layout.fragment_orderlist, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
