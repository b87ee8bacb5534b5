package com.fenriro.sdk.core.threads;

import android.os.Looper;

import androidx.annotation.Nullable;

/**
 * A thread with its own looper. {@link #startAndGetHandler()} starts it and waits until the
 * handler is built and {@link #preRunInit()} has run on the thread; the handler then carries all
 * commands. {@link #shutdown()}, called on the thread, ends the loop, after which
 * {@link #postRunClear()} runs.
 */
@SuppressWarnings("rawtypes")
public abstract class BaseWorkThread<H extends WeakHandler> extends Thread {

    private final Object readyLock = new Object();
    private boolean ready = false;

    @Nullable
    protected H handler;

    public BaseWorkThread(String name) {
        super(name);
    }

    /**
     * Builds the handler on this thread's looper.
     */
    protected abstract H constructHandler();

    /**
     * Runs on this thread before the loop starts.
     */
    protected void preRunInit() {
    }

    /**
     * Runs on this thread after the loop has ended.
     */
    protected void postRunClear() {
    }

    @Override
    public void run() {
        Looper.prepare();
        handler = constructHandler();
        try {
            preRunInit();
        } finally {
            synchronized (readyLock) {
                ready = true;
                readyLock.notifyAll();
            }
        }
        Looper.loop();
        postRunClear();
    }

    /**
     * Starts the thread and blocks until it is ready to take messages.
     */
    public H startAndGetHandler() {
        start();
        synchronized (readyLock) {
            while (!ready) {
                try {
                    readyLock.wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
        }
        return handler;
    }

    @Nullable
    public H getHandler() {
        return handler;
    }

    /**
     * Ends the loop; messages still queued are dropped.
     */
    public void shutdown() {
        H h = handler;
        if (h != null) {
            h.getLooper().quit();
        }
    }
}
