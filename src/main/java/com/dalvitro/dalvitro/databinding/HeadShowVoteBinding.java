/*
 * Abstract binding that holds final references to twenty-one views of one layout: image views,
 * linear and relative layouts, one RecyclerView and many text views. A subclass resolves each view
 * and passes it in positionally. This constructor forwards the component, root and observed-field
 * count to ViewDataBinding and then stores every reference, so callers can use the views directly
 * without searching the tree. The class declares no bindable variable and no static inflate
 * helper, so instances are created only through a subclass constructor.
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

public abstract class HeadShowVoteBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null, so a subclass must supply a real view for each
   * one at construction; none of them is looked up later.
   */
  @NonNull
  public final android.widget.ImageView ivComment;

  @NonNull
  public final android.widget.ImageView ivHead;

  @NonNull
  public final android.widget.ImageView ivLike;

  @NonNull
  public final android.widget.ImageView ivShare;

  @NonNull
  public final android.widget.LinearLayout linearComment;

  @NonNull
  public final android.widget.LinearLayout linearLike;

  @NonNull
  public final android.widget.LinearLayout linerMore;

  /**
   * The only list view in this binding. Nothing here sets its adapter or layout manager, so the
   * code that uses the binding must configure them.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvPreOrder;

  @NonNull
  public final android.widget.RelativeLayout relativeHead;

  @NonNull
  public final android.widget.RelativeLayout relativeTitle;

  /**
   * Eleven of the parameters are TextViews, so two of them passed in swapped positions would still
   * compile and would silently bind each field to the other view.
   */
  @NonNull
  public final android.widget.TextView tvFollowed;

  @NonNull
  public final android.widget.TextView tvLikeNum;

  @NonNull
  public final android.widget.TextView tvMax;

  @NonNull
  public final android.widget.TextView tvMessage;

  @NonNull
  public final android.widget.TextView tvMessageNum;

  @NonNull
  public final android.widget.TextView tvMin;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvSets;

  @NonNull
  public final android.widget.TextView tvSku;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvViews;

  /**
   * Arguments are matched purely by position. Their order must stay identical to the field list
   * the subclass passes in, or views end up stored under the wrong names.
   */
  protected HeadShowVoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivComment,
      android.widget.ImageView ivHead,
      android.widget.ImageView ivLike,
      android.widget.ImageView ivShare,
      android.widget.LinearLayout linearComment,
      android.widget.LinearLayout linearLike,
      android.widget.LinearLayout linerMore,
      androidx.recyclerview.widget.RecyclerView rcvPreOrder,
      android.widget.RelativeLayout relativeHead,
      android.widget.RelativeLayout relativeTitle,
      android.widget.TextView tvFollowed,
      android.widget.TextView tvLikeNum,
      android.widget.TextView tvMax,
      android.widget.TextView tvMessage,
      android.widget.TextView tvMessageNum,
      android.widget.TextView tvMin,
      android.widget.TextView tvName,
      android.widget.TextView tvSets,
      android.widget.TextView tvSku,
      android.widget.TextView tvTitle,
      android.widget.TextView tvViews) {
    // Java requires the super call to come first; the final fields are assigned only after
    // ViewDataBinding has taken the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivComment = ivComment;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.linearComment = linearComment;
    this.linearLike = linearLike;
    this.linerMore = linerMore;
    this.rcvPreOrder = rcvPreOrder;
    this.relativeHead = relativeHead;
    this.relativeTitle = relativeTitle;
    this.tvFollowed = tvFollowed;
    this.tvLikeNum = tvLikeNum;
    this.tvMax = tvMax;
    this.tvMessage = tvMessage;
    this.tvMessageNum = tvMessageNum;
    this.tvMin = tvMin;
    this.tvName = tvName;
    this.tvSets = tvSets;
    this.tvSku = tvSku;
    this.tvTitle = tvTitle;
    this.tvViews = tvViews;
  }
}
