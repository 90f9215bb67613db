/*
 * Abstract binding for a toolbar layout that exposes four non-null views: a back ImageButton, a
 * NotificationView named ibBag, a right-side ImageView and a title TextView. It declares no
 * bindable variables and no inflate helper, so a subclass must resolve the views and pass them to
 * the constructor.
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

public abstract class ViewNormalToolbarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton ibBack;

  /**
   * Typed as the app's NotificationView custom view even though its name follows the image-button
   * pattern.
   */
  @NonNull
  public final com.dalvitro.dalvitro.view.customview.NotificationView ibBag;

  @NonNull
  public final android.widget.ImageView ivRight;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected ViewNormalToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageButton ibBack,
      com.dalvitro.dalvitro.view.customview.NotificationView ibBag,
      android.widget.ImageView ivRight,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.ibBag = ibBag;
    this.ivRight = ivRight;
    this.tvTitle = tvTitle;
  }
}
