/*
 * Reports editor support only when the hardware class is not PERF_C0_NOT_SUPPORTED and the device
 * runs API level 22 or newer.
 */
package com.fenriro.sdk.core

import android.os.Build

class SDKCompatibilityDetectorImpl(
    private val hardwareClassProvider: HardwareClassProvider
) : SDKCompatibilityDetector {

    override fun supportsEditor(): Boolean {
        val hardwareSupported = hardwareClassProvider.provideHardwareClass() != HardwareClass.PERF_C0_NOT_SUPPORTED
        val apiLevelSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1

        return hardwareSupported && apiLevelSupported
    }
}
