/*
 * Declares suspending extraction of raw sound data and duration in milliseconds from a URI; either
 * may be null.
 */
package com.fenriro.sdk.core.domain

import android.net.Uri

interface MusicDataExtractor {

    suspend fun extractRawData(uri: Uri, reduce: Boolean): SoundRawData?
    suspend fun extractDurationMs(uri: Uri): Long?
}
