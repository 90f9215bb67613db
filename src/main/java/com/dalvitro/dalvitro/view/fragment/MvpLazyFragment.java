/*
 * Declares lazyLoad abstract again, so every subclass must supply the load that BaseFragment
 * triggers instead of inheriting the empty one.
 */
package com.dalvitro.dalvitro.view.fragment;

import com.dalvitro.dalvitro.view.presenter.MvpBasePresenter;

/**
 * A fragment with a presenter that loads when it becomes the pager's current page.
 */
public abstract class MvpLazyFragment<V, P extends MvpBasePresenter<V>> extends MvpFragment<V, P> {
    @Override
    protected abstract void lazyLoad();
}
