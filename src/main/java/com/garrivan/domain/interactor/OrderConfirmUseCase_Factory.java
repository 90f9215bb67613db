/*
 * Offers a static method that builds an OrderConfirmUseCase, reaching its package-private
 * constructor from a public entry point.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.OrderRepository;

public final class OrderConfirmUseCase_Factory {
  /**
   * Private and empty, so the class is never instantiated and only its static method is used.
   */
  private OrderConfirmUseCase_Factory() {
  }

  /** Proxies a call to {@code new OrderConfirmUseCase(...)}. */
  public static OrderConfirmUseCase newOrderConfirmUseCase(OrderRepository orderRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new OrderConfirmUseCase(orderRepository, threadExecutor, postExecutionThread);
  }
}
