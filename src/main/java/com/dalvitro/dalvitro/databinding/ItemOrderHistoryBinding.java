/*
 * Holds typed references to the views of the item_order_history layout and two bindable variables,
 * an order list and an OrderListViewModule, whose values a concrete subclass writes into those
 * views. Every static inflate and bind method ends in ViewDataBinding, which builds or locates the
 * view tree for this layout and returns its binding. The protected constructor then receives the
 * views that were found. Callers supply data afterwards through setOrderModule and setOrders, and
 * read it back through the matching getters.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.viewmodule.OrderListViewModule;
import com.dalvitro.dalvitro.view.ClockView8;
import com.dalvitro.dalvitro.view.customview.NotificationView;

import java.util.ArrayList;

/**
 * Every view field is final and set once in the constructor, so a binding stays tied to the one
 * view tree it was created for; reuse the binding for that tree instead of swapping views.
 */
public abstract class ItemOrderHistoryBinding extends ViewDataBinding {
  @NonNull
  public final Button btCancelReturn;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final Button btEditReturnReceipt;

  @NonNull
  public final Button btLmprimirBoleto;

  @NonNull
  public final Button btLogistics;

  @NonNull
  public final Button btMercadopagoPayURL;

  @NonNull
  public final Button btPaynow;

  @NonNull
  public final Button btRepurchase;

  @NonNull
  public final Button btReturn;

  @NonNull
  public final Button btReturnReceipt;

  @NonNull
  public final Button btReviewed;

  @NonNull
  public final Button btToReview;

  @NonNull
  public final Button btView;

  @NonNull
  public final ClockView8 cvFlashDeal;

  @NonNull
  public final RelativeLayout linerClock;

  @NonNull
  public final LinearLayout linerView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final NotificationView nvMessage;

  @NonNull
  public final RecyclerView rvOrderView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvItems;

  @NonNull
  public final TextView tvOrderBack;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderShip;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * Backing field for the order list; getOrders returns it directly, so it holds only what the
   * subclass's setOrders stored and is null until then.
   */
  @Bindable
  protected ArrayList mOrders;

  /**
   * Backing field for the view module whose values drive the bound views; it is null until
   * setOrderModule runs, and getOrderModule returns it unchanged.
   */
  @Bindable
  protected OrderListViewModule mOrderModule;

  protected ItemOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btCancelReturn, Button btConfirm, Button btEditReturnReceipt,
      Button btLmprimirBoleto, Button btLogistics, Button btMercadopagoPayURL, Button btPaynow,
      Button btRepurchase, Button btReturn, Button btReturnReceipt, Button btReviewed,
      Button btToReview, Button btView, ClockView8 cvFlashDeal, RelativeLayout linerClock,
      LinearLayout linerView, LinearLayout ll1, NotificationView nvMessage,
      RecyclerView rvOrderView, TextView tv1, TextView tvItems, TextView tvOrderBack,
      TextView tvOrderNo, TextView tvOrderShip, TextView tvStatus, TextView tvTitle,
      TextView tvTotal) {
    // _localFieldCount sizes the base class's table of observed objects, one slot per observable
    // variable the subclass registers; the view arguments follow the same order as the fields
    // below.
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancelReturn = btCancelReturn;
    this.btConfirm = btConfirm;
    this.btEditReturnReceipt = btEditReturnReceipt;
    this.btLmprimirBoleto = btLmprimirBoleto;
    this.btLogistics = btLogistics;
    this.btMercadopagoPayURL = btMercadopagoPayURL;
    this.btPaynow = btPaynow;
    this.btRepurchase = btRepurchase;
    this.btReturn = btReturn;
    this.btReturnReceipt = btReturnReceipt;
    this.btReviewed = btReviewed;
    this.btToReview = btToReview;
    this.btView = btView;
    this.cvFlashDeal = cvFlashDeal;
    this.linerClock = linerClock;
    this.linerView = linerView;
    this.ll1 = ll1;
    this.nvMessage = nvMessage;
    this.rvOrderView = rvOrderView;
    this.tv1 = tv1;
    this.tvItems = tvItems;
    this.tvOrderBack = tvOrderBack;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderShip = tvOrderShip;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  /**
   * Abstract so the layout-specific subclass decides whether storing a new list also schedules a
   * rebind.
   */
  public abstract void setOrders(@Nullable ArrayList orders);

  @Nullable
  public ArrayList getOrders() {
    return mOrders;
  }

  /**
   * Abstract so the subclass can register the module for change notifications and mark its views
   * dirty.
   */
  public abstract void setOrderModule(@Nullable OrderListViewModule orderModule);

  @Nullable
  public OrderListViewModule getOrderModule() {
    return mOrderModule;
  }

  @NonNull
  public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with a non-null root and attachToRoot true, the inflated
    // view is added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_order_history and returns its binding typed to this class.
    return ViewDataBinding.<ItemOrderHistoryBinding>inflateInternal(inflater, R.layout.item_order_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root view stays detached until the caller adds it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, the same detached inflation as the single-argument overload
    // but with an explicit component.
    return ViewDataBinding.<ItemOrderHistoryBinding>inflateInternal(inflater, R.layout.item_order_history, null, false, component);
  }

  public static ItemOrderHistoryBinding bind(@NonNull View view) {
    // view must be the root of an item_order_history view tree, because the binding lookup is
    // keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup returns the general binding type, so the cast narrows it to this layout's class.
    return (ItemOrderHistoryBinding)bind(component, view, R.layout.item_order_history);
  }
}
