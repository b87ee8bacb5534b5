/*
 * Finds the absolute timestamp of an audio track's first sample, which need not be zero. Both
 * public overloads open a MediaExtractor, on a content Uri with optional request headers or on a
 * file path, and pass it to one private routine. That routine selects the first "audio/" track,
 * seeks to the start, reads the sample time and releases the extractor. Failures while setting the
 * data source reach the caller, while IOException or IllegalArgumentException raised later are
 * logged and give 0.
 */
package com.fenriro.sdk.ve.processing

import android.content.Context
import android.media.MediaExtractor
import android.media.MediaFormat
import android.net.Uri
import android.util.Log
import java.io.IOException

object AudioStartPositionExtractor {
    /**
     * Extracts start position in microseconds (first sample absolute timestamp, not assumed to be equal zero)
     */
    @JvmStatic
    fun extractStartPositionMicroSec(context: Context, uri: Uri, headers: Map<String, String>? = null): Long {
        val audioExtractor = MediaExtractor()
        audioExtractor.setDataSource(context, uri, headers)
        return extractStartPositionMicroSec(audioExtractor)
    }

    /**
     * Consumes the extractor: the finally block releases it on every path, so callers must not use
     * it afterwards. pos stays 0 whenever one of the caught exceptions is thrown.
     */
    private fun extractStartPositionMicroSec(audioExtractor: MediaExtractor): Long {
        var pos = 0L
        try {
            val audioTrackIndex = getTrackIndex(audioExtractor, MIME_PREFIX_AUDIO)
            audioExtractor.selectTrack(audioTrackIndex)
            audioExtractor.seekTo(0, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
            val sampleTime = audioExtractor.sampleTime
            pos = sampleTime
        } catch (ex: IOException) {
            Log.e(TAG, "Cannot extract audio start pos", ex)
        } catch (ex: IllegalArgumentException) {
            Log.e(TAG, "Cannot extract audio start pos", ex)
        } finally {
            audioExtractor.release()
        }
        return pos
    }

    /**
     * Extracts start position in microseconds (first sample absolute timestamp, not assumed to be equal zero)
     * @throws IOException when can't abstract audio from file
     */
    @JvmStatic
    @Throws(IOException::class)
    fun extractStartPositionMicroSec(path: String): Long {
        val audioExtractor = MediaExtractor()
        audioExtractor.setDataSource(path)
        return extractStartPositionMicroSec(audioExtractor)
    }

    /**
     * Returns the index of the first track whose MIME type starts with mimePrefix, or -1 when none
     * does; tracks without a MIME type are skipped.
     */
    private fun getTrackIndex(extractor: MediaExtractor, mimePrefix: String): Int {
        val trackCount = extractor.trackCount
        var audioTrackIndex = -1
        for (i in 0 until trackCount) {
            val format = extractor.getTrackFormat(i)
            val mime: String? = format.getString(MediaFormat.KEY_MIME)
            if (mime?.startsWith(mimePrefix) == true) {
                audioTrackIndex = i
                break
            }
        }
        return audioTrackIndex
    }

    private const val TAG = "AudioStartPosExtractor"
    private const val MIME_PREFIX_AUDIO = "audio/"
}
