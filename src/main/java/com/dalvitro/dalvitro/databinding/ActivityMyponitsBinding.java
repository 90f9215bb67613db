/*
 * Gives activity code typed, non-null references to an included toolbar binding, a RecyclerView
 * and a SwipeRefreshLayout. ActivityMyponitsBindingImpl finds these views and passes them to the
 * protected constructor, which keeps them in public final fields.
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

public abstract class ActivityMyponitsBinding extends ViewDataBinding {
  @NonNull
  public final ViewNormalToolbarBinding includeToolbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerPonits;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srl;

  protected ActivityMyponitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewNormalToolbarBinding includeToolbar,
      androidx.recyclerview.widget.RecyclerView recyclerPonits,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    // Makes this binding the toolbar binding's container, so the toolbar's rebind requests are
    // forwarded here. It reads the field, so it must follow the assignment above.
    setContainedBinding(this.includeToolbar);
    this.recyclerPonits = recyclerPonits;
    this.srl = srl;
  }
}
