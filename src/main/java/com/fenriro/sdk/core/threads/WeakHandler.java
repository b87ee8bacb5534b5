package com.fenriro.sdk.core.threads;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

/**
 * Handler of a work thread's looper that holds its thread weakly, so queued messages do not keep
 * a finished thread alive. Made on the thread whose looper it serves.
 */
public class WeakHandler<T> extends Handler {

    private final WeakReference<T> mThread;

    public WeakHandler(@NonNull T thread) {
        mThread = new WeakReference<>(thread);
    }

    /**
     * Null once the thread has been collected; messages that arrive then are to be dropped.
     */
    @Nullable
    public T getThread() {
        return mThread.get();
    }
}
