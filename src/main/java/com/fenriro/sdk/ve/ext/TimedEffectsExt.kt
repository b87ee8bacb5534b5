package com.fenriro.sdk.ve.ext

import com.fenriro.sdk.ve.effects.SpeedTimedEffect

/**
 * @param speedEffects flattened list of sequence of video speed changes
 * @param initialPositionMs video internal position to translate to adjusted position
 *
 * @return corresponding position in a video track to given position in a timeline
 * with applied given speed changes (videos with bigger speed become shorter)
 */
fun getAdjustedPositionWithSpeedEffects(
    speedEffects: List<SpeedTimedEffect>, initialPositionMs: Long
): Long {
    var adjustedVideoPositionMs = 0L
    var adjustedTimelinePositionMs = initialPositionMs

    val timelineRange = 0L..initialPositionMs
    // Unfinished effects are skipped. Each overlap with [0, initialPositionMs] counts as its
    // length divided by speed, and the rest at speed 1. Example: position 10000 with 2x over
    // 2000..6000 gives 4000/2 + 6000 = 8000.
    speedEffects.filterNot { it.isNotFinished() }.forEach { effect ->
        val speedEffectRange = effect.startTotal.toLong()..effect.endTotal.toLong()
        val intersection =
            Math.max(timelineRange.first, speedEffectRange.first)..Math.min(timelineRange.last, speedEffectRange.last)
        if (intersection.isEmpty()) return@forEach

        // The length is last minus first, so an overlap of a single point adds 0.
        val intervalLength = intersection.last - intersection.first
        val adjustedTimelineInterval = (intervalLength / effect.speedValue).toLong()
        adjustedVideoPositionMs += adjustedTimelineInterval
        adjustedTimelinePositionMs -= intervalLength
    }
    return adjustedVideoPositionMs + adjustedTimelinePositionMs
}

/**
 * @param speedEffects flattened list of sequence of video speed changes
 * @param startOnTimelineMs start position of the video clip in timeline
 * @param durationMs clip duration
 *
 * @return clip duration with applied given speed changes (videos with bigger speed become shorter)
 */
fun getEffectDurationWithSpeedEffects(
    speedEffects: List<SpeedTimedEffect>, durationMs: Long, startOnTimelineMs: Long
): Long {
    // The earliest start of any effect, unfinished ones included, is counted as unchanged time;
    // with no effects both parts start at 0.
    val initialDurationOffset = speedEffects.map { it.startTotal.toLong() }.minOrNull() ?: 0L
    var adjustedVideoDurationMs = durationMs - initialDurationOffset
    var initialTimelineDurationMs = initialDurationOffset

    val timelineRange = startOnTimelineMs..startOnTimelineMs + durationMs
    speedEffects.filterNot { it.isNotFinished() }.forEach { effect ->
        val speedEffectRange = effect.startTotal.toLong()..effect.endTotal.toLong()
        val intersection =
            Math.max(timelineRange.first, speedEffectRange.first)..Math.min(timelineRange.last, speedEffectRange.last)
        if (intersection.isEmpty()) return@forEach

        // Above speed 1, the interval runs to the effect's end even past the clip's end.
        val intervalLength = if (effect.speedValue > 1.0) {
            speedEffectRange.last - intersection.first
        } else {
            intersection.last - intersection.first
        }
        val adjustedTimelineInterval = adjustedVideoDurationMs - (intervalLength / effect.speedValue).toLong()
        // if interval doesn't exceed duration: do step forward, else translates intersection to unmodified video duration
        val appliedIntervalLength =
            if (adjustedTimelineInterval > 0) intervalLength else (adjustedVideoDurationMs * effect.speedValue).toLong()
        initialTimelineDurationMs += appliedIntervalLength
        // The remaining duration never goes below 0; once it reaches 0, later effects add nothing.
        adjustedVideoDurationMs = adjustedTimelineInterval.coerceAtLeast(0)
    }
    return initialTimelineDurationMs + adjustedVideoDurationMs
}
