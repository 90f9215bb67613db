/*
 * Wraps the item_bag_giftlist layout: a RecyclerView and a title TextView, both found by id, are
 * published as fields for callers to fill. No variable is declared, so the binding itself writes
 * nothing.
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

public abstract class ItemBagGiftlistBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewGifts;

  @NonNull
  public final android.widget.TextView tvGiftTitle;

  protected ItemBagGiftlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerViewGifts,
      android.widget.TextView tvGiftTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewGifts = recyclerViewGifts;
    this.tvGiftTitle = tvGiftTitle;
  }

  /**
   * Inflates item_bag_giftlist with the default binding component; as with LayoutInflater,
   * attachToRoot has effect only when root is non-null.
   */
  @NonNull
  public static ItemBagGiftlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemBagGiftlistBinding>inflateInternal(inflater, R.layout.item_bag_giftlist, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
