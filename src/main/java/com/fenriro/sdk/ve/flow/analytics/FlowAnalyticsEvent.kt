package com.fenriro.sdk.ve.flow.analytics

import com.fenriro.sdk.core.analytics.AppAnalyticsEvent
import com.fenriro.sdk.ve.flow.EntryPoint

/**
 * Each subtype needs a key in FenriroAnalyticsReporter, otherwise its reports are dropped.
 */
sealed class FlowAnalyticsEvent : AppAnalyticsEvent {
    object VideoEditorInitialized : FlowAnalyticsEvent()
    data class VideoEditorOpened(val entryPoint: EntryPoint) : FlowAnalyticsEvent()
}
