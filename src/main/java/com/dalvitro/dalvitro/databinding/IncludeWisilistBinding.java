/*
 * Exposes the wishlist message and sign-up text views of the include_wisilist layout as public
 * fields for callers to read; the layout has no variables.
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

public abstract class IncludeWisilistBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvMeassgeWishlist;

  @NonNull
  public final android.widget.TextView tvSignUp;

  /**
   * Called only by subclasses, which supply the two text views after finding them in the inflated
   * tree; both are stored in final public fields.
   */
  protected IncludeWisilistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvMeassgeWishlist,
      android.widget.TextView tvSignUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMeassgeWishlist = tvMeassgeWishlist;
    this.tvSignUp = tvSignUp;
  }
}
