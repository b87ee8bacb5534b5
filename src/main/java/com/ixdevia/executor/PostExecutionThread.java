package com.ixdevia.executor;

import io.reactivex.Scheduler;

/**
 * The thread a use case hands its result back on.
 */
public interface PostExecutionThread {

    Scheduler getScheduler();
}
