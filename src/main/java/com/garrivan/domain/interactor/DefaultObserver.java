/*
 * Gives an RxJava observer whose callbacks are empty, so subclasses override only what they use.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.exception.ApiException;

import io.reactivex.observers.DisposableObserver;

/**
 * An observer that does nothing by default; subclasses override what they need. An
 * {@link ApiException} (a server answer without success) goes to {@link #handleServerError}.
 */
public class DefaultObserver<T> extends DisposableObserver<T> {
    @Override
    protected void onStart() {
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        // Errors of any other type reach no hook; subclasses that need them override onError
        // itself.
        if (e instanceof ApiException) {
            handleServerError((ApiException) e);
        }
    }

    @Override
    public void onComplete() {
    }

    protected void handleServerError(ApiException apiException) {
    }
}
