/*
 * Fetches an order confirmation for a transaction id. Params holds the id, and
 * buildUseCaseObservable forwards it to OrderRepository.orderConfirm.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.entity.OrderConfirmEntity;
import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.OrderRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * The confirmation of an order placed under a transaction id; emits the server envelope.
 */
public class OrderConfirmUseCase extends UseCase<OrderConfirmEntity, OrderConfirmUseCase.Params> {
  private final OrderRepository orderRepository;

  @Inject
  OrderConfirmUseCase(OrderRepository orderRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.orderRepository = orderRepository;
  }

  @Override
  Observable buildUseCaseObservable(Params params) {
    // params must be non-null; the id goes through as given, null or empty included.
    return orderRepository.orderConfirm(params.transactionId);
  }

  public static class Params {
    private final String transactionId;

    /**
     * Private, so forID is the only way to create a Params; the id is final.
     */
    private Params(String transactionId) {
      this.transactionId = transactionId;
    }

    public static Params forID(String transactionId) {
      return new Params(transactionId);
    }
  }
}
