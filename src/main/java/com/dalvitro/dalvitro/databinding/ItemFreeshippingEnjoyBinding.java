/*
 * Holds the three views of the item_freeshipping_enjoy layout, one linear layout and two text
 * views, as final public fields that the constructor sets once and nothing reassigns. Callers
 * create it through inflate, which inflates that layout with the default binding component. No
 * variables are declared, so the binding only gives access to views.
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

public abstract class ItemFreeshippingEnjoyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout linerAdd;

  @NonNull
  public final android.widget.TextView tvAdd;

  @NonNull
  public final android.widget.TextView tvMessage;

  protected ItemFreeshippingEnjoyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout linerAdd,
      android.widget.TextView tvAdd,
      android.widget.TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linerAdd = linerAdd;
    this.tvAdd = tvAdd;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static ItemFreeshippingEnjoyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned view stays
    // unattached.
    return ViewDataBinding.<ItemFreeshippingEnjoyBinding>inflateInternal(inflater, R.layout.item_freeshipping_enjoy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
