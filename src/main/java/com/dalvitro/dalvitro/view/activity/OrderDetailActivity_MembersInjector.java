/*
 * Assigns OrderDetailActivity's presenter and its AppApi field, one independent static setter
 * each. The private constructor leaves only these methods usable.
 */
package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.dalvitro.view.presenter.OrderDetailPresenter;
import com.dalvitro.data.net.Api.AppApi;

public final class OrderDetailActivity_MembersInjector {
  private OrderDetailActivity_MembersInjector() {
  }

  public static void injectOrderDetailPresenter(OrderDetailActivity instance, OrderDetailPresenter orderDetailPresenter) {
    instance.orderDetailPresenter = orderDetailPresenter;
  }

  public static void injectApi(OrderDetailActivity instance, AppApi api) {
    instance.api = api;
  }
}
