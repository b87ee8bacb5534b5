package com.fenriro.sdk.core.media

import android.content.Context
import android.media.MediaExtractor
import android.media.MediaFormat
import android.net.Uri
import java.io.File
import java.io.FileDescriptor
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.math.max

/**
 * Helper class to extract media duration from various sources
 */
class DurationExtractor(val video: Boolean = true) {
    companion object {
        const val TAG = "DurationExtractor"
        const val MIME_PREFIX_VIDEO = "video/"
        const val MIME_PREFIX_AUDIO = "audio/"

        const val ZERO_DURATION = 0L
    }

    /**
     * Extracts duration from [MediaExtractor] object
     */
    private fun extractDuration(extractor: MediaExtractor): Long {
        // The `video` flag picks a "video/" or "audio/" track; without a match, track 0 is used.
        val trackIndex = selectTrack(extractor, if (video) MIME_PREFIX_VIDEO else MIME_PREFIX_AUDIO)
        val mediaFormat: MediaFormat = try {
            extractor.selectTrack(trackIndex)
            extractor.getTrackFormat(trackIndex)
        } catch (e: Exception) {
            extractor.release()
            throw e
        }
        // The extractor is released on both return paths, so each extractor serves a single call.
        if (mediaFormat.containsKey(MediaFormat.KEY_DURATION)) {
            // we have duration in format, good for us
            extractor.release()

            // KEY_DURATION is in microseconds; the format was read before release, so it stays
            // usable.
            return mediaFormat.getLong(MediaFormat.KEY_DURATION)
        }

        // format does not contain duration, let's find the most far sample timestamp
        extractor.seekTo(Long.MAX_VALUE, MediaExtractor.SEEK_TO_CLOSEST_SYNC)
        var maxSampleTimeUs = extractor.sampleTime
        while (extractor.advance()) {
            maxSampleTimeUs = max(maxSampleTimeUs, extractor.sampleTime)
        }
        extractor.release()

        return maxSampleTimeUs
    }

    /**
     * Returns index of a track which would be selected by [extractor]
     */
    private fun selectTrack(extractor: MediaExtractor, typePrefix: String): Int {
        val numTracks = extractor.trackCount
        if (numTracks > 0) {
            for (i in 0 until numTracks) {
                val format = extractor.getTrackFormat(i)
                val mime = format.getString(MediaFormat.KEY_MIME)

                if (mime?.startsWith(typePrefix) == true) {
                    return i
                }
            }
        }

        // The fallback index is 0, the first track, whatever its type.
        return ZERO_DURATION.toInt()
    }

    /**
     * Extracts duration from media [uri]
     *
     * @param headers optional HTTP headers to extract duration from remote location
     */
    fun extractDurationMicroSec(
        context: Context,
        uri: Uri,
        headers: Map<String, String>? = null
    ): Long {
        val extractor = MediaExtractor().apply {
            try {
                setDataSource(context, uri, headers)
            } catch (e: Exception) {
                release()
                throw e
            }
        }

        return extractDuration(extractor)
    }

    /**
     * Extracts duration from media [file]
     */
    fun extractDurationMicroSec(
        file: File
    ): Long {
        // File input goes through its path, so File and String give identical results.
        return extractDurationMicroSec(file.path)
    }

    /**
     * Extracts duration from media [fd]
     */
    @Throws(IOException::class)
    fun extractDurationMicroSec(
        fd: FileDescriptor
    ): Long {
        val extractor = MediaExtractor().apply {
            try {
                setDataSource(fd)
            } catch (e: Exception) {
                release()
                throw e
            }
        }

        return extractDuration(extractor)
    }

    /**
     * Extracts duration from media [path]
     */
    fun extractDurationMicroSec(
        path: String
    ): Long {
        val extractor = MediaExtractor().apply {
            try {
                setDataSource(path)
            } catch (e: Exception) {
                release()
                throw e
            }
        }

        return extractDuration(extractor)
    }

    /**
     * Extracts duration measured in milliseconds from media [uri]
     *
     * @param headers optional HTTP headers to extract duration from remote location
     */
    @Throws(IOException::class)
    fun extractDurationMilliSec(
        context: Context,
        uri: Uri,
        headers: Map<String, String>? = null
    ): Long {
        // toMillis truncates, e.g. 1_999_999 µs becomes 1999 ms.
        return TimeUnit.MICROSECONDS.toMillis(extractDurationMicroSec(context, uri, headers))
    }

    /**
     * Extracts duration measured in milliseconds from media [file]
     */
    fun extractDurationMilliSec(
        file: File
    ): Long {
        return TimeUnit.MICROSECONDS.toMillis(extractDurationMicroSec(file.path))
    }

    /**
     * Extracts duration measured in milliseconds from media [path]
     */
    fun extractDurationMilliSec(
        path: String
    ): Long {
        return TimeUnit.MICROSECONDS.toMillis(extractDurationMicroSec(path))
    }

    /**
     * Extracts duration measured in seconds from media [uri]
     *
     * @param headers optional HTTP headers to extract duration from remote location
     */
    fun extractDurationSeconds(
        context: Context,
        uri: Uri,
        headers: Map<String, String>? = null
    ): Double {
        val MICROSECONDS_IN_SECOND = 1_000_000.0

        // Division in Double keeps the fraction, e.g. 2_500_000 µs gives 2.5 seconds.
        return extractDurationMicroSec(context, uri, headers) / MICROSECONDS_IN_SECOND
    }

    /**
     * Extracts duration measured in seconds from media [file]
     */
    fun extractDurationSeconds(
        file: File
    ): Double {
        val MICROSECONDS_IN_SECOND = 1_000_000.0

        return extractDurationMicroSec(file.path) / MICROSECONDS_IN_SECOND
    }

    /**
     * Extracts duration measured in seconds from media [path]
     */
    fun extractDurationSeconds(
        path: String
    ): Double {
        val MICROSECONDS_IN_SECOND = 1_000_000.0

        return extractDurationMicroSec(path) / MICROSECONDS_IN_SECOND
    }
}
