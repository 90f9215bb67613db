/*
 * Abstract binding that exposes a toolbar include's binding, a LoadMoreRecyclerView, a
 * SwipeRefreshLayout and a TextView from its layout as non-null final fields. The constructor
 * stores each argument and registers the toolbar binding as contained in this one, so the
 * toolbar's rebind requests go through this binding. The concrete subclass resolves all four
 * objects.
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

public abstract class ActivityFollowingBinding extends ViewDataBinding {
  @NonNull
  public final ViewNormalToolbarBinding includeToolbar;

  @NonNull
  public final com.dalvitro.dalvitro.view.customview.LoadMoreRecyclerView rcvProductList;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srl;

  @NonNull
  public final android.widget.TextView tvMore;

  protected ActivityFollowingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewNormalToolbarBinding includeToolbar,
      com.dalvitro.dalvitro.view.customview.LoadMoreRecyclerView rcvProductList,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout srl,
      android.widget.TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    // This call reads the field assigned just above, so moving it earlier would register null
    // instead of the toolbar binding.
    setContainedBinding(this.includeToolbar);
    this.rcvProductList = rcvProductList;
    this.srl = srl;
    this.tvMore = tvMore;
  }
}
