/*
 * Declares typed references to the views of the product_head_view layout, including three nested
 * bindings and two view stubs, plus a bindable ProductViewModule. A concrete subclass passes the
 * views to the protected constructor. The constructor stores them and registers each nested
 * binding with setContainedBinding so the child's pending work runs with this binding's.
 * setProduct is left to that subclass, and getProduct returns the last stored model. The static
 * inflate and bind methods take DataBindingUtil's default component when none is given and
 * delegate to ViewDataBinding with the product_head_view resource.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.viewmodule.ProductViewModule;
import com.dalvitro.dalvitro.view.customview.SaleTextView;

public abstract class ProductHeadViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btAddToCart;

  @NonNull
  public final Button btBuy;

  @NonNull
  public final TextView btViewMoreReview;

  @NonNull
  public final ImageView ibDescription;

  @NonNull
  public final ImageView imgAgingView;

  @NonNull
  public final ImageView imgFree;

  /**
   * Typed as a plain View, so only View methods are available and its inner views are not exposed
   * through this binding.
   */
  @NonNull
  public final View includeReview;

  /**
   * A child binding for an included layout; its views are reached through its own fields, and the
   * constructor registers it as contained.
   */
  @NonNull
  public final ViewVariantSelectBinding includeVariantSelect;

  @NonNull
  public final ImageView ivBest;

  @NonNull
  public final ImageView ivBest01;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final ImageView ivPlane;

  @NonNull
  public final ImageView ivPolicy;

  @NonNull
  public final ImageView ivPromotion;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShippingin;

  @NonNull
  public final LinearLayout lineFirst;

  @NonNull
  public final LinearLayout linearEstimatedArrivalTime;

  @NonNull
  public final LinearLayout linearHeadType;

  @NonNull
  public final LinearLayout linearLike;

  @NonNull
  public final LinearLayout linearRating;

  @NonNull
  public final RelativeLayout linearReviewBy;

  @NonNull
  public final LinearLayout linerAging;

  @NonNull
  public final LinearLayout llReviewContainer;

  @NonNull
  public final LinearLayout llShippingPromotion;

  @NonNull
  public final RecyclerView rcvReviews;

  @NonNull
  public final RecyclerView recyclerViewMatchwith;

  @NonNull
  public final RelativeLayout relativeButFree;

  @NonNull
  public final RelativeLayout relativeCoupons;

  @NonNull
  public final RelativeLayout rlBest;

  @NonNull
  public final RelativeLayout rlDescription;

  @NonNull
  public final RelativeLayout rlReturnPolicy;

  @NonNull
  public final RelativeLayout rlShippingInfo;

  @NonNull
  public final RelativeLayout rlSizeChart;

  /**
   * The subclass casts the layout's view to SaleTextView, so the view declared in the layout must
   * be of that class or the cast fails.
   */
  @NonNull
  public final SaleTextView saleText;

  @NonNull
  public final RatingBar svRating;

  @NonNull
  public final RatingBar svRatinghead;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAging;

  @NonNull
  public final TextView tvAlsolike;

  @NonNull
  public final TextView tvCanmatchwith;

  @NonNull
  public final TextView tvClearanceMsg;

  @NonNull
  public final TextView tvCoupon01;

  @NonNull
  public final TextView tvCoupon02;

  @NonNull
  public final TextView tvCouponAll;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountmsg;

  @NonNull
  public final TextView tvEasyReturnMsg;

  @NonNull
  public final TextView tvEstimatedArrivalTime;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvFreeBuy;

  @NonNull
  public final TextView tvFreeShipping;

  @NonNull
  public final TextView tvFreeShippingMs;

  @NonNull
  public final TextView tvMaxPrice;

  @NonNull
  public final TextView tvMinPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRatings;

  @NonNull
  public final TextView tvReviewBy;

  @NonNull
  public final TextView tvShippingTo;

  @NonNull
  public final View viewCoupons;

  /**
   * This is a nested ViewModelInfoBinding, not the product model; the model lives in mProduct.
   */
  @NonNull
  public final ViewModelInfoBinding viewModel;

  @NonNull
  public final View viewRank;

  @NonNull
  public final ViewShopthelookHeadBinding viewShoplook;

  /**
   * A ViewStubProxy wraps a stub that inflates its layout only on request; until then the proxy
   * has no inflated root or binding, so callers check isInflated first.
   */
  @NonNull
  public final ViewStubProxy vsFlash;

  /**
   * Same lazy-inflation rule as vsFlash.
   */
  @NonNull
  public final ViewStubProxy vsPre;

  @NonNull
  public final WebView webAfterpay;

  /**
   * Bindable and protected so the subclass setter can write it; it stays null until setProduct
   * runs, and getProduct returns it as stored.
   */
  @Bindable
  protected ProductViewModule mProduct;

  /**
   * Arguments are assigned by position, so the subclass must pass views in exactly this order;
   * swapping two TextViews would compile yet bind the wrong views.
   */
  protected ProductHeadViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btAddToCart, Button btBuy, TextView btViewMoreReview, ImageView ibDescription,
      ImageView imgAgingView, ImageView imgFree, View includeReview,
      ViewVariantSelectBinding includeVariantSelect, ImageView ivBest, ImageView ivBest01,
      ImageView ivCrown, ImageView ivPlane, ImageView ivPolicy, ImageView ivPromotion,
      ImageView ivShare, ImageView ivShippingin, LinearLayout lineFirst,
      LinearLayout linearEstimatedArrivalTime, LinearLayout linearHeadType, LinearLayout linearLike,
      LinearLayout linearRating, RelativeLayout linearReviewBy, LinearLayout linerAging,
      LinearLayout llReviewContainer, LinearLayout llShippingPromotion, RecyclerView rcvReviews,
      RecyclerView recyclerViewMatchwith, RelativeLayout relativeButFree,
      RelativeLayout relativeCoupons, RelativeLayout rlBest, RelativeLayout rlDescription,
      RelativeLayout rlReturnPolicy, RelativeLayout rlShippingInfo, RelativeLayout rlSizeChart,
      SaleTextView saleText, RatingBar svRating, RatingBar svRatinghead, TextView tv1,
      TextView tvAging, TextView tvAlsolike, TextView tvCanmatchwith, TextView tvClearanceMsg,
      TextView tvCoupon01, TextView tvCoupon02, TextView tvCouponAll, TextView tvDiscount,
      TextView tvDiscountmsg, TextView tvEasyReturnMsg, TextView tvEstimatedArrivalTime,
      TextView tvFirst, TextView tvFreeBuy, TextView tvFreeShipping, TextView tvFreeShippingMs,
      TextView tvMaxPrice, TextView tvMinPrice, TextView tvName, TextView tvRatings,
      TextView tvReviewBy, TextView tvShippingTo, View viewCoupons, ViewModelInfoBinding viewModel,
      View viewRank, ViewShopthelookHeadBinding viewShoplook, ViewStubProxy vsFlash,
      ViewStubProxy vsPre, WebView webAfterpay) {
    // _localFieldCount is handed to the base class to size its observed-field table, so it must
    // cover every local field id the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddToCart = btAddToCart;
    this.btBuy = btBuy;
    this.btViewMoreReview = btViewMoreReview;
    this.ibDescription = ibDescription;
    this.imgAgingView = imgAgingView;
    this.imgFree = imgFree;
    this.includeReview = includeReview;
    this.includeVariantSelect = includeVariantSelect;
    // Registering the child routes its rebind requests through this binding, so its pending
    // bindings run during this binding's pass; the field is assigned first because the call reads
    // it.
    setContainedBinding(this.includeVariantSelect);
    this.ivBest = ivBest;
    this.ivBest01 = ivBest01;
    this.ivCrown = ivCrown;
    this.ivPlane = ivPlane;
    this.ivPolicy = ivPolicy;
    this.ivPromotion = ivPromotion;
    this.ivShare = ivShare;
    this.ivShippingin = ivShippingin;
    this.lineFirst = lineFirst;
    this.linearEstimatedArrivalTime = linearEstimatedArrivalTime;
    this.linearHeadType = linearHeadType;
    this.linearLike = linearLike;
    this.linearRating = linearRating;
    this.linearReviewBy = linearReviewBy;
    this.linerAging = linerAging;
    this.llReviewContainer = llReviewContainer;
    this.llShippingPromotion = llShippingPromotion;
    this.rcvReviews = rcvReviews;
    this.recyclerViewMatchwith = recyclerViewMatchwith;
    this.relativeButFree = relativeButFree;
    this.relativeCoupons = relativeCoupons;
    this.rlBest = rlBest;
    this.rlDescription = rlDescription;
    this.rlReturnPolicy = rlReturnPolicy;
    this.rlShippingInfo = rlShippingInfo;
    this.rlSizeChart = rlSizeChart;
    this.saleText = saleText;
    this.svRating = svRating;
    this.svRatinghead = svRatinghead;
    this.tv1 = tv1;
    this.tvAging = tvAging;
    this.tvAlsolike = tvAlsolike;
    this.tvCanmatchwith = tvCanmatchwith;
    this.tvClearanceMsg = tvClearanceMsg;
    this.tvCoupon01 = tvCoupon01;
    this.tvCoupon02 = tvCoupon02;
    this.tvCouponAll = tvCouponAll;
    this.tvDiscount = tvDiscount;
    this.tvDiscountmsg = tvDiscountmsg;
    this.tvEasyReturnMsg = tvEasyReturnMsg;
    this.tvEstimatedArrivalTime = tvEstimatedArrivalTime;
    this.tvFirst = tvFirst;
    this.tvFreeBuy = tvFreeBuy;
    this.tvFreeShipping = tvFreeShipping;
    this.tvFreeShippingMs = tvFreeShippingMs;
    this.tvMaxPrice = tvMaxPrice;
    this.tvMinPrice = tvMinPrice;
    this.tvName = tvName;
    this.tvRatings = tvRatings;
    this.tvReviewBy = tvReviewBy;
    this.tvShippingTo = tvShippingTo;
    this.viewCoupons = viewCoupons;
    this.viewModel = viewModel;
    // Same registration for the nested ViewModelInfoBinding.
    setContainedBinding(this.viewModel);
    this.viewRank = viewRank;
    this.viewShoplook = viewShoplook;
    // Same registration for the nested ViewShopthelookHeadBinding.
    setContainedBinding(this.viewShoplook);
    this.vsFlash = vsFlash;
    this.vsPre = vsPre;
    this.webAfterpay = webAfterpay;
  }

  /**
   * Implemented by the subclass, which decides whether setting the product marks anything dirty or
   * requests a rebind.
   */
  public abstract void setProduct(@Nullable ProductViewModule product);

  @Nullable
  public ProductViewModule getProduct() {
    return mProduct;
  }

  @NonNull
  public static ProductHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or at the null-root version below, and both name
    // R.layout.product_head_view.
    return ViewDataBinding.<ProductHeadViewBinding>inflateInternal(inflater, R.layout.product_head_view, root, attachToRoot, component);
  }

  @NonNull
  public static ProductHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view with no parent layout parameters
    // applied.
    return ViewDataBinding.<ProductHeadViewBinding>inflateInternal(inflater, R.layout.product_head_view, null, false, component);
  }

  public static ProductHeadViewBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductHeadViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a product_head_view layout.
    return (ProductHeadViewBinding)bind(component, view, R.layout.product_head_view);
  }
}
