/*
 * Declares three order lookups, each keyed by a single string id and each returning its entity
 * still inside the server envelope.
 */
package com.garrivan.domain.repository;

import com.garrivan.domain.entity.OrderConfirmEntity;
import com.garrivan.domain.entity.OrderHistoryEntity;
import com.garrivan.domain.entity.ReturnOrderEntity;
import com.garrivan.domain.module.BaseResponse;

import io.reactivex.Observable;

/**
 * Order calls of the back end (implemented by the data layer's OrderDataRepository).
 */
public interface OrderRepository {
    Observable<BaseResponse<OrderHistoryEntity>> orderDetail(String orderId);

    /**
     * Keyed by transaction id rather than order id.
     */
    Observable<BaseResponse<OrderConfirmEntity>> orderConfirm(String transactionId);

    Observable<BaseResponse<ReturnOrderEntity>> returnLogistics(String id);
}
