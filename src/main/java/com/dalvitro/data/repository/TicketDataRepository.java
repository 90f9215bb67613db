/*
 * Fetches an order's ticket through AppApi and returns the Observable as it is. Nothing is
 * requested until someone subscribes.
 */
package com.dalvitro.data.repository;

import android.content.Context;

import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.garrivan.domain.entity.OrderTicket;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.repository.TicketRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Data-layer TicketRepository that forwards each call to AppApi.
 */
public class TicketDataRepository implements TicketRepository {
    private final AppApi appApi;

    @Inject
    public TicketDataRepository(Context context) {
        appApi = ApiConnection.getInstance(context).createApi(AppApi.class);
    }

    @Override
    public Observable<BaseResponse<OrderTicket>> orderTicket(String orderNo) {
        // orderNo goes straight to AppApi with no check.
        return appApi.orderTicket(orderNo);
    }
}
