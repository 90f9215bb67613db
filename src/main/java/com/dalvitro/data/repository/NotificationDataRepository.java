package com.dalvitro.data.repository;

import android.content.Context;

import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.garrivan.domain.module.BaseResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Push-notification settings of the customer, forwarded to AppApi. open is 1 for on, 0 for off.
 */
public class NotificationDataRepository {
    private final AppApi appApi;

    @Inject
    public NotificationDataRepository(Context context) {
        appApi = ApiConnection.getInstance(context).createApi(AppApi.class);
    }

    @SuppressWarnings("unchecked")
    public Observable<BaseResponse<Object>> typeOpen(String type, int open) {
        return (Observable) appApi.settingTypeOpen(type, open);
    }

    @SuppressWarnings("unchecked")
    public Observable<BaseResponse<Object>> allTypeOpen(int open) {
        return (Observable) appApi.allTypeOpen(open);
    }
}
