/*
 * Supplies a track's duration and its decoded audio samples for a sound URI, running both jobs on
 * the default coroutine dispatcher. DurationExtractor measures the length, and AudioDecodeWork
 * produces the samples, which are repacked into SoundRawData.
 */
package com.fenriro.sdk.ve.flow.music

import android.content.Context
import android.net.Uri
import android.util.Log
import com.fenriro.sdk.core.domain.MusicDataExtractor
import com.fenriro.sdk.core.domain.SoundRawData
import com.fenriro.sdk.core.media.DurationExtractor
import com.fenriro.sdk.ve.media.AudioDecodeWork
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MusicDataExtractorImpl(private val context: Context) :
    MusicDataExtractor {

    private var audioTrackIndex = -1

    override suspend fun extractDurationMs(soundUri: Uri): Long =
        withContext(Dispatchers.Default) {
            try {
                DurationExtractor(false).extractDurationMilliSec(context, soundUri)
            } catch (e: IllegalArgumentException) {
                Log.w(TAG, "DurationExtractor exception: ${e.message}")
                0L
            }
        }

    override suspend fun extractRawData(uri: Uri, reduce: Boolean): SoundRawData =
        withContext(Dispatchers.Default) {
            // Throws IllegalArgumentException when the URI has no path, before any decoding
            // starts.
            File(requireNotNull(uri.path))
            // With reduce set, the reduced decode is used; otherwise the full decode runs.
            val data = if (reduce) {
                AudioDecodeWork.decodeReduced(context, uri)
            } else {
                AudioDecodeWork.decode(context, uri, true)
            }
            SoundRawData(data.sampleRate, data.channels, data.shortsArray)
        }

    companion object {
        private const val MIME_PREFIX_AUDIO = "audio/"
        private const val BUFFER_TIMEOUT_SEC = 10L
        private const val TAG = "MusicDataExtractorImpl"
    }
}
