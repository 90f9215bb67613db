/*
 * Typed access to the views of the order-detail header layout, plus the OrderDetailViewModule it
 * binds. The static inflate call builds the layout through ViewDataBinding.inflateInternal with
 * the default component. It returns the concrete binding, whose setOrderModule stores the module
 * and schedules a rebind. The view fields are final and set once in the constructor from views
 * already located by id, so they can be read right after inflation. The module field stays null
 * until setOrderModule is called.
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

public abstract class OrderDetail01HeadviewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btCancel;

  @NonNull
  public final android.widget.Button btHasReturnLabel;

  @NonNull
  public final android.widget.LinearLayout linearLine;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerHead;

  @NonNull
  public final android.widget.TextView tvOften;

  @Bindable
  protected com.dalvitro.dalvitro.databinding.viewmodule.OrderDetailViewModule mOrderModule;

  protected OrderDetail01HeadviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btCancel,
      android.widget.Button btHasReturnLabel,
      android.widget.LinearLayout linearLine,
      androidx.recyclerview.widget.RecyclerView recyclerHead,
      android.widget.TextView tvOften) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btHasReturnLabel = btHasReturnLabel;
    this.linearLine = linearLine;
    this.recyclerHead = recyclerHead;
    this.tvOften = tvOften;
  }

  public com.dalvitro.dalvitro.databinding.viewmodule.OrderDetailViewModule getOrderModule() { return mOrderModule; }
  public abstract void setOrderModule(@Nullable com.dalvitro.dalvitro.databinding.viewmodule.OrderDetailViewModule orderModule);

  @NonNull
  public static OrderDetail01HeadviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the inflated view is not added to root, and root only supplies
    // layout parameters.
    return ViewDataBinding.<OrderDetail01HeadviewBinding>inflateInternal(inflater, R.layout.order_detail01_headview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
