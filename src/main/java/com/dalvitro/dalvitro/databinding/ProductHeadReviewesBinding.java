/*
 * Gives typed, final access to the product page's review header views, plus a bindable
 * ProductViewModule slot. Subclasses pass in the already-located views, which the constructor
 * stores once. They must implement setProduct, which is the only way mProduct is meant to change.
 * includeReview is kept as a plain View, so reaching into the included layout's children requires
 * a lookup or a cast. The rating is shown by a RatingBar, and the reviews are listed by a
 * RecyclerView.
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

public abstract class ProductHeadReviewesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btViewMoreReview;

  @NonNull
  public final android.view.View includeReview;

  @NonNull
  public final android.widget.LinearLayout linearHeadType;

  @NonNull
  public final android.widget.RelativeLayout linearReviewBy;

  @NonNull
  public final android.widget.LinearLayout llReviewContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvReviews;

  @NonNull
  public final android.widget.RatingBar svRating;

  @NonNull
  public final android.widget.TextView tvRatings;

  @NonNull
  public final android.widget.TextView tvReviewBy;

  @Bindable
  protected com.dalvitro.dalvitro.databinding.viewmodule.ProductViewModule mProduct;

  protected ProductHeadReviewesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btViewMoreReview,
      android.view.View includeReview,
      android.widget.LinearLayout linearHeadType,
      android.widget.RelativeLayout linearReviewBy,
      android.widget.LinearLayout llReviewContainer,
      androidx.recyclerview.widget.RecyclerView rcvReviews,
      android.widget.RatingBar svRating,
      android.widget.TextView tvRatings,
      android.widget.TextView tvReviewBy) {
    // Each view reference is assigned exactly once here and never reassigned, so it stays valid
    // for as long as this binding lives.
    super(_bindingComponent, _root, _localFieldCount);
    this.btViewMoreReview = btViewMoreReview;
    this.includeReview = includeReview;
    this.linearHeadType = linearHeadType;
    this.linearReviewBy = linearReviewBy;
    this.llReviewContainer = llReviewContainer;
    this.rcvReviews = rcvReviews;
    this.svRating = svRating;
    this.tvRatings = tvRatings;
    this.tvReviewBy = tvReviewBy;
  }

  public abstract void setProduct(@Nullable com.dalvitro.dalvitro.databinding.viewmodule.ProductViewModule product);
}
