package com.ixdevia.executor;

import java.util.concurrent.Executor;

/**
 * Runs a use case's work off the main thread.
 */
public interface ThreadExecutor extends Executor {
}
