package com.fenriro.sdk.veui.domain

import android.net.Uri
import android.util.Range

/**
 * Class stores trimmer parameters
 */
data class TrimmerParams(
    val totalVideoDurationMicroSec: Long,
    val minItemDurationMicroSec: Long,
    val totalThumbsCount: Int,
    val availableDurationMs: Long,
    val videoPositionRangeMs: Range<Long>,
    val durationScreenScaleMicroSec: Long,
    val videoSourceUri: Uri,
    val lastImageReminderPart: Double
)
