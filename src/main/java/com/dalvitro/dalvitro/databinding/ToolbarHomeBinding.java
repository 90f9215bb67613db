/*
 * Abstract binding that holds four child views of a toolbar layout: two NotificationView
 * instances, an ImageButton and an ImageView. The constructor first passes the component, root and
 * observed-field count to ViewDataBinding, then stores each view in a public final field, so
 * callers reach the views directly instead of looking them up by id.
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

public abstract class ToolbarHomeBinding extends ViewDataBinding {
  /**
   * Marked NonNull, so the concrete constructor must supply a real view for each of these fields.
   */
  @NonNull
  public final com.dalvitro.dalvitro.view.customview.NotificationView ibBag;

  @NonNull
  public final android.widget.ImageButton ibSearch;

  @NonNull
  public final android.widget.ImageView ivLike;

  @NonNull
  public final com.dalvitro.dalvitro.view.customview.NotificationView notificationView;

  protected ToolbarHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dalvitro.dalvitro.view.customview.NotificationView ibBag,
      android.widget.ImageButton ibSearch,
      android.widget.ImageView ivLike,
      com.dalvitro.dalvitro.view.customview.NotificationView notificationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBag = ibBag;
    this.ibSearch = ibSearch;
    this.ivLike = ivLike;
    this.notificationView = notificationView;
  }
}
