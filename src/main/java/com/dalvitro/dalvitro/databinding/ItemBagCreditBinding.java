/*
 * Describes the credit row layout: it exposes the credit image view and the use-point switch and
 * holds one bindable BagCredits value. Callers inflate the row, then supply the credit through
 * setCredit so the subclass can show its point text.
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

public abstract class ItemBagCreditBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCretis;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat sbUsePoint;

  /**
   * The credit whose expected points, with any discount, are shown in the row's text view; null
   * until set.
   */
  @Bindable
  protected com.dalvitro.dalvitro.modules.BagCredits mCredit;

  protected ItemBagCreditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCretis,
      androidx.appcompat.widget.SwitchCompat sbUsePoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCretis = ivCretis;
    this.sbUsePoint = sbUsePoint;
  }

  /**
   * The concrete subclass stores the credit, marks it dirty and schedules a rebind; a null credit
   * clears the shown text.
   */
  public abstract void setCredit(@Nullable com.dalvitro.dalvitro.modules.BagCredits credit);

  /**
   * Builds the row from item_bag_credit through ViewDataBinding.inflateInternal with the default
   * component.
   */
  @NonNull
  public static ItemBagCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemBagCreditBinding>inflateInternal(inflater, R.layout.item_bag_credit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
