/*
 * Declares the one back-end call that fetches the support ticket for an order number, answered as
 * an Rx Observable of a wrapped response.
 */
package com.garrivan.domain.repository;

import com.garrivan.domain.entity.OrderTicket;
import com.garrivan.domain.module.BaseResponse;

import io.reactivex.Observable;

/**
 * Support-ticket calls of the back end (implemented by the data layer's TicketDataRepository).
 */
public interface TicketRepository {
    Observable<BaseResponse<OrderTicket>> orderTicket(String orderNo);
}
