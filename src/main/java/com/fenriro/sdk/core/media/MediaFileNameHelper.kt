package com.fenriro.sdk.core.media

import android.net.Uri
import android.util.Log
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MediaFileNameHelper {

    companion object {

        const val VOICE_RECORD_PREFIX = "voice_record"

        private const val TAG = "MediaFileNameHelper"

        const val DEFAULT_VIDEO_FORMAT = "mp4"

        const val DEFAULT_SOUND_FORMAT = "m4a"
    }

    /**
     * SimpleDateFormat is not thread safe and the lazy is unsynchronized, so each instance must be
     * used from one thread at a time.
     */
    private val dateFormatter: SimpleDateFormat by lazy(LazyThreadSafetyMode.NONE) {
        // Locale.US keeps ASCII digits on any device locale; the pattern has no colons, e.g.
        // 2022-06-14T09-10-45.499.
        SimpleDateFormat("yyyy-MM-dd'T'HH-mm-ss.SSS", Locale.US)
    }

    /**
     * Finds a suitable date value for the passed [videoUri].
     * If a date cannot be extracted (see schema below) from the [videoUri],
     * the method returns a current date value.
     *
     * Schema:
     * <path_to_directory>/<yyyy-MM-dd'T'HH-mm-ss.SSS>.<extension>
     */
    private fun extractDate(
        videoUri: Uri
    ): Date {
        // The extension comes from the whole URI string, e.g. ".../2022-06-14T09-10-45.499.mp4"
        // leaves "2022-06-14T09-10-45.499".
        val fileNameWithoutExtension = videoUri.lastPathSegment?.substringBeforeLast(
            ".${videoUri.toString().substringAfterLast('.', "")}"
        )

        var date: Date? = null

        try {
            date = fileNameWithoutExtension?.let {
                dateFormatter.parse(it)
            }
            // A URI without a last path segment also falls back to the current date.
            date = date ?: Date()
            return date
        } catch (e: ParseException) {
            Log.e(TAG, "Cannot extract date from $fileNameWithoutExtension")
            // Unparseable names get the current time, so they sort after files with past dates.
            return Date()
        } catch (e: NumberFormatException) {
            Log.e(TAG, "Cannot extract date from $fileNameWithoutExtension")
            return Date()
        }
    }

    private fun extractDate(
        videoFile: File
    ): Date {
        return extractDate(Uri.fromFile(videoFile))
    }

    /**
     * For the passed [videoFiles] returns a sorted synchronously list of URIs in a historical order.
     * Note that the method is not thread safe!
     */
    fun sortInHistoricalOrder(
        videoFiles: Array<Uri>
    ): List<Uri> {
        // Dates are parsed again on every comparison, not cached per URI.
        return videoFiles.sortedWith(
            Comparator { leftVideo, rightVideo ->
                compareValues(extractDate(leftVideo), extractDate(rightVideo))
            }
        )
    }

    /**
     * For the passed [videoFiles] returns a sorted synchronously list of mp4 files in a historical order.
     * Note that the method is not thread safe!
     */
    fun sortInHistoricalOrder(
        videoFiles: Array<File>
    ) = videoFiles.filter { it.extension == DEFAULT_VIDEO_FORMAT }
        .sortedWith(
            Comparator { leftVideo, rightVideo ->
                compareValues(extractDate(leftVideo), extractDate(rightVideo))
            }
        )

    /**
     * Returns synchronously a list of video files from [videoFiles] that ends with the media format.
     * Note that the method is not thread safe!
     */
    fun filterMp4Files(videoFiles: Array<File>) = videoFiles.filter { it.extension == DEFAULT_VIDEO_FORMAT }

    /**
     * Uses the same pattern extractDate parses, so names made here sort back by creation time.
     */
    fun generateTimestampName() = dateFormatter.format(Date())

    /**
     * Returns a stable name for the media that will be added in the Camera Roll (e.g public directory)
     * Example:
     * fenriro_video_2004-12-20T20-30-20.SSS
     */
    fun generatePublishName() = "fenriro_video_" + dateFormatter.format(Date())

    /**
     * Returns a stable name for the media that will be added in the private directory.
     * Example:
     * export_2004-12-20T20-30-20.SSS
     */
    fun generateExportName() = "export_" + dateFormatter.format(Date())

    /**
     * Returns a stable name for the soundtrack file that will be added in the private directory.
     * Example:
     * export_2004-12-20T20-30-20.SSS.m4a
     */
    fun generateExportSoundtrackFileName() = "export_" + dateFormatter.format(Date()) + ".m4a"

    /** Returns a stable name for the voice record file that will be added in the private directory.
     * Example:
     * voice_record_2022-06-14T09-10-45.499.wav
     */
    fun generateVoiceRecordName() = VOICE_RECORD_PREFIX + "_" + dateFormatter.format(Date()) + ".wav"

    /**
     * Returns a stable hash name
     * Example:
     * 123456789.mp4
     */
    fun generateHashName(hashSource: Any) = hashSource.hashCode().toString() + ".$DEFAULT_VIDEO_FORMAT"
}
