/*
 * Writes an OrderDetailPresenter into ReturnOrderListFragment's package-visible
 * orderDetailPresenter field; the private constructor leaves only this static method.
 */
package com.dalvitro.dalvitro.view.fragment;

import com.dalvitro.dalvitro.view.presenter.OrderDetailPresenter;

public final class ReturnOrderListFragment_MembersInjector {
  private ReturnOrderListFragment_MembersInjector() {
  }

  public static void injectOrderDetailPresenter(ReturnOrderListFragment instance, OrderDetailPresenter orderDetailPresenter) {
    instance.orderDetailPresenter = orderDetailPresenter;
  }
}
