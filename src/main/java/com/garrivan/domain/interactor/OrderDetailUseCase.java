/*
 * Loads the details of one order. Params holds the order id, and buildUseCaseObservable forwards
 * it to OrderRepository.orderDetail; the result type is OrderHistoryEntity.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.entity.OrderHistoryEntity;
import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.OrderRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * The details of one order; emits the server envelope.
 */
public class OrderDetailUseCase extends UseCase<OrderHistoryEntity, OrderDetailUseCase.Params> {
  private final OrderRepository orderRepository;

  @Inject
  OrderDetailUseCase(OrderRepository orderRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.orderRepository = orderRepository;
  }

  @Override
  Observable buildUseCaseObservable(Params params) {
    // params must be non-null; the order id is passed through without checks for null or empty.
    return orderRepository.orderDetail(params.orderId);
  }

  public static class Params {
    private final String orderId;

    /**
     * Private, so forOrder is the only way to make a Params; the id cannot change afterwards.
     */
    private Params(String orderId) {
      this.orderId = orderId;
    }

    public static Params forOrder(String orderId) {
      return new Params(orderId);
    }
  }
}
