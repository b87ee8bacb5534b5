package com.fenriro.sdk.ve.flow.analytics

import com.fenriro.sdk.core.AnalyticsSender

/**
 * Sender used when the license does not allow analytics: every event is dropped.
 */
class EmptyAnalyticsSender : AnalyticsSender {

    override fun send(key: String, value: String) = Unit
}
