/*
 * Exposes a save button, an included toolbar binding, a progress bar, a RecyclerView and a text
 * view as public final fields. The subclass constructor sets them once, in that argument order,
 * and the toolbar is also registered as a contained binding.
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

public abstract class ActivityProductrateallBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btSave;

  @NonNull
  public final ViewNormalToolbarBinding includeToolbar;

  @NonNull
  public final android.widget.ProgressBar pbCollecion;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerRate;

  @NonNull
  public final android.widget.TextView tvPoint;

  protected ActivityProductrateallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btSave,
      ViewNormalToolbarBinding includeToolbar,
      android.widget.ProgressBar pbCollecion,
      androidx.recyclerview.widget.RecyclerView recyclerRate,
      android.widget.TextView tvPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.includeToolbar = includeToolbar;
    // Registering the toolbar routes its rebind requests through this binding, so both refresh in
    // one pass.
    setContainedBinding(this.includeToolbar);
    this.pbCollecion = pbCollecion;
    this.recyclerRate = recyclerRate;
    this.tvPoint = tvPoint;
  }
}
