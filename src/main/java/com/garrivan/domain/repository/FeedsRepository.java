/*
 * Declares one request keyed by customer id, returning the feed summary still inside its envelope.
 */
package com.garrivan.domain.repository;

import com.garrivan.domain.entity.FeedsEntity;
import com.garrivan.domain.module.BaseResponse;

import io.reactivex.Observable;

/**
 * The customer's feed summary for the Me tab (implemented by the data layer's
 * FeedsDataRepository).
 */
public interface FeedsRepository {
    Observable<BaseResponse<FeedsEntity>> userFeed(String customerId);
}
