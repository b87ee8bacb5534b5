/*
 * Builds a playback range for a video URI from its measured duration, and returns null with a
 * logged warning when the duration cannot be read.
 */
package com.fenriro.sdk.veui.ext

import android.content.Context
import android.net.Uri
import android.util.Log
import com.fenriro.sdk.core.Rotation
import com.fenriro.sdk.core.media.DurationExtractor
import com.fenriro.sdk.core.ui.Speed
import com.fenriro.sdk.ve.domain.VideoRecordRange
import java.io.IOException

private const val TAG = "DurationExtractor"

fun Uri.buildVideoRange(
    context: Context,
    extractor: DurationExtractor,
    playFromMs: Long? = null,
    playToMs: Long? = null,
    rotation: Rotation = Rotation.ROTATION_0
): VideoRecordRange? {
    return try {
        val videoDurationMs = extractor.extractDurationMilliSec(context, this)
        // Missing bounds default to the whole clip at normal speed: a 5000 ms video with no bounds
        // gives 0 to 5000 ms. Only the two caught exception types become null; any other exception
        // propagates to the caller.
        VideoRecordRange(
            sourceUri = this,
            durationMs = videoDurationMs,
            playFromMs = playFromMs ?: 0,
            playToMs = playToMs ?: videoDurationMs,
            speed = Speed.X1.value,
            rotation = rotation
        )
    } catch (e: IllegalArgumentException) {
        Log.w(TAG, "Cannot select track in MediaExtractor: $this")
        null
    } catch (e: IOException) {
        Log.w(TAG, "Cannot extract duration of file: $this")
        null
    }
}
