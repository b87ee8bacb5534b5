package com.mirono.myapplication.utility;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Device helpers of the call screens.
 */
public final class Utility {
    private Utility() {
    }

    /** Hears the screen's size in pixels. */
    public interface DeviceConfigurationCallback {
        void onDeviceConfiguration(int width, int height);
    }

    /** Hands the screen's width and height in pixels to callback. */
    public static void getDeviceConfiguration(Context context, DeviceConfigurationCallback callback) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        callback.onDeviceConfiguration(metrics.widthPixels, metrics.heightPixels);
    }
}
