/*
 * Runs use-case work off the caller's thread by passing each Runnable to one ThreadPoolExecutor
 * that this object owns.
 */
package com.dalvitro.data.executor;

import com.garrivan.domain.executor.ThreadExecutor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * The ThreadExecutor of the use cases: a small pool of background threads.
 */
public class JobExecutor implements ThreadExecutor {
    private final ThreadPoolExecutor threadPoolExecutor;

    @Inject
    public JobExecutor() {
        // The unbounded queue takes every task beyond the 3 core threads, so the pool does not
        // grow toward 5 and at most 3 tasks run at once while the rest wait in order.
        threadPoolExecutor = new ThreadPoolExecutor(3, 5, 10, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>());
    }

    @Override
    public void execute(Runnable runnable) {
        threadPoolExecutor.execute(runnable);
    }
}
