/*
 * Base of every use case here: subclasses only supply buildUseCaseObservable, and execute and
 * executeCanEmitNull both route to subscribe. subscribe builds the Observable, moves subscription
 * to the thread executor and moves observation to the post-execution scheduler. All subscriptions
 * share one CompositeDisposable, so dispose() cancels every pending request of this instance at
 * once.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.module.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * A unit of work: builds an Observable from Params, runs it on the ThreadExecutor and delivers on
 * the PostExecutionThread. Every subscription is kept until {@link #dispose()}.
 *
 * @param <T> what the built Observable emits to an {@link #execute} observer
 */
public abstract class UseCase<T, Params> {
    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;
    /**
     * Once disposed, anything later added is disposed right away, so an execute() after dispose()
     * is cancelled just after it subscribes and the instance is effectively spent.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    UseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    abstract Observable buildUseCaseObservable(Params params);

    /** For use cases whose Observable emits T itself. */
    public void execute(DisposableObserver<T> observer, Params params) {
        subscribe(observer, params);
    }

    /**
     * For use cases whose Observable emits the server envelope, so a null result can still be
     * delivered (RxJava 2 emits no null); a {@link BaseObserver} unwraps it.
     */
    public void executeCanEmitNull(DisposableObserver<BaseResponse<T>> observer, Params params) {
        subscribe(observer, params);
    }

    @SuppressWarnings("unchecked")
    private void subscribe(DisposableObserver observer, Params params) {
        // buildUseCaseObservable itself runs on the caller's thread; only work done at
        // subscription moves to the executor.
        Observable observable = buildUseCaseObservable(params)
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler());
        // subscribeWith returns the observer itself, and a DisposableObserver may be subscribed
        // only once, so each execute needs a new observer.
        disposables.add((DisposableObserver) observable.subscribeWith(observer));
    }

    public void dispose() {
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
    }
}
