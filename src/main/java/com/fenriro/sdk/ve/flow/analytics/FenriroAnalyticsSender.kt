/*
 * Sends analytics key/value pairs through native license utilities, using the token passed to the
 * constructor.
 */
package com.fenriro.sdk.ve.flow.analytics

import android.util.Log
import com.fenriro.sdk.core.AnalyticsSender
import com.fenriro.sdk.x_license_utils.LicenseEventSender
import com.fenriro.sdk.x_license_utils.LicenseManager
import com.fenriro.sdk.x_license_utils.LicenseManagerFactory

class FenriroAnalyticsSender(
    token: String,
) : AnalyticsSender {

    /**
     * Loads the native library once per instance; when it is missing, the error is logged and
     * every send call does nothing.
     */
    private val isInitialized: Boolean =
        try {
            System.loadLibrary("bnb_license_utils")
            true
        } catch (ex: UnsatisfiedLinkError) {
            Log.e(TAG, "Cannot find bnb_license_utils lib", ex)
            false
        }

    /**
     * The license manager is built from the token on the first send, and only after the library
     * has loaded.
     */
    private val analyticsLicenseManager: LicenseManager? by lazy(LazyThreadSafetyMode.NONE) {
        LicenseManagerFactory.createLicenseManager(token)
    }

    override fun send(key: String, value: String) {
        if (isInitialized) {
            LicenseEventSender.sendLicenseEvent(analyticsLicenseManager, key, value)
        }
    }

    companion object {
        private const val TAG = "FenriroAnalyticsSender"
    }
}
