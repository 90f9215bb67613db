/*
 * Splits each server envelope into success, refusal or transport failure. Subclasses implement
 * only onHandleSuccess and override the two error hooks as needed; both hooks do nothing by
 * default.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.module.BaseResponse;

import io.reactivex.observers.DisposableObserver;

/**
 * Observes a server envelope: a successful one hands its (possibly null) result to
 * {@link #onHandleSuccess}, any other becomes an {@link ApiException} for
 * {@link #handleServerError} (and ends it: no onComplete follows); a failure without an answer
 * goes to {@link #onNetWorkError}.
 */
public abstract class BaseObserver<T> extends DisposableObserver<BaseResponse<T>> {

    @Override
    protected void onStart() {
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        // The success flag alone decides the branch. The code is read only on refusal, and a null
        // result still counts as success.
        if (response.success) {
            onHandleSuccess(response.result);
        } else {
            // A refusal ends the observation as an error would: no onComplete follows it.
            dispose();
            // A null result gives an ApiException with a null message. Any other result becomes
            // its String.valueOf text, so a result of 42 gives "42".
            handleServerError(new ApiException(response.code,
                    response.result == null ? null : String.valueOf(response.result)));
        }
    }

    @Override
    public void onError(Throwable e) {
        // An ApiException raised upstream reaches the same hook as a refused envelope, so
        // subclasses handle both in one place.
        if (e instanceof ApiException) {
            handleServerError((ApiException) e);
        } else {
            onNetWorkError(e);
        }
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onHandleSuccess(T t);

    protected void handleServerError(ApiException e) {
    }

    protected void onNetWorkError(Throwable e) {
    }
}
