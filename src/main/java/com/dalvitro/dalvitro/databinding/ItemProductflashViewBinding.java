/*
 * Abstract binding for the item_productflash_view layout, holding its buy and product images and a
 * bindable ProductListViewModule. Callers create it with inflate, set the model with setProduct
 * and can read it back with getProduct.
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

public abstract class ItemProductflashViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBuy;

  @NonNull
  public final android.widget.ImageView ivProduct;

  /**
   * Backing field for getProduct, written by the concrete setProduct.
   */
  @Bindable
  protected com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule mProduct;

  protected ItemProductflashViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBuy,
      android.widget.ImageView ivProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBuy = ivBuy;
    this.ivProduct = ivProduct;
  }

  public abstract void setProduct(@Nullable com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule product);

  /**
   * Returns the last model passed to setProduct, or null if none was set.
   */
  @Nullable
  public com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule getProduct() {
    return mProduct;
  }

  /**
   * Inflates the layout with the default DataBindingComponent; attachToRoot decides whether the
   * new view is added to root.
   */
  @NonNull
  public static ItemProductflashViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemProductflashViewBinding>inflateInternal(inflater, R.layout.item_productflash_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
