/*
 * Declares the binding for the product list alert row: it keeps references to four ImageViews, iv1
 * to iv4, and to the tvTime TextView. It holds the AlertProductListEntity that the subclass
 * renders, and inflate builds the tree from R.layout.alert_item_product_list.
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

public abstract class AlertItemProductListBinding extends ViewDataBinding {
  /**
   * The four image views are only stored here; the bind step never writes to them, so filling them
   * is left to the code that uses this binding.
   */
  @NonNull
  public final android.widget.ImageView iv1;

  @NonNull
  public final android.widget.ImageView iv2;

  @NonNull
  public final android.widget.ImageView iv3;

  @NonNull
  public final android.widget.ImageView iv4;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Changed through setAlertEntity rather than directly, because only the setter marks the binding
   * dirty and requests a rebind.
   */
  @Bindable
  protected com.garrivan.domain.entity.AlertProductListEntity mAlertEntity;

  protected AlertItemProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView iv1,
      android.widget.ImageView iv2,
      android.widget.ImageView iv3,
      android.widget.ImageView iv4,
      android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.tvTime = tvTime;
  }

  public abstract void setAlertEntity(@Nullable com.garrivan.domain.entity.AlertProductListEntity alertEntity);

  @Nullable
  public com.garrivan.domain.entity.AlertProductListEntity getAlertEntity() {
    return mAlertEntity;
  }

  @NonNull
  public static AlertItemProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AlertItemProductListBinding>inflateInternal(inflater, R.layout.alert_item_product_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
