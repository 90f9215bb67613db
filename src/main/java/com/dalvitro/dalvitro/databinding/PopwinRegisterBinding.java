/*
 * Gives typed, final references to the views of the registration popup layout. The concrete
 * binding locates each view by id and passes it to the protected constructor, which stores the
 * views in the order they are declared. No variable is declared here, so callers read and write
 * these views directly rather than through bindings. Note that editEmail is typed as a TextView
 * while editPassword is an EditText, so only the password field offers EditText methods without a
 * cast.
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

public abstract class PopwinRegisterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView editEmail;

  @NonNull
  public final android.widget.EditText editPassword;

  @NonNull
  public final android.widget.LinearLayout linearCoupon;

  @NonNull
  public final android.widget.LinearLayout linearRegister;

  @NonNull
  public final android.widget.TextView tvCheck;

  @NonNull
  public final android.widget.TextView tvMessage;

  @NonNull
  public final android.widget.TextView tvOff;

  @NonNull
  public final android.widget.TextView tvRegister;

  @NonNull
  public final android.widget.TextView tvSave;

  @NonNull
  public final android.widget.TextView tvThank;

  @NonNull
  public final android.widget.TextView tvTime;

  protected PopwinRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView editEmail,
      android.widget.EditText editPassword,
      android.widget.LinearLayout linearCoupon,
      android.widget.LinearLayout linearRegister,
      android.widget.TextView tvCheck,
      android.widget.TextView tvMessage,
      android.widget.TextView tvOff,
      android.widget.TextView tvRegister,
      android.widget.TextView tvSave,
      android.widget.TextView tvThank,
      android.widget.TextView tvTime) {
    // Each field is assigned exactly once here, so all of them hold the views found at
    // construction for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.editEmail = editEmail;
    this.editPassword = editPassword;
    this.linearCoupon = linearCoupon;
    this.linearRegister = linearRegister;
    this.tvCheck = tvCheck;
    this.tvMessage = tvMessage;
    this.tvOff = tvOff;
    this.tvRegister = tvRegister;
    this.tvSave = tvSave;
    this.tvThank = tvThank;
    this.tvTime = tvTime;
  }
}
