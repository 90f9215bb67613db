/*
 * Abstract binding for item_coupon_progress that holds twenty-one final view references: two
 * linear layouts, a progress bar, twelve text views and six plain views. It also offers a static
 * inflate that returns the concrete binding. The subclass constructor finds each view once in the
 * inflated tree and passes it in, so callers read the views as fields rather than calling
 * findViewById.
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

public abstract class ItemCouponProgressBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout linear01;

  @NonNull
  public final android.widget.LinearLayout linearSave;

  /**
   * Typed as ProgressBar, so callers can set progress and max directly without a cast.
   */
  @NonNull
  public final android.widget.ProgressBar pbCollecion;

  @NonNull
  public final android.widget.TextView tvAdd;

  @NonNull
  public final android.widget.TextView tvCouponmessage;

  @NonNull
  public final android.widget.TextView tvOff1;

  @NonNull
  public final android.widget.TextView tvOff2;

  @NonNull
  public final android.widget.TextView tvOff3;

  @NonNull
  public final android.widget.TextView tvSave;

  @NonNull
  public final android.widget.TextView tvUs1;

  @NonNull
  public final android.widget.TextView tvUs2;

  @NonNull
  public final android.widget.TextView tvUs3;

  @NonNull
  public final android.widget.TextView tvView01;

  @NonNull
  public final android.widget.TextView tvView02;

  @NonNull
  public final android.widget.TextView tvView03;

  /**
   * The vLine fields and viewSave are typed as plain View, so only View methods such as
   * setVisibility are available without casting.
   */
  @NonNull
  public final android.view.View vLine01;

  @NonNull
  public final android.view.View vLine02;

  @NonNull
  public final android.view.View vLine03;

  @NonNull
  public final android.view.View vLine04;

  @NonNull
  public final android.view.View vLine05;

  @NonNull
  public final android.view.View viewSave;

  /**
   * Argument order must match the cast order in the concrete constructor. Swapping two arguments
   * of the same type, such as tvOff1 and tvOff2, still compiles but binds the wrong views.
   */
  protected ItemCouponProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout linear01,
      android.widget.LinearLayout linearSave,
      android.widget.ProgressBar pbCollecion,
      android.widget.TextView tvAdd,
      android.widget.TextView tvCouponmessage,
      android.widget.TextView tvOff1,
      android.widget.TextView tvOff2,
      android.widget.TextView tvOff3,
      android.widget.TextView tvSave,
      android.widget.TextView tvUs1,
      android.widget.TextView tvUs2,
      android.widget.TextView tvUs3,
      android.widget.TextView tvView01,
      android.widget.TextView tvView02,
      android.widget.TextView tvView03,
      android.view.View vLine01,
      android.view.View vLine02,
      android.view.View vLine03,
      android.view.View vLine04,
      android.view.View vLine05,
      android.view.View viewSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linear01 = linear01;
    this.linearSave = linearSave;
    this.pbCollecion = pbCollecion;
    this.tvAdd = tvAdd;
    this.tvCouponmessage = tvCouponmessage;
    this.tvOff1 = tvOff1;
    this.tvOff2 = tvOff2;
    this.tvOff3 = tvOff3;
    this.tvSave = tvSave;
    this.tvUs1 = tvUs1;
    this.tvUs2 = tvUs2;
    this.tvUs3 = tvUs3;
    this.tvView01 = tvView01;
    this.tvView02 = tvView02;
    this.tvView03 = tvView03;
    this.vLine01 = vLine01;
    this.vLine02 = vLine02;
    this.vLine03 = vLine03;
    this.vLine04 = vLine04;
    this.vLine05 = vLine05;
    this.viewSave = viewSave;
  }

  @NonNull
  public static ItemCouponProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_coupon_progress with DataBindingUtil's default component. When attachToRoot is
    // true, the inflated view is added to root before the binding is returned.
    return ViewDataBinding.<ItemCouponProgressBinding>inflateInternal(inflater, R.layout.item_coupon_progress, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
