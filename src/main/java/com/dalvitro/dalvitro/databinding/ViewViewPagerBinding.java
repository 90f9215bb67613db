/*
 * Abstract data-binding holder for the view_view_pager layout, with its text view and view pager
 * exposed as final fields. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id. The bind overloads wrap a view that is already inflated. Overloads that take no
 * component pass DataBindingUtil's default component, so callers get a concrete subclass built by
 * the data binding machinery.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalvitro.dalvitro.R;

public abstract class ViewViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPage;

  @NonNull
  public final ViewPager vpProductImage;

  /**
   * The base class records the root and the local field count first, then the two child views from
   * the subclass are stored.
   */
  protected ViewViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPage, ViewPager vpProductImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPage = tvPage;
    this.vpProductImage = vpProductImage;
  }

  @NonNull
  public static ViewViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, so no parent's layout
    // parameters are applied.
    return ViewDataBinding.<ViewViewPagerBinding>inflateInternal(inflater, R.layout.view_view_pager, null, false, component);
  }

  @NonNull
  public static ViewViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewViewPagerBinding>inflateInternal(inflater, R.layout.view_view_pager, root, attachToRoot, component);
  }

  public static ViewViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call matches the view against the layout id and returns a binding, which is
    // cast here to this type.
    return (ViewViewPagerBinding)bind(component, view, R.layout.view_view_pager);
  }
}
