/*
 * Runs bag requests through the attached fragment's own execute and api, and shows each BagEntity
 * answer with showBag; with no view attached, nothing is sent. BagSubscriber shows loading at the
 * start and hides it in onComplete or on either kind of failure.
 */
package com.dalvitro.dalvitro.view.presenter;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.fragment.ShoppingCartFragment;
import com.garrivan.domain.entity.BagEntity;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.interactor.BaseObserver;
import com.garrivan.domain.module.BaseResponse;

import io.reactivex.Observable;

/**
 * Loads the bag and runs the bag changes that answer with the new bag; the fragment shows each bag
 * it gets back.
 */
public class ShoppingCartPresenter extends MvpBasePresenter<ShoppingCartFragment> {

    /** Loads the bag. */
    @Override
    public void initialize() {
        if (getView() != null) {
            getView().execute(new BagSubscriber(false), getView().api().bagDetail());
        }
    }

    /**
     * Runs a request that answers with the bag and shows the bag it answers with; a refused change
     * shows why and reloads the bag (rows change their entities before asking).
     */
    public void changeBag(Observable<BaseResponse<BagEntity>> request) {
        if (getView() != null) {
            // true here means a refused change reloads the bag; initialize passes false, so a
            // failed reload cannot start another one.
            getView().execute(new BagSubscriber(true), request);
        }
    }

    private class BagSubscriber extends BaseObserver<BagEntity> {
        private final boolean reloadOnError;

        BagSubscriber(boolean reloadOnError) {
            this.reloadOnError = reloadOnError;
        }

        @Override
        protected void onStart() {
            super.onStart();
            if (getView() != null) getView().showLoading();
        }

        @Override
        protected void onHandleSuccess(BagEntity bag) {
            // Loading is hidden by onComplete, not here.
            if (getView() != null) getView().showBag(bag);
        }

        @Override
        protected void handleServerError(ApiException apiException) {
            super.handleServerError(apiException);
            if (getView() != null) {
                getView().hideLoading();
                getView().showErrorDialog(apiException.result, "");
                // Only a server refusal reloads, so the bag shown matches the server again; a
                // network failure only shows net_unavailable.
                if (reloadOnError) initialize();
            }
        }

        @Override
        protected void onNetWorkError(Throwable e) {
            super.onNetWorkError(e);
            if (getView() != null) {
                getView().hideLoading();
                getView().showErrorDialog(getView().getString(R.string.net_unavailable), "");
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
            if (getView() != null) getView().hideLoading();
        }
    }
}
