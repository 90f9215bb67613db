/*
 * Fetches the return-shipping record of an order. Params holds the id, and buildUseCaseObservable
 * forwards it to OrderRepository.returnLogistics, yielding a ReturnOrderEntity.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.entity.ReturnOrderEntity;
import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.OrderRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * The return-shipping record of an order; emits the server envelope.
 */
public class OrderLogisticsUseCase extends UseCase<ReturnOrderEntity, OrderLogisticsUseCase.Params> {
  private final OrderRepository orderRepository;

  @Inject
  OrderLogisticsUseCase(OrderRepository orderRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.orderRepository = orderRepository;
  }

  @Override
  Observable buildUseCaseObservable(Params params) {
    // params must be non-null; the id goes to the repository unchanged, with no null or empty
    // check.
    return orderRepository.returnLogistics(params.id);
  }

  public static class Params {
    private final String id;

    /**
     * Private, so forOrder is the only entry, and the final id stays fixed once set.
     */
    private Params(String id) {
      this.id = id;
    }

    public static Params forOrder(String id) {
      return new Params(id);
    }
  }
}
