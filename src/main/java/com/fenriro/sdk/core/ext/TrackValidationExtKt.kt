/*
 * Turns a track validation result into a user-facing error message, or into null when the result
 * is ACCEPTABLE.
 */
package com.fenriro.sdk.core.ext

import android.content.Context
import com.fenriro.sdk.core.data.TrackDataValidationResult
import com.fenriro.sdk.core.ui.R

fun TrackDataValidationResult.getDescription(context: Context): String? {
    return when (this) {
        TrackDataValidationResult.ACCEPTABLE -> null
        TrackDataValidationResult.BROKEN_FILE -> R.string.track_validation_error_broken
        TrackDataValidationResult.NETWORK_URL -> R.string.track_validation_error_network_uri
        TrackDataValidationResult.WRONG_PATH -> R.string.track_validation_error_path
        TrackDataValidationResult.UNSUPPORTED_FORMAT -> R.string.track_validation_error_not_supported
        TrackDataValidationResult.MIN_DURATION -> R.string.track_validation_error_min_duration
    }.takeIf {
        it != 0
    }?.let(context::getString)
}
