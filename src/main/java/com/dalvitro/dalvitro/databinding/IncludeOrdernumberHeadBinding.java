/*
 * Abstract binding that exposes three named views, ivCopy, linearParcel and tvPacked, and one
 * bindable variable, mOrdernomodule, of type OrderNoModule. A subclass must implement
 * setOrdernomodule, the only path for a value into that field. The static inflate helper builds
 * the binding from R.layout.include_ordernumber_head.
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

public abstract class IncludeOrdernumberHeadBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCopy;

  @NonNull
  public final android.widget.LinearLayout linearParcel;

  @NonNull
  public final android.widget.TextView tvPacked;

  /**
   * Stays null until setOrdernomodule runs; subclasses read it during binding.
   */
  @Bindable
  protected com.garrivan.domain.entity.OrderNoModule mOrdernomodule;

  /**
   * The three view parameters have distinct types, so a misordered call fails to compile rather
   * than silently swapping views.
   */
  protected IncludeOrdernumberHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCopy,
      android.widget.LinearLayout linearParcel,
      android.widget.TextView tvPacked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCopy = ivCopy;
    this.linearParcel = linearParcel;
    this.tvPacked = tvPacked;
  }

  public abstract void setOrdernomodule(@Nullable com.garrivan.domain.entity.OrderNoModule ordernomodule);

  @NonNull
  public static IncludeOrdernumberHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default DataBindingComponent. With a null root, LayoutInflater leaves the
    // view unattached.
    return ViewDataBinding.<IncludeOrdernumberHeadBinding>inflateInternal(inflater, R.layout.include_ordernumber_head, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
