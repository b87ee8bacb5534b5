/*
 * Runs submitted work on one cached thread pool shared app-wide as a singleton; execute hands each
 * Runnable straight to the pool.
 */
package com.ixdevia.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's ThreadExecutor: one shared pool of background threads.
 */
@Singleton
public class JobExecutor implements ThreadExecutor {

    /**
     * A cached pool reuses idle threads and starts new ones without a limit when all are busy.
     */
    private final Executor mExecutor = Executors.newCachedThreadPool();

    @Inject
    public JobExecutor() {
    }

    @Override
    public void execute(Runnable runnable) {
        mExecutor.execute(runnable);
    }
}
