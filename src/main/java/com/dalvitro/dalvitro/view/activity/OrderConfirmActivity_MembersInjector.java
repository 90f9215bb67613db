/*
 * Assigns the presenter that OrderConfirmActivity's getPresenter returns; the private constructor
 * leaves only this static setter.
 */
package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.dalvitro.view.presenter.OrderConfirmPresenter;

public final class OrderConfirmActivity_MembersInjector {
  private OrderConfirmActivity_MembersInjector() {
  }

  public static void injectOrderConfirmPresenter(OrderConfirmActivity instance, OrderConfirmPresenter orderConfirmPresenter) {
    instance.orderConfirmPresenter = orderConfirmPresenter;
  }
}
