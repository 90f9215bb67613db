/*
 * Abstract binding for a product list item whose views, among them a LikeButton, a SaleTextView,
 * several images, a title and min and max price texts, are resolved by a concrete subclass and
 * kept in final fields. The ProductListViewModule is held in mProduct and reaches the views only
 * through the abstract setProduct, so callers inflate the concrete binding, set a model, and let
 * the binding pass update the views.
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

public abstract class ItemProductV2ViewBinding extends ViewDataBinding {
  /**
   * Custom LikeButton view, kept at its concrete type so callers can use it without a cast.
   */
  @NonNull
  public final com.dalvitro.dalvitro.view.customview.LikeButton ibLike;

  @NonNull
  public final android.widget.ImageView ivBuy;

  @NonNull
  public final android.widget.ImageView ivFree;

  @NonNull
  public final android.widget.ImageView ivMuticolor;

  @NonNull
  public final android.widget.ImageView ivProduct;

  @NonNull
  public final android.widget.ImageView ivPromotion;

  @NonNull
  public final android.widget.LinearLayout llPrice;

  /**
   * SaleTextView is also a custom view, so the field keeps its precise type.
   */
  @NonNull
  public final com.dalvitro.dalvitro.view.customview.SaleTextView saleText;

  @NonNull
  public final android.widget.TextView tvCombinatorialTitle;

  @NonNull
  public final android.widget.TextView tvMaxPrice;

  @NonNull
  public final android.widget.TextView tvMinPrice;

  /**
   * Model for this row; stays null until setProduct is called.
   */
  @Bindable
  protected com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule mProduct;

  /**
   * Arguments are positional, so the subclass must pass the views in exactly this order or they
   * land in the wrong fields.
   */
  protected ItemProductV2ViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dalvitro.dalvitro.view.customview.LikeButton ibLike,
      android.widget.ImageView ivBuy,
      android.widget.ImageView ivFree,
      android.widget.ImageView ivMuticolor,
      android.widget.ImageView ivProduct,
      android.widget.ImageView ivPromotion,
      android.widget.LinearLayout llPrice,
      com.dalvitro.dalvitro.view.customview.SaleTextView saleText,
      android.widget.TextView tvCombinatorialTitle,
      android.widget.TextView tvMaxPrice,
      android.widget.TextView tvMinPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibLike = ibLike;
    this.ivBuy = ivBuy;
    this.ivFree = ivFree;
    this.ivMuticolor = ivMuticolor;
    this.ivProduct = ivProduct;
    this.ivPromotion = ivPromotion;
    this.llPrice = llPrice;
    this.saleText = saleText;
    this.tvCombinatorialTitle = tvCombinatorialTitle;
    this.tvMaxPrice = tvMaxPrice;
    this.tvMinPrice = tvMinPrice;
  }

  /**
   * Subclasses store the model and decide which views it updates; null is accepted.
   */
  public abstract void setProduct(@Nullable com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule product);
}
