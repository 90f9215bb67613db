/*
 * Declares the single sign-up request; its four strings go to the implementation unchanged and the
 * envelope comes back unwrapped.
 */
package com.garrivan.domain.repository;

import com.garrivan.domain.entity.LoginInEntity;
import com.garrivan.domain.module.BaseResponse;

import io.reactivex.Observable;

/**
 * Account calls of the back end (implemented by the data layer's CustomerDataRepository).
 */
public interface CustomerRepository {
    Observable<BaseResponse<LoginInEntity>> createAccount(String email, String password,
            String randCode, String token);
}
