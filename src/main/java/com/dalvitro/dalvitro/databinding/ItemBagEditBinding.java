/*
 * Wraps the item_bag_edit layout: the one checkbox with an id is published as a field, the bag
 * edit variant is kept in a bindable field for subclasses, and inflate builds the binding. The
 * concrete class's setEditProduct fills the other views.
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

public abstract class ItemBagEditBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbEditProduct;

  @Bindable
  protected com.dalvitro.dalvitro.modules.BagEditVariant mEditProduct;

  protected ItemBagEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbEditProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbEditProduct = cbEditProduct;
  }

  /**
   * The implementation stores the value, sets its dirty bit and asks for a rebind; null is
   * accepted and blanks the bound views.
   */
  public abstract void setEditProduct(@Nullable com.dalvitro.dalvitro.modules.BagEditVariant editProduct);

  @NonNull
  public static ItemBagEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemBagEditBinding>inflateInternal(inflater, R.layout.item_bag_edit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
