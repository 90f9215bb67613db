/*
 * Static setters that each write one use case into a field of an already built
 * OrderDetailPresenter; the private constructor keeps the class from being instantiated.
 */
package com.dalvitro.dalvitro.view.presenter;

import com.garrivan.domain.interactor.LikeProductUseCase;
import com.garrivan.domain.interactor.OrderDetailUseCase;
import com.garrivan.domain.interactor.OrderLogisticsUseCase;
import com.garrivan.domain.interactor.OrderTicketUseCase;

public final class OrderDetailPresenter_MembersInjector {
  private OrderDetailPresenter_MembersInjector() {
  }

  /**
   * These are plain field writes with no null check. The target fields must be visible within the
   * package, and each must be set before the presenter uses it.
   */
  public static void injectOrderTicketUseCase(OrderDetailPresenter instance, OrderTicketUseCase orderTicketUseCase) {
    instance.orderTicketUseCase = orderTicketUseCase;
  }

  public static void injectLikeProductUseCase(OrderDetailPresenter instance, LikeProductUseCase likeProductUseCase) {
    instance.likeProductUseCase = likeProductUseCase;
  }

  public static void injectDetailUseCase(OrderDetailPresenter instance, OrderDetailUseCase detailUseCase) {
    instance.detailUseCase = detailUseCase;
  }

  public static void injectOrderLogisticsUseCase(OrderDetailPresenter instance, OrderLogisticsUseCase orderLogisticsUseCase) {
    instance.orderLogisticsUseCase = orderLogisticsUseCase;
  }
}
