/*
 * Exposes llOrderDisplay, the one id-mapped view of R.layout.item_bag_summary, as a public field.
 * The layout has no binding variables, so callers work with that LinearLayout directly.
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

public abstract class ItemBagSummaryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llOrderDisplay;

  protected ItemBagSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llOrderDisplay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOrderDisplay = llOrderDisplay;
  }

  @NonNull
  public static ItemBagSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemBagSummaryBinding>inflateInternal(inflater, R.layout.item_bag_summary, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
