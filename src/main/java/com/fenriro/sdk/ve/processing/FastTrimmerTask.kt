/*
 * Cuts each requested time range of a source video into its own MP4 file by copying the video
 * track and, when available, the audio track through a MediaMuxer. execute handles the params in
 * order and returns one VideoRecordRange per written file, with the duration measured from that
 * file. cancel sets a volatile flag that execute reads between items, so it can be called from
 * another thread.
 */
package com.fenriro.sdk.ve.processing

import android.content.Context
import android.media.MediaFormat
import android.media.MediaMuxer
import android.media.MediaMuxer.OutputFormat
import android.net.Uri
import android.os.Build
import android.util.Log
import com.fenriro.sdk.core.media.DurationExtractor
import com.fenriro.sdk.ve.domain.VideoRecordRange
import com.fenriro.sdk.ve.media.MovieCopier
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

class FastTrimmerTask(private val context: Context) {

    @Volatile
    private var cancelled = false
    private val durationExtractor = DurationExtractor()

    fun cancel() {
        this.cancelled = true
    }

    @Throws(IOException::class, InterruptedException::class)
    fun execute(params: List<Params>): List<VideoRecordRange> {
        val results = ArrayList<VideoRecordRange>(params.size)

        for (param in params) {
            val (videoRange, file) = param
            // Checked only before an item starts, so an item already being copied runs to the end,
            // and files written for earlier items stay on disk.
            if (cancelled) {
                Log.d(TAG, "Interrupted, finish trim")
                throw InterruptedException()
            }

            val videoDecoder = MovieCopier.getVideoDecoder(context, videoRange.sourceUri)
            // Any failure to get an audio decoder becomes null, so a source without usable audio
            // is trimmed as video only.
            val audioDecoder = kotlin.runCatching {
                MovieCopier.getAudioDecoder(context, videoRange.sourceUri)
            }.getOrNull()
            Log.d(TAG, "Create audio decoder: ${audioDecoder != null}")

            val destinationFile = file
            val muxer = MediaMuxer(destinationFile.absolutePath, OutputFormat.MUXER_OUTPUT_MPEG_4)
            try {
            val videoTrackIndex = muxer.addTrack(videoDecoder.mediaFormat)
            // Null when no audio track was added; then no audio is copied.
            val audioTrackIndex = kotlin.runCatching {
                audioDecoder?.let { muxer.addTrack(it.mediaFormat) }
            }.getOrNull()
            Log.d(TAG, "Video track index: $videoTrackIndex, Audio track index: $audioTrackIndex")

            // Set correct rotation
            var sourceRotation = 0
            // Below API 23 or without the key, the source rotation counts as 0 degrees.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && videoDecoder.mediaFormat.containsKey(MediaFormat.KEY_ROTATION)) {
                sourceRotation = videoDecoder.mediaFormat.getInteger(MediaFormat.KEY_ROTATION)
            }
            // Example: source 90 plus range rotation 270 gives 360 % 360 = 0.
            val targetRotation = (sourceRotation + videoRange.rotation.angle) % 360
            Log.d(TAG, "Rotation: source $sourceRotation, videoRange ${videoRange.rotation.angle}, result $targetRotation")
            // MediaMuxer needs every addTrack call and the orientation hint before start().
            muxer.setOrientationHint(targetRotation)
            muxer.start()

            // Millisecond bounds become nanoseconds, e.g. 1500 ms is 1,500,000,000 ns; the audio
            // decoder is passed only when its track was added, otherwise null with index 0.
            videoDecoder.makeAVStreamsCopy(
                muxer, videoTrackIndex,
                TimeUnit.MILLISECONDS.toNanos(videoRange.playFromMs),
                TimeUnit.MILLISECONDS.toNanos(videoRange.playToMs),
                audioDecoder.takeIf { audioTrackIndex != null },
                audioTrackIndex ?: 0
            )
            muxer.stop()
            } finally {
                // Runs in finally so the muxer is released even when copying or stop() throws; a
                // partly written file is not deleted.
                muxer.release()
            }

            // The duration is read back from the written file instead of being taken as playToMs -
            // playFromMs; both values are logged below.
            val trimmedVideoDuration = durationExtractor.extractDurationMilliSec(
                context,
                Uri.fromFile(file),
                null
            )

            Log.d(TAG, "DurationMs: trimmedVideo $trimmedVideoDuration, sourceVideoRange ${videoRange.playToMs - videoRange.playFromMs}")

            // The result points at the trimmed file, has speed 1 and keeps the source range's
            // drawParams.
            results.add(
                VideoRecordRange(
                    durationMs = trimmedVideoDuration,
                    speed = 1F,
                    sourceUri = Uri.fromFile(file),
                    drawParams = videoRange.drawParams
                )
            )
        }

        return results
    }

    data class Params(
        val videoRange: VideoRecordRange,
        val targetFile: File
    )

    companion object {
        const val TAG = "FastTrimmerTask"
    }
}
