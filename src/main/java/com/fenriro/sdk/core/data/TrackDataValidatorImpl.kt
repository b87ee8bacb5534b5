/*
 * Validates a candidate music track URI and returns the result of the first check that fails:
 * network URL, non-file URL, non-audio path, or too short. Errors while reading the duration yield
 * BROKEN_FILE.
 */
package com.fenriro.sdk.core.data

import android.net.Uri
import android.util.Log
import com.fenriro.sdk.core.SupportedMediaResourceType
import com.fenriro.sdk.core.ext.isFileUrl
import com.fenriro.sdk.core.ext.isNetworkUrl
import com.fenriro.sdk.core.media.DurationExtractor
import java.io.IOException

class TrackDataValidatorImpl : TrackDataValidator {
    private companion object {
        private const val TAG = "TrackDataValidator"
    }

    /**
     * @param [minTrackDurationMs] Tracks shorter than this duration are rejected.
     */
    override fun validateByUri(trackUri: Uri, minTrackDurationMs: Long): TrackDataValidationResult {
        if (trackUri.isNetworkUrl()) {
            return TrackDataValidationResult.NETWORK_URL
        }

        if (!trackUri.isFileUrl()) {
            return TrackDataValidationResult.WRONG_PATH
        }

        // requireNotNull throws outside the try block, so a null path propagates rather than
        // becoming BROKEN_FILE.
        val filePath = requireNotNull(trackUri.path)
        val isSupportedAudio =
            SupportedMediaResourceType.findType(filePath) == SupportedMediaResourceType.AUDIO
        if (!isSupportedAudio) {
            return TrackDataValidationResult.UNSUPPORTED_FORMAT
        }

        val durationExtractor = DurationExtractor(video = false)
        try {
            val trackDuration = durationExtractor.extractDurationMilliSec(filePath)
            // Example: a 2500 ms track with minTrackDurationMs 3000 gives MIN_DURATION, while
            // exactly 3000 ms is accepted.
            if (trackDuration < minTrackDurationMs) {
                return TrackDataValidationResult.MIN_DURATION
            }

            return TrackDataValidationResult.ACCEPTABLE
        } catch (e: IOException) {
            // Got some IO problems with reading resource
            Log.w(TAG, e)
        }catch (e: IllegalArgumentException){
            Log.w(TAG, e)
        }

        // Reached only when extracting the duration threw IOException or IllegalArgumentException.
        return TrackDataValidationResult.BROKEN_FILE
    }

}
