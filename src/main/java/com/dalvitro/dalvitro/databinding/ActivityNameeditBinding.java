/*
 * Exposes two EditTexts, an included toolbar binding and the tvSave TextView as public final
 * fields. ActivityNameeditBindingImpl locates these views and supplies them through the protected
 * constructor.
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

public abstract class ActivityNameeditBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText editFirstname;

  @NonNull
  public final android.widget.EditText editLastname;

  @NonNull
  public final ViewNormalToolbarBinding include01;

  @NonNull
  public final android.widget.TextView tvSave;

  /**
   * Parameters are in field-name order, and ActivityNameeditBindingImpl must pass the views in
   * this same order.
   */
  protected ActivityNameeditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText editFirstname,
      android.widget.EditText editLastname,
      ViewNormalToolbarBinding include01,
      android.widget.TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editFirstname = editFirstname;
    this.editLastname = editLastname;
    this.include01 = include01;
    // Becomes the toolbar binding's container, so the toolbar's rebind requests reach this
    // binding. The field must be assigned first.
    setContainedBinding(this.include01);
    this.tvSave = tvSave;
  }
}
