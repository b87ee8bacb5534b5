package com.fenriro.sdk.core.threads;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A thread with its own looper, driven by messages sent to its handler. preRunInit runs on the
 * thread before the first message, postRunClear after shutdown ends the loop.
 */
public abstract class BaseWorkThread<H extends Handler> extends Thread {

    private final Object mStartLock = new Object();
    private boolean mReady;

    /**
     * Made on this thread by constructHandler; null until the thread runs.
     */
    protected volatile H handler;

    public BaseWorkThread(@NonNull String name) {
        super(name);
    }

    @NonNull
    protected abstract H constructHandler();

    protected void preRunInit() {
    }

    protected void postRunClear() {
    }

    @Override
    public void run() {
        Looper.prepare();
        handler = constructHandler();
        preRunInit();
        synchronized (mStartLock) {
            mReady = true;
            mStartLock.notifyAll();
        }
        Looper.loop();
        postRunClear();
        synchronized (mStartLock) {
            mReady = false;
        }
    }

    /**
     * Starts the thread and waits until its handler is made and preRunInit is done.
     */
    @NonNull
    public H startAndGetHandler() {
        start();
        synchronized (mStartLock) {
            while (!mReady) {
                try {
                    mStartLock.wait();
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
     * Ends the loop once the message being handled returns; queued messages are dropped.
     */
    public void shutdown() {
        final H h = handler;
        if (h != null) {
            h.getLooper().quit();
        }
    }
}
