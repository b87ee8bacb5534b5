/*
 * Static conversions between nanosecond, microsecond, millisecond and second values, plus two
 * formatters that render nanoseconds as milliseconds or seconds with two decimals. Integer
 * conversions truncate toward zero, so 1999 µs gives 1 ms.
 */
package com.fenriro.sdk.core.ext;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

@SuppressWarnings("unused")
public final class CoreTimeUtils {

    private CoreTimeUtils() {
        // Throwing here also blocks creating an instance through reflection.
        throw new AssertionError("Constructor is not allowed!");
    }

    public static String formatNsToMs(long pTimeNs) {
        double result = (double) pTimeNs / TimeUnit.MILLISECONDS.toNanos(1);
        // Locale.ENGLISH keeps the decimal separator a dot on every device; for example, 1_234_567
        // ns gives "1.23".
        return String.format(Locale.ENGLISH, "%.2f", result);
    }

    public static String formatNsToSec(long pTime) {
        double result = (double) pTime / TimeUnit.SECONDS.toNanos(1);
        return String.format(Locale.ENGLISH, "%.2f", result);
    }

    public static int nano2milli(long nano) {
        // Truncates, then narrows to int, so results past Integer.MAX_VALUE ms (about 24.8 days)
        // wrap around.
        return (int) (nano / 1000_000);
    }

    public static int micro2milli(int micro) {
        return micro / 1000;
    }

    public static long micro2milli(long micro) {
        return micro / 1000;
    }

    public static int milli2micro(int milli) {
        // Overflows int for inputs above 2_147_483 ms.
        return milli * 1000;
    }

    public static long milli2micro(long milli) {
        return milli * 1000;
    }

    public static long milli2nano(long milli) {
        return milli * 1000_000;
    }

    public static double milli2sec(int milli) {
        return milli / 1000D;
    }

    public static double milli2sec(long milli) {
        return milli / 1000D;
    }

    public static long micro2nano(long micro) {
        return micro * 1000;
    }

    public static double nano2sec(long nano) {
        return nano / 1_000_000_000D;
    }

    public static double micro2sec(long micro) {
        return micro / 1_000_000D;
    }

    public static double micro2second(long microseconds) {
        return microseconds / 1_000_000D;
    }

    public static long second2nano(double second) {
        // The cast drops any fraction of a nanosecond; for example, 1.5 s gives 1_500_000_000.
        return (long) (second * 1_000_000_000D);
    }
}
