/*
 * Wraps the item_bag_gift_info layout: the delete icon with an id is published as a field, the
 * gift variable is held in a bindable field, and inflate builds the binding. The concrete setGift
 * fills the other views.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;

public abstract class ItemBagGiftInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivDeleteProduct;

  @Bindable
  protected com.dalvitro.dalvitro.modules.BagGift mGift;

  protected ItemBagGiftInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivDeleteProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteProduct = ivDeleteProduct;
  }

  /**
   * The implementation stores the gift, sets its dirty bit and requests a rebind; null clears the
   * bound views on the next pass.
   */
  public abstract void setGift(@Nullable com.dalvitro.dalvitro.modules.BagGift gift);

  @NonNull
  public static ItemBagGiftInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemBagGiftInfoBinding>inflateInternal(inflater, R.layout.item_bag_gift_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
