/*
 * Writes an OrderDetailPresenter into OrderListFragment's package-visible orderDetailPresenter
 * field; the private constructor leaves only this static method.
 */
package com.dalvitro.dalvitro.view.fragment;

import com.dalvitro.dalvitro.view.presenter.OrderDetailPresenter;

public final class OrderListFragment_MembersInjector {
  private OrderListFragment_MembersInjector() {
  }

  public static void injectOrderDetailPresenter(OrderListFragment instance, OrderDetailPresenter orderDetailPresenter) {
    instance.orderDetailPresenter = orderDetailPresenter;
  }
}
