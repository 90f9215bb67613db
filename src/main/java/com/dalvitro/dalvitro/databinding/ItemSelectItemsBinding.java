/*
 * Binding type for the item_select_items layout that exposes no views or variables; inflate builds
 * the layout with the default binding component.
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

public abstract class ItemSelectItemsBinding extends ViewDataBinding {
  protected ItemSelectItemsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSelectItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent only supplies layout parameters and the
    // caller adds the view.
    return ViewDataBinding.<ItemSelectItemsBinding>inflateInternal(inflater, R.layout.item_select_items, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
