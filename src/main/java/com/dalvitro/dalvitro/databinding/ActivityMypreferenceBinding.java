/*
 * Gives activity code typed references to an included toolbar binding, a RecyclerView and the
 * tvSave TextView. ActivityMypreferenceBindingImpl finds these views and passes them to the
 * protected constructor.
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

public abstract class ActivityMypreferenceBinding extends ViewDataBinding {
  @NonNull
  public final ViewNormalToolbarBinding include01;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvPerference;

  @NonNull
  public final android.widget.TextView tvSave;

  protected ActivityMypreferenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewNormalToolbarBinding include01,
      androidx.recyclerview.widget.RecyclerView rcvPerference,
      android.widget.TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include01 = include01;
    // Registers this binding as the toolbar binding's container, so the toolbar's rebind requests
    // are forwarded here. It needs the field to be assigned first.
    setContainedBinding(this.include01);
    this.rcvPerference = rcvPerference;
    this.tvSave = tvSave;
  }
}
