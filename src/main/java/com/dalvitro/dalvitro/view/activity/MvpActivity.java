/*
 * Ties a presenter to the activity's lifetime. The view is attached right after BaseActivity's
 * onCreate and detached before BaseActivity's onDestroy runs.
 */
package com.dalvitro.dalvitro.view.activity;

import android.content.Context;
import android.os.Bundle;

import com.dalvitro.dalvitro.view.presenter.MvpBasePresenter;

/**
 * An activity with a presenter: the subclass injects it before super.onCreate and hands it out
 * through getPresenter(); it is attached here and detached when the activity is destroyed.
 */
public abstract class MvpActivity<V, P extends MvpBasePresenter<V>> extends BaseActivity {

    public abstract P getPresenter();

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast to V is unchecked, so a subclass that does not implement V is not caught here.
        getPresenter().attachView((V) this);
    }

    public Context context() {
        return this;
    }

    @Override
    protected void onDestroy() {
        getPresenter().detachView(false);
        super.onDestroy();
    }
}
