/*
 * Abstract binding for the fragment_notification layout, exposing a RecyclerView and four
 * TextViews as public final fields. The static inflate method inflates
 * R.layout.fragment_notification with the default binding component and returns the concrete
 * binding the library creates.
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

public abstract class FragmentNotificationBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerAlert;

  @NonNull
  public final android.widget.TextView tvEmpty;

  @NonNull
  public final android.widget.TextView tvOrders;

  @NonNull
  public final android.widget.TextView tvOthers;

  @NonNull
  public final android.widget.TextView tvPromotions;

  /**
   * Stores the views as located by the subclass. There is no include, so no child binding is
   * registered.
   */
  protected FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerAlert,
      android.widget.TextView tvEmpty,
      android.widget.TextView tvOrders,
      android.widget.TextView tvOthers,
      android.widget.TextView tvPromotions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerAlert = recyclerAlert;
    this.tvEmpty = tvEmpty;
    this.tvOrders = tvOrders;
    this.tvOthers = tvOthers;
    this.tvPromotions = tvPromotions;
  }

  /**
   * root may be null; when attachToRoot is true the inflated view becomes a child of root.
   */
  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
