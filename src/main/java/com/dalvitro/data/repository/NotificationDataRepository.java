/*
 * Wraps AppApi's notification calls: two settings calls whose Observables are relabelled as
 * BaseResponse<Object>, and a paged read that picks one of three endpoints by kind. It implements
 * no repository interface, so callers depend on this class directly.
 */
package com.dalvitro.data.repository;

import android.content.Context;

import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.garrivan.domain.entity.BaseAlertEntity;
import com.garrivan.domain.module.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Push-notification settings of the customer, forwarded to AppApi. open is 1 for on, 0 for off.
 * Also the customer's notifications by kind (order, promotion, other), a page at a time.
 */
public class NotificationDataRepository {
    private final AppApi appApi;

    @Inject
    public NotificationDataRepository(Context context) {
        appApi = ApiConnection.getInstance(context).createApi(AppApi.class);
    }

    @SuppressWarnings("unchecked")
    public Observable<BaseResponse<Object>> typeOpen(String type, int open) {
        // The raw cast only changes the compile-time type. Each emitted BaseResponse is the one
        // AppApi produced, neither copied nor converted.
        return (Observable) appApi.settingTypeOpen(type, open);
    }

    @SuppressWarnings("unchecked")
    public Observable<BaseResponse<Object>> allTypeOpen(int open) {
        return (Observable) appApi.allTypeOpen(open);
    }

    /** kind 0: orders, 1: promotions, 2: others. */
    public Observable<BaseResponse<List<BaseAlertEntity>>> notifications(int kind, int skip, int limit) {
        // Any kind other than 0 or 1, for example 5 or -1, goes to the "other" endpoint. skip and
        // limit are passed on unchanged.
        if (kind == 0) return appApi.orderNotification(skip, limit);
        if (kind == 1) return appApi.promotionNotification(skip, limit);
        return appApi.otherNotification(skip, limit);
    }
}
