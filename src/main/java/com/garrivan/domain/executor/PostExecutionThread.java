/*
 * Exposes one RxJava Scheduler for the delivery side of use cases.
 */
package com.garrivan.domain.executor;

import io.reactivex.Scheduler;

/**
 * The thread results are delivered on (the UI thread in the app).
 */
public interface PostExecutionThread {
    Scheduler getScheduler();
}
