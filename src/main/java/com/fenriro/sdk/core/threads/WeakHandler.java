package com.fenriro.sdk.core.threads;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

/**
 * Handler of a work thread's looper that holds its thread weakly: once the thread is gone,
 * {@link #getThread()} gives null and handlers drop their messages. Also packs values that do not
 * fit a message's int arguments.
 */
public class WeakHandler<WT> extends Handler {

    private final WeakReference<WT> threadRef;

    /**
     * Must be created on the work thread, after its looper was prepared.
     */
    public WeakHandler(WT thread) {
        super(Looper.myLooper());
        threadRef = new WeakReference<>(thread);
    }

    @Nullable
    public WT getThread() {
        return threadRef.get();
    }

    /**
     * High 32 bits of value, for arg1.
     */
    public static int toArg1(long value) {
        return (int) (value >>> 32);
    }

    /**
     * Low 32 bits of value, for arg2.
     */
    public static int toArg2(long value) {
        return (int) value;
    }

    /**
     * Rejoins a long split by toArg1 and toArg2.
     */
    public static long fromArgs(int arg1, int arg2) {
        return ((long) arg1 << 32) | (arg2 & 0xFFFFFFFFL);
    }

    public static int unpackFirstInt(long value) {
        return toArg1(value);
    }

    public static int unpackSecondInt(long value) {
        return toArg2(value);
    }

    public static long packInts(int first, int second) {
        return fromArgs(first, second);
    }

    public static int booleanToInt(boolean value) {
        return value ? 1 : 0;
    }

    public static boolean intToBoolean(int value) {
        return value != 0;
    }

    public static int boolToInt(boolean value) {
        return booleanToInt(value);
    }

    public static boolean intToBool(int value) {
        return intToBoolean(value);
    }
}
