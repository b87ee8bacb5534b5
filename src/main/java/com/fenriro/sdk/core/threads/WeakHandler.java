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

    public static int booleanToInt(boolean value) {
        return value ? 1 : 0;
    }

    public static int boolToInt(boolean value) {
        return booleanToInt(value);
    }

    public static boolean intToBoolean(int value) {
        return value != 0;
    }

    public static boolean intToBool(int value) {
        return intToBoolean(value);
    }

    /**
     * High 32 bits of a long, for a message's arg1.
     */
    public static int unpackFirstInt(long value) {
        return (int) (value >>> 32);
    }

    public static int toArg1(long value) {
        return unpackFirstInt(value);
    }

    /**
     * Low 32 bits of a long, for a message's arg2.
     */
    public static int unpackSecondInt(long value) {
        return (int) value;
    }

    public static int toArg2(long value) {
        return unpackSecondInt(value);
    }

    /**
     * Joins the halves made by unpackFirstInt and unpackSecondInt.
     */
    public static long packInts(int first, int second) {
        return ((long) first << 32) | (second & 0xFFFFFFFFL);
    }

    public static long fromArgs(int arg1, int arg2) {
        return packInts(arg1, arg2);
    }
}
