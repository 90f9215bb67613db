/*
 * Exposes the insurance icon, the SwitchCompat and the price text of
 * R.layout.item_bag_return_insurance as public fields, filled once by the subclass constructor
 * from the mapped layout. The layout declares no binding variables, so callers work with these
 * three views directly.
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

public abstract class ItemBagReturnInsuranceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivInsurance;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat scReturnInsurance;

  @NonNull
  public final android.widget.TextView tvReturnInsurancePrice;

  protected ItemBagReturnInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivInsurance,
      androidx.appcompat.widget.SwitchCompat scReturnInsurance,
      android.widget.TextView tvReturnInsurancePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInsurance = ivInsurance;
    this.scReturnInsurance = scReturnInsurance;
    this.tvReturnInsurancePrice = tvReturnInsurancePrice;
  }

  @NonNull
  public static ItemBagReturnInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemBagReturnInsuranceBinding>inflateInternal(inflater, R.layout.item_bag_return_insurance, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
