/*
 * Ties the presenter's attach and detach to the fragment's lifecycle, around the lazy loading that
 * BaseFragment drives.
 */
package com.dalvitro.dalvitro.view.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.view.presenter.MvpBasePresenter;

/**
 * A fragment with a presenter: the subclass injects it before super.onActivityCreated and hands
 * it out through getPresenter(); it is attached there and detached when the fragment is destroyed.
 */
public abstract class MvpFragment<V, P extends MvpBasePresenter<V>> extends BaseFragment {

    public abstract P getPresenter();

    @SuppressWarnings("unchecked")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Attaching before super means the presenter already has its view when
        // BaseFragment.onActivityCreated may run lazyLoad; the unchecked cast needs the subclass
        // to implement V.
        getPresenter().attachView((V) this);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Injected in onActivityCreated: a fragment destroyed before that has no presenter.
        if (getPresenter() != null) {
            getPresenter().detachView(getRetainInstance());
        }
        super.onDestroy();
    }
}
