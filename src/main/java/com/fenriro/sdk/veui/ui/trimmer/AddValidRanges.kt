/*
 * Converts picked URIs that pass the model's validator into video ranges, then adds them to the
 * model, rebuilds the timeline thumbnail collector and seeks to the selected range's start.
 */
package com.fenriro.sdk.veui.ui.trimmer

import android.net.Uri
import com.fenriro.sdk.core.data.MediaValidationResultType
import com.fenriro.sdk.core.media.DurationExtractor
import com.fenriro.sdk.veui.ext.buildVideoRange

internal fun addValidRanges(
    model: VideoTrimmerViewModel,
    pickedUris: List<Uri>,
) {
    // One extractor is shared by every URI built below.
    val durationExtractor = DurationExtractor()
    val files = pickedUris.mapNotNull { uri ->
        if (model.videoValidator.getValidationResult(uri) == MediaValidationResultType.VALID_FILE) {
            uri.buildVideoRange(model.context, durationExtractor)
        } else {
            null
        }
    }

    if (!files.isEmpty()) {
        model.addVideoRecordRanges(files)
        model.createTimelineThumbCollector()
        model._timelineSelectedRangeData.value?.also {
            model.seekToStartOfRange(it)
        }
    }
}
