/*
 * Declares the abstract binding for the header_me_fragment layout: it holds one final reference
 * per identified view and offers static factories that produce a concrete binding, either by
 * inflating that layout or by wrapping a view tree that already exists. The constructor only
 * stores the references its subclass passes in, in one fixed parameter order, and forwards the
 * binding component, root and observable-field count to ViewDataBinding. The non-deprecated
 * inflate and bind overloads fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads that accept an explicit one.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.customview.NotificationView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class HeaderMeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ImageView ivEdit;

  /**
   * The avatar is typed as a CircleImageView from the hdodenhof library rather than a plain
   * ImageView, so callers get that type without a cast.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivPonits;

  /**
   * Eight fields in a row use the app's own NotificationView type; a subclass must pass views of
   * that type in these positions of the constructor.
   */
  @NonNull
  public final NotificationView ivProcessing;

  @NonNull
  public final NotificationView ivReturn;

  @NonNull
  public final NotificationView ivReview;

  @NonNull
  public final NotificationView ivShipped;

  @NonNull
  public final NotificationView ivSuggestion;

  @NonNull
  public final NotificationView ivSupport;

  @NonNull
  public final NotificationView ivSurvey;

  @NonNull
  public final NotificationView ivUnpaid;

  @NonNull
  public final LinearLayout linearAll;

  @NonNull
  public final LinearLayout linearFollowers;

  @NonNull
  public final LinearLayout linearFollowing;

  @NonNull
  public final LinearLayout linearGet;

  @NonNull
  public final LinearLayout linearLike;

  @NonNull
  public final LinearLayout linearProcessing;

  @NonNull
  public final LinearLayout linearReturn;

  @NonNull
  public final LinearLayout linearReview;

  @NonNull
  public final LinearLayout linearShipped;

  @NonNull
  public final LinearLayout linearSuggestion;

  @NonNull
  public final LinearLayout linearSupport;

  @NonNull
  public final LinearLayout linearSurvey;

  @NonNull
  public final LinearLayout linearUnpaid;

  @NonNull
  public final LinearLayout linearWallet;

  /**
   * Despite its name, this field is typed as a ViewFlipper.
   */
  @NonNull
  public final ViewFlipper marqueeView;

  @NonNull
  public final RelativeLayout relativeCoupons;

  @NonNull
  public final RelativeLayout relativePoint;

  @NonNull
  public final TextView tvCoupons;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFollower;

  @NonNull
  public final TextView tvFollowing;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView tvViewall;

  /**
   * The parameter order is the contract with subclasses: the concrete binding casts each slot of
   * its bindings array and passes it in exactly this sequence, so reordering parameters here
   * without changing every caller would assign views to the wrong fields. _localFieldCount is
   * handed to ViewDataBinding to size its table of observed objects.
   */
  protected HeaderMeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCoupon, ImageView ivEdit, CircleImageView ivHead, ImageView ivPonits,
      NotificationView ivProcessing, NotificationView ivReturn, NotificationView ivReview,
      NotificationView ivShipped, NotificationView ivSuggestion, NotificationView ivSupport,
      NotificationView ivSurvey, NotificationView ivUnpaid, LinearLayout linearAll,
      LinearLayout linearFollowers, LinearLayout linearFollowing, LinearLayout linearGet,
      LinearLayout linearLike, LinearLayout linearProcessing, LinearLayout linearReturn,
      LinearLayout linearReview, LinearLayout linearShipped, LinearLayout linearSuggestion,
      LinearLayout linearSupport, LinearLayout linearSurvey, LinearLayout linearUnpaid,
      LinearLayout linearWallet, ViewFlipper marqueeView, RelativeLayout relativeCoupons,
      RelativeLayout relativePoint, TextView tvCoupons, TextView tvEdit, TextView tvFollower,
      TextView tvFollowing, TextView tvLike, TextView tvPoint, TextView tvRegister, TextView tvSignUp,
      TextView tvViewall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCoupon = ivCoupon;
    this.ivEdit = ivEdit;
    this.ivHead = ivHead;
    this.ivPonits = ivPonits;
    this.ivProcessing = ivProcessing;
    this.ivReturn = ivReturn;
    this.ivReview = ivReview;
    this.ivShipped = ivShipped;
    this.ivSuggestion = ivSuggestion;
    this.ivSupport = ivSupport;
    this.ivSurvey = ivSurvey;
    this.ivUnpaid = ivUnpaid;
    this.linearAll = linearAll;
    this.linearFollowers = linearFollowers;
    this.linearFollowing = linearFollowing;
    this.linearGet = linearGet;
    this.linearLike = linearLike;
    this.linearProcessing = linearProcessing;
    this.linearReturn = linearReturn;
    this.linearReview = linearReview;
    this.linearShipped = linearShipped;
    this.linearSuggestion = linearSuggestion;
    this.linearSupport = linearSupport;
    this.linearSurvey = linearSurvey;
    this.linearUnpaid = linearUnpaid;
    this.linearWallet = linearWallet;
    this.marqueeView = marqueeView;
    this.relativeCoupons = relativeCoupons;
    this.relativePoint = relativePoint;
    this.tvCoupons = tvCoupons;
    this.tvEdit = tvEdit;
    this.tvFollower = tvFollower;
    this.tvFollowing = tvFollowing;
    this.tvLike = tvLike;
    this.tvPoint = tvPoint;
    this.tvRegister = tvRegister;
    this.tvSignUp = tvSignUp;
    this.tvViewall = tvViewall;
  }

  @NonNull
  public static HeaderMeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers without a custom DataBindingComponent need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderMeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true the inflated layout is added to root; when
    // false root only supplies layout parameters.
    return ViewDataBinding.<HeaderMeFragmentBinding>inflateInternal(inflater, R.layout.header_me_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderMeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload below, which inflates without any
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderMeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the new view has no parent and no layout parameters
    // taken from one; the caller must add it to a hierarchy itself.
    return ViewDataBinding.<HeaderMeFragmentBinding>inflateInternal(inflater, R.layout.header_me_fragment, null, false, component);
  }

  public static HeaderMeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderMeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree instead of inflating; the cast assumes the view came from
    // header_me_fragment, since that layout id selects which concrete binding is built.
    return (HeaderMeFragmentBinding)bind(component, view, R.layout.header_me_fragment);
  }
}
