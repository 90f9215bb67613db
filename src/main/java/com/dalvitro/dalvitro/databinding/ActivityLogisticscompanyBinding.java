/*
 * Abstract binding that exposes an EditText, an ImageView, a RecyclerView, two TextViews and the
 * binding of an included toolbar layout as non-null final fields. The constructor stores each
 * argument in declaration order and registers the toolbar binding as contained in this one, so
 * rebind requests from the include go through this binding. The concrete subclass resolves all six
 * objects from the inflated tree.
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

public abstract class ActivityLogisticscompanyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etOtherCourier;

  @NonNull
  public final ViewNormalToolbarBinding includeToolbar;

  @NonNull
  public final android.widget.ImageView ivSelect;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewCommonly;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvOthers;

  protected ActivityLogisticscompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etOtherCourier,
      ViewNormalToolbarBinding includeToolbar,
      android.widget.ImageView ivSelect,
      androidx.recyclerview.widget.RecyclerView recyclerViewCommonly,
      android.widget.TextView tvConfirm,
      android.widget.TextView tvOthers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOtherCourier = etOtherCourier;
    this.includeToolbar = includeToolbar;
    // This call reads the field assigned just above; moving it earlier would register null.
    setContainedBinding(this.includeToolbar);
    this.ivSelect = ivSelect;
    this.recyclerViewCommonly = recyclerViewCommonly;
    this.tvConfirm = tvConfirm;
    this.tvOthers = tvOthers;
  }
}
