/*
 * Duration limits for trimming; durationRange defaults to min..max, and Range throws if the
 * minimum exceeds the maximum.
 */
package com.fenriro.sdk.ve.domain

import android.util.Range

data class TrimRule(
    val maxVideoDurationMs: Long,
    val minVideoDurationMs: Long,
    val minItemDurationMs: Long,
    val durationRange: Range<Long> = Range(minVideoDurationMs, maxVideoDurationMs)
)
