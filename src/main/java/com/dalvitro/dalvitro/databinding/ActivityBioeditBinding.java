/*
 * Abstract binding that exposes an EditText, an ImageButton and two TextViews from its layout as
 * non-null final fields. The constructor forwards the binding component, root and field count to
 * ViewDataBinding and then stores each view. The concrete subclass finds the views and passes them
 * in.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBioeditBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText editBio;

  @NonNull
  public final android.widget.ImageButton ibBack;

  @NonNull
  public final android.widget.TextView tvSave;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected ActivityBioeditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText editBio,
      android.widget.ImageButton ibBack,
      android.widget.TextView tvSave,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editBio = editBio;
    this.ibBack = ibBack;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }
}
