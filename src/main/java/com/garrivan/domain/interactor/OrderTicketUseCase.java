/*
 * Fetches the support ticket of an order. Params holds the order number, and
 * buildUseCaseObservable forwards it to TicketRepository.orderTicket, yielding an OrderTicket.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.entity.OrderTicket;
import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.TicketRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * The support ticket of an order; emits the server envelope.
 */
public class OrderTicketUseCase extends UseCase<OrderTicket, OrderTicketUseCase.Params> {
  private final TicketRepository ticketRepository;

  @Inject
  OrderTicketUseCase(TicketRepository ticketRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.ticketRepository = ticketRepository;
  }

  @Override
  Observable buildUseCaseObservable(Params params) {
    // params must be non-null; orderNo is passed through as given, null or empty included.
    return ticketRepository.orderTicket(params.orderNo);
  }

  public static class Params {
    private final String orderNo;

    /**
     * Private, so forOrder is the only way to build a Params, and orderNo is final.
     */
    private Params(String orderNo) {
      this.orderNo = orderNo;
    }

    public static Params forOrder(String orderNo) {
      return new Params(orderNo);
    }
  }
}
