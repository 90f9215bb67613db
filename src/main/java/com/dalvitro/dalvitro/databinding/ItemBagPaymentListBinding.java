/*
 * Wraps the item_bag_payment_list layout: two LinearLayouts found by id, a holder and a payment
 * container, are published as fields for callers to fill. No variable is declared, so the binding
 * writes nothing itself.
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

public abstract class ItemBagPaymentListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llPayHolder;

  @NonNull
  public final android.widget.LinearLayout llPayment;

  protected ItemBagPaymentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llPayHolder,
      android.widget.LinearLayout llPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPayHolder = llPayHolder;
    this.llPayment = llPayment;
  }

  /**
   * Inflates item_bag_payment_list with the default binding component; attachToRoot has effect
   * only with a non-null root.
   */
  @NonNull
  public static ItemBagPaymentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemBagPaymentListBinding>inflateInternal(inflater, R.layout.item_bag_payment_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
