/*
 * Abstract binding that exposes three views of item_collection_select as final fields and offers a
 * static inflate that returns the concrete binding through ViewDataBinding.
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

public abstract class ItemCollectionSelectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCollection;

  @NonNull
  public final android.widget.LinearLayout linearSolid;

  @NonNull
  public final android.widget.TextView tvTag;

  /**
   * The concrete binding passes in views it has already found in the inflated tree; the final
   * fields are set once here.
   */
  protected ItemCollectionSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCollection,
      android.widget.LinearLayout linearSolid,
      android.widget.TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollection = ivCollection;
    this.linearSolid = linearSolid;
    this.tvTag = tvTag;
  }

  @NonNull
  public static ItemCollectionSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return ViewDataBinding.<ItemCollectionSelectBinding>inflateInternal(inflater, R.layout.item_collection_select, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
