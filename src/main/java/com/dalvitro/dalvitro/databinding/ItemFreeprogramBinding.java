/*
 * Abstract binding for item_freeprogram that keeps eight final view references (four images, two
 * linear layouts and two text views) and offers a static inflate that returns the concrete
 * binding.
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

public abstract class ItemFreeprogramBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivFreev1;

  @NonNull
  public final android.widget.ImageView ivSelect;

  @NonNull
  public final android.widget.ImageView ivSelectv1;

  @NonNull
  public final android.widget.ImageView ivShipArrow;

  /**
   * linear01 and linear02 are typed as LinearLayout, so layout-specific calls such as
   * setOrientation need no cast.
   */
  @NonNull
  public final android.widget.LinearLayout linear01;

  @NonNull
  public final android.widget.LinearLayout linear02;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvTitlev1;

  /**
   * Views arrive already found in the inflated tree. The four ImageView parameters share a type,
   * so their order must match the concrete binding's casts exactly.
   */
  protected ItemFreeprogramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivFreev1,
      android.widget.ImageView ivSelect,
      android.widget.ImageView ivSelectv1,
      android.widget.ImageView ivShipArrow,
      android.widget.LinearLayout linear01,
      android.widget.LinearLayout linear02,
      android.widget.TextView tvTitle,
      android.widget.TextView tvTitlev1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFreev1 = ivFreev1;
    this.ivSelect = ivSelect;
    this.ivSelectv1 = ivSelectv1;
    this.ivShipArrow = ivShipArrow;
    this.linear01 = linear01;
    this.linear02 = linear02;
    this.tvTitle = tvTitle;
    this.tvTitlev1 = tvTitlev1;
  }

  @NonNull
  public static ItemFreeprogramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates item_freeprogram and binds it with DataBindingUtil's default
    // component, which stays null unless the app has set one.
    return ViewDataBinding.<ItemFreeprogramBinding>inflateInternal(inflater, R.layout.item_freeprogram, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
