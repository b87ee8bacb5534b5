/*
 * Helpers for recorded camera files. checkFileEmpty treats a length of zero or less as empty.
 * buildCameraVideoRecord wraps a Uri into clip details, with its duration read by the given
 * extractor.
 */
package com.fenriro.sdk.cameraui.ext

import android.content.Context
import android.net.Uri
import android.util.Log
import com.fenriro.sdk.cameraui.ui.CameraVideoDetails
import com.fenriro.sdk.core.media.DurationExtractor
import com.fenriro.sdk.core.media.VideoDetails
import com.fenriro.sdk.core.ui.Speed
import java.io.File
import java.io.IOException

val checkFileEmpty: File.() -> Boolean = {
    length() <= 0L
}

fun Uri.buildCameraVideoRecord(context: Context, extractor: DurationExtractor): VideoDetails? {
    return try {
        // New recordings always start at X1 speed.
        CameraVideoDetails(
            durationMs = extractor.extractDurationMilliSec(context, this@buildCameraVideoRecord),
            speed = Speed.X1.value,
            sourceUri = this@buildCameraVideoRecord
        )
    } catch (e: IllegalArgumentException) {
        // Both failure kinds are logged and give null, so callers must handle a missing clip.
        Log.w("DurationExtractor", "Cannot select track in MediaExtractor: $this")
        null
    } catch (e: IOException) {
        Log.w("DurationExtractor", "Cannot extract duration of file: $this")
        null
    }
}
