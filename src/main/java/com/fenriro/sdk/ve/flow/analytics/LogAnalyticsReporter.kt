/*
 * Writes each analytics event to the Android debug log under a fixed tag, using the event's own
 * string form.
 */
package com.fenriro.sdk.ve.flow.analytics

import android.util.Log
import com.fenriro.sdk.core.analytics.AppAnalytics
import com.fenriro.sdk.core.analytics.AppAnalyticsEvent

/**
 * Reporter shows analytics events in log
 */
class LogAnalyticsReporter : AppAnalytics.Reporter {

    override fun report(event: AppAnalyticsEvent) {
        // The message text is only as detailed as the event's toString.
        Log.d(TAG, "Report event: $event")
    }

    companion object {
        private const val TAG = "LogAnalyticsReporter"
    }
}
