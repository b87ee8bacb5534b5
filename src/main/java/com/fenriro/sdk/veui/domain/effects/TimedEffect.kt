package com.fenriro.sdk.veui.domain.effects

import android.os.ParcelUuid

/**
 * Basic interface for effect that can be applied according to timeline position
 */
sealed interface TimedEffect {
    /**
     * Uuid of this effect
     */
    val uuid: ParcelUuid

    /**
     * Start time of this effect on timeline
     */
    val startOnTimelineMs: Long

    /**
     * Duration of this effect on timeline
     */
    val effectDurationMs: Long

    /**
     * Effect timeline index.
     */
    val timelineIndex: Int
}
