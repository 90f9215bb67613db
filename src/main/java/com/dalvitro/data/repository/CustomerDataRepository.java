/*
 * Sends account creation to the back end through AppApi and returns its Observable untouched.
 * Nothing is sent until a subscriber attaches.
 */
package com.dalvitro.data.repository;

import android.content.Context;

import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.garrivan.domain.entity.LoginInEntity;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.repository.CustomerRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Data-layer CustomerRepository that forwards each call to AppApi.
 */
public class CustomerDataRepository implements CustomerRepository {
    private final AppApi appApi;

    @Inject
    public CustomerDataRepository(Context context) {
        appApi = ApiConnection.getInstance(context).createApi(AppApi.class);
    }

    @Override
    public Observable<BaseResponse<LoginInEntity>> createAccount(String email, String password,
            String randCode, String token) {
        // Each subscription sends its own request, so subscribing twice sends the account creation
        // twice.
        return appApi.createAccount(email, password, randCode, token);
    }
}
