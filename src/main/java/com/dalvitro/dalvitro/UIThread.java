/*
 * Adapts RxJava's Android main-thread scheduler to the domain's PostExecutionThread interface. Its
 * injectable no-argument constructor lets an injector supply it wherever that interface is needed.
 */
package com.dalvitro.dalvitro;

import com.garrivan.domain.executor.PostExecutionThread;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

/**
 * The PostExecutionThread of the app: results are delivered on the main thread.
 */
public class UIThread implements PostExecutionThread {
    @Inject
    public UIThread() {
    }

    @Override
    public Scheduler getScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
