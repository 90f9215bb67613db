/*
 * Gives activity code typed, non-null references to an included toolbar binding, a
 * LoadMoreRecyclerView and four TextViews as public final fields. A subclass finds these views in
 * the inflated layout and supplies them through the protected constructor. The toolbar binding is
 * registered as a child, so binding passes on this object also reach the toolbar.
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

public abstract class ActivityPointshistoryBinding extends ViewDataBinding {
  @NonNull
  public final ViewNormalToolbarBinding includeToolbar;

  /**
   * Declared with the LoadMoreRecyclerView class itself rather than a plain RecyclerView, so its
   * own methods can be called without a cast.
   */
  @NonNull
  public final com.dalvitro.dalvitro.view.customview.LoadMoreRecyclerView recyclerPonits;

  @NonNull
  public final android.widget.TextView tvAll;

  @NonNull
  public final android.widget.TextView tvExpired;

  @NonNull
  public final android.widget.TextView tvRecived;

  @NonNull
  public final android.widget.TextView tvUsed;

  /**
   * Parameters follow field-name order, and a subclass must pass the views in this order for each
   * field to get the intended view.
   */
  protected ActivityPointshistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewNormalToolbarBinding includeToolbar,
      com.dalvitro.dalvitro.view.customview.LoadMoreRecyclerView recyclerPonits,
      android.widget.TextView tvAll,
      android.widget.TextView tvExpired,
      android.widget.TextView tvRecived,
      android.widget.TextView tvUsed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    // Makes this binding the toolbar binding's container, so the toolbar's rebind requests are
    // forwarded here. It reads the field, so it must follow the assignment above.
    setContainedBinding(this.includeToolbar);
    this.recyclerPonits = recyclerPonits;
    this.tvAll = tvAll;
    this.tvExpired = tvExpired;
    this.tvRecived = tvRecived;
    this.tvUsed = tvUsed;
  }
}
