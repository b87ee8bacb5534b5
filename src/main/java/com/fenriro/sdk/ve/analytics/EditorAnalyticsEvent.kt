/*
 * Sealed hierarchy of editor analytics events; its one subtype, ExportFinished, holds a list of
 * VideoInfo records, each pairing export task time and the resulting video length (both in
 * milliseconds) with frame size, effects and music effects.
 */
package com.fenriro.sdk.ve.analytics

import android.util.Size
import com.fenriro.sdk.core.analytics.AppAnalyticsEvent
import com.fenriro.sdk.ve.effects.Effects
import com.fenriro.sdk.ve.player.MusicEffect

sealed class EditorAnalyticsEvent : AppAnalyticsEvent {

    data class ExportFinished(val info: List<VideoInfo>) : EditorAnalyticsEvent() {
        data class VideoInfo(
            val exportTaskDurationMs: Long,
            val exportedVideoDurationMs: Long,
            val size: Size,
            val effects: Effects,
            val musicEffects: List<MusicEffect>,
        )
    }
}
