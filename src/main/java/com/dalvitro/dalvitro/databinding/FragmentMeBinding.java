/*
 * Abstract binding for the fragment_me layout. It exposes the layout's views as public final
 * fields, together with the binding of an included include_wisilist layout. The static inflate
 * method inflates R.layout.fragment_me through ViewDataBinding with the default binding component.
 * It returns whichever concrete binding the library creates for that layout, and that binding
 * fills these fields through the protected constructor.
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

public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final com.dalvitro.dalvitro.view.customview.NotificationView ibBag;

  @NonNull
  public final android.widget.ImageButton ibSetting;

  @NonNull
  public final IncludeWisilistBinding includeWishlist;

  @NonNull
  public final android.widget.ImageView ivZixing;

  @NonNull
  public final android.view.View noticeLike;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvMe;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvProductList;

  @NonNull
  public final android.widget.TextView tvAlso;

  @NonNull
  public final android.widget.TextView tvSetting;

  @NonNull
  public final android.widget.TextView tvWishlist;

  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dalvitro.dalvitro.view.customview.NotificationView ibBag,
      android.widget.ImageButton ibSetting,
      IncludeWisilistBinding includeWishlist,
      android.widget.ImageView ivZixing,
      android.view.View noticeLike,
      androidx.recyclerview.widget.RecyclerView rcvMe,
      androidx.recyclerview.widget.RecyclerView rcvProductList,
      android.widget.TextView tvAlso,
      android.widget.TextView tvSetting,
      android.widget.TextView tvWishlist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBag = ibBag;
    this.ibSetting = ibSetting;
    this.includeWishlist = includeWishlist;
    // Registers the included binding as a child of this one so that settings applied to the parent
    // also reach it. The call must come after the field is assigned.
    setContainedBinding(this.includeWishlist);
    this.ivZixing = ivZixing;
    this.noticeLike = noticeLike;
    this.rcvMe = rcvMe;
    this.rcvProductList = rcvProductList;
    this.tvAlso = tvAlso;
    this.tvSetting = tvSetting;
    this.tvWishlist = tvWishlist;
  }

  /**
   * root and attachToRoot follow LayoutInflater's rules: with attachToRoot true the inflated view
   * is added to root, and with a null root no parent layout params are applied.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
