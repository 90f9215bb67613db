/*
 * Abstract binding that exposes eleven views of its layout as non-null final fields, along with
 * the bindings of two included layouts, a toolbar and a filter view. The constructor stores each
 * argument and registers both included bindings as contained in this one, so rebind requests from
 * either include go through this binding. The concrete subclass resolves every object from the
 * inflated tree and passes them in order.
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

public abstract class ActivityCategoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final ViewNormalToolbarBinding includeToolbar;

  @NonNull
  public final android.widget.LinearLayout linerSearch;

  @NonNull
  public final android.widget.LinearLayout llColor;

  @NonNull
  public final android.widget.LinearLayout llFilter;

  @NonNull
  public final android.widget.LinearLayout llRefine;

  @NonNull
  public final android.widget.LinearLayout llSort;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvProduct;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerTags;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srl;

  @NonNull
  public final android.widget.TextView tv01;

  @NonNull
  public final android.widget.TextView tv02;

  @NonNull
  public final android.widget.TextView tvMore;

  @NonNull
  public final IncludeFilterViewBinding viewFilter;

  protected ActivityCategoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewNormalToolbarBinding includeToolbar,
      android.widget.LinearLayout linerSearch,
      android.widget.LinearLayout llColor,
      android.widget.LinearLayout llFilter,
      android.widget.LinearLayout llRefine,
      android.widget.LinearLayout llSort,
      androidx.recyclerview.widget.RecyclerView rcvProduct,
      androidx.recyclerview.widget.RecyclerView recyclerTags,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout srl,
      android.widget.TextView tv01,
      android.widget.TextView tv02,
      android.widget.TextView tvMore,
      IncludeFilterViewBinding viewFilter) {
    // _localFieldCount is the number of observable fields the subclass tracks; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    // This call reads the field assigned just above, so it must stay after that assignment.
    // Without the registration, the toolbar binding would schedule rebinds on its own instead of
    // through this container.
    setContainedBinding(this.includeToolbar);
    this.linerSearch = linerSearch;
    this.llColor = llColor;
    this.llFilter = llFilter;
    this.llRefine = llRefine;
    this.llSort = llSort;
    this.rcvProduct = rcvProduct;
    this.recyclerTags = recyclerTags;
    this.srl = srl;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tvMore = tvMore;
    this.viewFilter = viewFilter;
    // The filter include needs the same registration, and so would any include field added later.
    setContainedBinding(this.viewFilter);
  }
}
