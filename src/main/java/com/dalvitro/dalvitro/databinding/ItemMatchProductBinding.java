/*
 * Exposes the single image view of the item_match_product layout as a final field set at
 * construction. inflate is the entry point: it inflates that layout with the default binding
 * component and returns the binding typed as this class.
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

public abstract class ItemMatchProductBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivImg;

  protected ItemMatchProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
  }

  @NonNull
  public static ItemMatchProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves the new view detached from root.
    return ViewDataBinding.<ItemMatchProductBinding>inflateInternal(inflater, R.layout.item_match_product, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
