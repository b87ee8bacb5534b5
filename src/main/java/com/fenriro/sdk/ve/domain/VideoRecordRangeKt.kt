/*
 * Extension helpers that total or list the trimmed playback lengths of video ranges and turn any
 * VideoDetails into a new VideoRecordRange.
 */
@file:JvmName("VideoRecordRangeKt")

package com.fenriro.sdk.ve.domain

import com.fenriro.sdk.core.media.VideoDetails
import com.fenriro.sdk.ve.player.VideoDrawParams

/**
 * Sums each range's playToMs minus playFromMs, ignoring speed; an empty list gives 0, e.g. ranges
 * 0–3000 and 500–1500 give 4000.
 */
fun List<VideoRecordRange>.calculateDuration(): Long {
    return map { it.providePlaybackDurationMs() }.sum()
}

fun List<VideoRecordRange>.toDurationList(): List<Long> {
    return map { it.providePlaybackDurationMs() }
}

/**
 * mediaId is not copied, so each call gets a fresh random ID, and drawParams are reset to the
 * default.
 */
fun VideoDetails.toVideoRecordRange() = VideoRecordRange(
    durationMs = durationMs,
    speed = speed,
    sourceUri = sourceUri,
    mimeType = mimeType,
    playFromMs = playFromMs,
    playToMs = playToMs,
    rotation = rotation,
    drawParams = VideoDrawParams.DEFAULT
)
