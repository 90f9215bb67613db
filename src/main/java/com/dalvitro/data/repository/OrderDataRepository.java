/*
 * Serves order detail, order confirmation by transaction id, and return logistics from AppApi. It
 * hands back each Observable untouched, so subscription, threading and error handling belong to
 * the caller.
 */
package com.dalvitro.data.repository;

import android.content.Context;

import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.garrivan.domain.entity.OrderConfirmEntity;
import com.garrivan.domain.entity.OrderHistoryEntity;
import com.garrivan.domain.entity.ReturnOrderEntity;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.repository.OrderRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Data-layer OrderRepository that forwards each call to AppApi.
 */
public class OrderDataRepository implements OrderRepository {
    private final AppApi appApi;

    @Inject
    public OrderDataRepository(Context context) {
        appApi = ApiConnection.getInstance(context).createApi(AppApi.class);
    }

    @Override
    public Observable<BaseResponse<OrderHistoryEntity>> orderDetail(String orderId) {
        return appApi.orderDetail(orderId);
    }

    @Override
    public Observable<BaseResponse<OrderConfirmEntity>> orderConfirm(String transactionId) {
        // transactionId is passed through without any check.
        return appApi.orderConfirm(transactionId);
    }

    @Override
    public Observable<BaseResponse<ReturnOrderEntity>> returnLogistics(String id) {
        // The interface's returnLogistics maps onto AppApi's getReturnLogistics, and id is passed
        // through unchanged.
        return appApi.getReturnLogistics(id);
    }
}
