/*
 * Assigns a LikeProductUseCase to an OrderConfirmPresenter's field after construction; the private
 * constructor keeps the class from being instantiated.
 */
package com.dalvitro.dalvitro.view.presenter;

import com.garrivan.domain.interactor.LikeProductUseCase;

public final class OrderConfirmPresenter_MembersInjector {
  private OrderConfirmPresenter_MembersInjector() {
  }

  public static void injectLikeProductUseCase(OrderConfirmPresenter instance, LikeProductUseCase likeProductUseCase) {
    instance.likeProductUseCase = likeProductUseCase;
  }
}
