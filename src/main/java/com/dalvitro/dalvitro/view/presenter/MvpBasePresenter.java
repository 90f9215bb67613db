/*
 * Subclasses reach the view only through getView(). It is null before attachView, after
 * detachView, or once the view has been collected, so every callback must check it.
 */
package com.dalvitro.dalvitro.view.presenter;

import java.lang.ref.WeakReference;

/**
 * Base of the presenters: holds its view weakly between attachView and detachView, so a
 * finished screen is not kept alive by a request still running.
 */
public abstract class MvpBasePresenter<V> {
    private WeakReference<V> viewRef;

    public void attachView(V view) {
        viewRef = new WeakReference<>(view);
    }

    /** The attached view, or null once detached. */
    public V getView() {
        return viewRef == null ? null : viewRef.get();
    }

    public void detachView(boolean retainInstance) {
        if (viewRef != null) {
            viewRef.clear();
            // Nulling the reference as well as clearing it makes getView() return null at once.
            viewRef = null;
        }
    }

    public abstract void initialize();
}
