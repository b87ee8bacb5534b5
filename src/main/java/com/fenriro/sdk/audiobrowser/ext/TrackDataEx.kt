/*
 * Converts between the core TrackData and the browser's DurationTrackData. Going forward, it reads
 * the local file's duration through the extractor and tags the result as a LOCAL source. Going
 * back, it keeps only the id, title and URI.
 */
package com.fenriro.sdk.audiobrowser.ext

import android.util.Log

import androidx.core.net.toFile

import com.fenriro.sdk.audiobrowser.domain.DurationTrackData
import com.fenriro.sdk.audiobrowser.domain.TrackSource
import com.fenriro.sdk.core.data.TrackData
import com.fenriro.sdk.core.media.DurationExtractor

private const val LOG_TAG = "TrackData"

fun TrackData.toDurationTrackData(extractor: DurationExtractor): DurationTrackData? {
    return try {
        // androidx toFile throws for a URI whose scheme is not file. The catch below turns that,
        // or any extractor failure, into a logged null.
        val durationSec = extractor.extractDurationMilliSec(localUri.toFile())
        DurationTrackData(id, title, localUri, durationSec, TrackSource.LOCAL)
    } catch (fatal: Throwable) {
        Log.w(LOG_TAG, "DurationExtractor exception: ${fatal.message}")
        null
    }
}

fun DurationTrackData.toTrackData(): TrackData = TrackData(id, title, uri)
