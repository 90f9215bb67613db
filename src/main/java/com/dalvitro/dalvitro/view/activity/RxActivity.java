/*
 * Every request an activity starts passes through subscribe(). It subscribes on the component's
 * thread executor, observes on its post-execution scheduler, and records the observer in one
 * CompositeDisposable. The two execute overloads differ only in whether ResponseFilter unwraps the
 * response first. Clearing the composite in onDestroy cancels every request still in flight, so no
 * callback touches a finished screen.
 */
package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.dalvitro.internal.dl.components.ApplicationComponent;
import com.garrivan.domain.interactor.BaseObserver;
import com.garrivan.domain.interactor.DefaultObserver;
import com.garrivan.domain.interactor.ResponseFilter;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * An activity that runs api requests: each runs on the background executor, reports on the main
 * thread and is disposed with the activity. T is the payload type of the screen's main request.
 */
public abstract class RxActivity<T> extends BaseActivity {
    /**
     * Collects every observer passed to subscribe. Each DisposableObserver is its own Disposable,
     * so adding it is enough to cancel it later.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /** The observer gets the whole BaseResponse. */
    public void execute(BaseObserver<T> observer, Observable observable) {
        subscribe(observer, observable);
    }

    /** The observer gets the payload alone (a failed response ends in onError). */
    @SuppressWarnings("unchecked")
    public void execute(DefaultObserver<T> observer, Observable observable) {
        // The unchecked map lets ResponseFilter turn each BaseResponse into its payload before the
        // observer sees it.
        subscribe(observer, observable.map(new ResponseFilter()));
    }

    /** Like execute, for a request whose payload is not of the screen's type T. */
    public void executable(BaseObserver<?> observer, Observable observable) {
        subscribe(observer, observable);
    }

    @SuppressWarnings("unchecked")
    private void subscribe(DisposableObserver observer, Observable observable) {
        ApplicationComponent component = getApplicationComponent();
        // Work runs on the component's executor and results come back on its post-execution
        // scheduler, so observers may update views directly.
        observable.subscribeOn(Schedulers.from(component.threadExecutor()))
                .observeOn(component.postExecutionThread().getScheduler())
                .subscribe(observer);
        // Added after subscribing, so a request that finishes synchronously is still tracked and
        // then cleared with the rest.
        disposables.add(observer);
    }

    @Override
    protected void onDestroy() {
        // clear() disposes all pending observers before the activity goes away, and it leaves the
        // container usable.
        disposables.clear();
        super.onDestroy();
    }
}
