/*
 * Both execute overloads end in subscribe. The background thread comes from the application
 * component's threadExecutor and delivery from its postExecutionThread scheduler, and the observer
 * joins a CompositeDisposable that onDestroy clears. The observer's declared type chooses the
 * overload at compile time.
 */
package com.dalvitro.dalvitro.view.fragment;

import com.dalvitro.dalvitro.internal.dl.components.ApplicationComponent;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.garrivan.domain.interactor.BaseObserver;
import com.garrivan.domain.interactor.DefaultObserver;
import com.garrivan.domain.interactor.ResponseFilter;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * A lazily loading fragment that runs api requests: each runs on the background executor,
 * reports on the main thread and is disposed with the fragment.
 */
public abstract class RxFragment extends BaseFragment {
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected abstract void lazyLoad();

    /** The observer gets the whole BaseResponse. */
    public void execute(BaseObserver<?> observer, Observable observable) {
        subscribe(observer, observable);
    }

    /** The observer gets the payload alone (a failed response ends in onError). */
    @SuppressWarnings("unchecked")
    public void execute(DefaultObserver<?> observer, Observable observable) {
        subscribe(observer, observable.map(new ResponseFilter()));
    }

    @SuppressWarnings("unchecked")
    private void subscribe(DisposableObserver observer, Observable observable) {
        // requireActivity throws once the fragment is detached, so execute must be called while it
        // is attached.
        ApplicationComponent component = ((BaseApplication) requireActivity().getApplication()).getApplicationComponent();
        observable.subscribeOn(Schedulers.from(component.threadExecutor()))
                .observeOn(component.postExecutionThread().getScheduler())
                .subscribe(observer);
        // The observer is itself the Disposable, so clearing the set disposes its subscription.
        disposables.add(observer);
    }

    @Override
    public void onDestroy() {
        // clear disposes every running request and leaves the set usable, unlike dispose.
        disposables.clear();
        super.onDestroy();
    }
}
