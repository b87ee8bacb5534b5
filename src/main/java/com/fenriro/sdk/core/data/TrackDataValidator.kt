/*
 * Checks a track by its Uri against a minimum duration; a track that is too short gives
 * MIN_DURATION.
 */
package com.fenriro.sdk.core.data

import android.net.Uri

interface TrackDataValidator {
    fun validateByUri(trackUri: Uri, minDuration: Long): TrackDataValidationResult
}
