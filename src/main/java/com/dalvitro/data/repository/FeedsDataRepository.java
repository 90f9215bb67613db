/*
 * Fetches a customer's feed as AppApi's Observable, unchanged. Errors reach the subscriber's
 * onError, including an ApiException from a refused envelope.
 */
package com.dalvitro.data.repository;

import android.content.Context;

import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.garrivan.domain.entity.FeedsEntity;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.repository.FeedsRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Data-layer FeedsRepository that forwards to AppApi.
 */
public class FeedsDataRepository implements FeedsRepository {
    private final AppApi appApi;

    @Inject
    public FeedsDataRepository(Context context) {
        appApi = ApiConnection.getInstance(context).createApi(AppApi.class);
    }

    @Override
    public Observable<BaseResponse<FeedsEntity>> userFeed(String customerId) {
        // customerId is passed through without any check here.
        return appApi.userFeed(customerId);
    }
}
