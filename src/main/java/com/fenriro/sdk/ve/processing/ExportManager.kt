/*
 * Exports a video to a file built from the destination directory, file name and extension, then
 * optionally makes a GIF preview from that file and reads the file's duration. export calls
 * tryExport, which gets a fresh ExportTask from createNewTask and retries with a fallback decoder
 * or encoder when the task throws a decoding or encoding exception. createNewTask waits for any
 * earlier task to finish before replacing it, and stopExport stops whichever task is current.
 * Params holds the export settings, and its Builder supplies defaults and checks the required
 * fields.
 */
package com.fenriro.sdk.ve.processing

import android.content.Context
import android.net.Uri
import android.util.Log
import android.util.Size
import com.fenriro.sdk.core.AspectRatio
import com.fenriro.sdk.core.VideoResolution
import com.fenriro.sdk.core.data.SettingsProvider
import com.fenriro.sdk.core.media.CodecConfiguration
import com.fenriro.sdk.core.media.DurationExtractor
import com.fenriro.sdk.ve.data.ExportedVideo
import com.fenriro.sdk.ve.domain.VideoRangeList
import com.fenriro.sdk.ve.effects.Effects
import com.fenriro.sdk.ve.media.VideoDecoderFactory
import com.fenriro.sdk.ve.player.MusicEffect
import com.fenriro.sdk.ve.render.IMaskRendererFactory
import java.io.File

class ExportManager(
    private val videoDecoderFactory: VideoDecoderFactory,
    private val maskFactory: IMaskRendererFactory,
    private val gifMaker: GifMaker,
    private val settingsProvider: SettingsProvider
) {
    /**
     * Volatile so that stopExport, called from another thread, sees the task most recently stored
     * by createNewTask.
     */
    @Volatile
    private var exportTask: ExportTask? = null

    /**
     * Exports the video, then makes the interactive preview if it is requested.
     */
    fun export(context: Context, params: Params): Result<ExportedVideo> {
        return try {
            // The directory path is turned into a Uri, and the name and extension are appended as
            // one path segment, e.g. destDir /data/out with fileName clip gives
            // /data/out/clip.mp4.
            val dest = Uri.parse(params.destDir.toString())
            val videoJobDest = dest.buildUpon().appendPath("${params.fileName}${params.fileExt}").build()

            // The encoder flag starts from the stored setting, so when it is already true an
            // encoding failure is not retried.
            tryExport(context, params, videoJobDest, fallbackDecoder = false, fallbackEncoder = settingsProvider.isEncoderFallback())

            // The result is null when no preview was requested, and Uri.EMPTY when GIF making left
            // no file at destFile; both end up as Uri.EMPTY in the result.
            val gifUri = params.interactivePreviewParams?.let {
                gifMaker.make(videoJobDest.toString(), it)
                val gifFile = it.destFile
                if (gifFile.exists()) {
                    Uri.fromFile(gifFile)
                } else {
                    Uri.EMPTY
                }
            }

            // The duration is read back from the written file.
            val duration = DurationExtractor().extractDurationMilliSec(context, videoJobDest)

            Result.success(ExportedVideo(
                videoJobDest,
                params.size.width,
                params.size.height,
                soundTrackUri = params.extraAudioFile,
                interactivePreviewUri = gifUri ?: Uri.EMPTY,
                durationMs = duration))
        } catch (e: Exception) {
            Log.e("ExportTask", "Error while export", e)
            Result.failure(e)
        }
    }

    data class Params(
        val resolution: VideoResolution,
        val aspectRatio: AspectRatio,
        val effects: Effects,
        val videoRangeList: VideoRangeList,
        val debugEnabled: Boolean,
        val destDir: File,
        val fileExt: String = ".mp4",
        val fileName: String,
        val volumeVideo: Float,
        val musicEffects: List<MusicEffect>,
        val extraAudioFile: Uri,
        val interactivePreviewParams: GifMaker.Params?
    ) {

        /**
         * Recomputed on each access from the resolution and aspect ratio.
         */
        val size: Size
            get() = resolution.provideForAspect(aspectRatio)

        data class Builder(
            private var resolution: VideoResolution,
            private var debugEnabled: Boolean = false,
            private var effects: Effects? = null,
            private var videoRangeList: VideoRangeList? = null,
            private var fileName: String? = null,
            private var destDir: File? = null,
            private var volumeVideo: Float = 1f,
            private var musicEffects: List<MusicEffect> = emptyList(),
            private var extraAudioFile: Uri = Uri.EMPTY,
            private var interactivePreviewParams: GifMaker.Params? = null
        ) {

            fun debugEnabled(debugEnabled: Boolean) = apply { this.debugEnabled = debugEnabled }
            fun effects(effects: Effects) = apply { this.effects = effects }
            fun videoRangeList(videoRangeList: VideoRangeList) = apply { this.videoRangeList = videoRangeList }
            fun fileName(fileName: String) = apply { this.fileName = fileName }
            fun destDir(destDir: File) = apply { this.destDir = destDir }
            // Clamps the volume to 0..1, so 1.5 becomes 1 and -0.2 becomes 0.
            fun volumeVideo(volumeAudio: Float) = apply { this.volumeVideo = Math.min(Math.max(0f, volumeAudio), 1f) }
            fun musicEffects(musicEffects: List<MusicEffect>) = apply { this.musicEffects = musicEffects }
            fun extraAudioFile(extraAudioTrack: Uri) = apply { this.extraAudioFile = extraAudioTrack }
            fun interactivePreview(params: GifMaker.Params) = apply { this.interactivePreviewParams = params }

            // Throws IllegalArgumentException if effects, videoRangeList, fileName or destDir was
            // never set.
            fun build() = Params(
                resolution = resolution,
                aspectRatio = AspectRatio(0.0),
                debugEnabled = debugEnabled,
                effects = effects ?: throw IllegalArgumentException("'effects' must be set!"),
                videoRangeList = videoRangeList ?: throw IllegalArgumentException("'videoRanges' must be set!"),
                fileName = fileName ?: throw IllegalArgumentException("'fileName' must be set!"),
                destDir = destDir ?: throw IllegalArgumentException("'destDir' must be set!"),
                volumeVideo = volumeVideo,
                musicEffects = musicEffects,
                extraAudioFile = extraAudioFile,
                interactivePreviewParams = interactivePreviewParams
            )
        }
    }

    /**
     * Retries recursively, and each attempt runs a new task. The decoder fallback is tried at most
     * once, and the encoder fallback at most once, so there are at most three attempts, e.g. a
     * decode failure followed by an encode failure.
     */
    private fun tryExport(
        context: Context,
        params: Params,
        dest: Uri,
        fallbackDecoder: Boolean,
        fallbackEncoder: Boolean) {

        try {
            val task = createNewTask()

            task.execute(context, videoDecoderFactory,
                maskFactory,
                dest.toString(), params, useFallbackDecoder = fallbackDecoder)
        } catch (e: ExportDecodingException) {
            Log.d("ExportTask", "Error while decoding", e.cause)
            // A decoding failure that happens while the fallback decoder is already in use is
            // rethrown.
            if (!fallbackDecoder) {
                tryExport(context, params, dest, fallbackDecoder = true, fallbackEncoder = fallbackEncoder)
            } else {
                throw e
            }
        } catch (e: ExportEncodingException) {
            Log.d("ExportTask", "Error while encoding", e.cause)
            // A retry happens only if the fallback encoder is not yet in use and
            // CodecConfiguration.switchToFallback returns true; otherwise the exception is
            // rethrown.
            if (!fallbackEncoder && CodecConfiguration.switchToFallback()) {
                tryExport(context, params, dest, fallbackDecoder = fallbackDecoder, fallbackEncoder = true)
                // Runs only after the fallback attempt returns without throwing, so the switched
                // configuration is saved only when it has worked.
                settingsProvider.setCodecConfiguration(CodecConfiguration.configuration)
            } else {
                throw e
            }
        }
    }

    /**
     * Stops the export.
     */
    fun stopExport() {
        // Does nothing if no task has been created yet.
        exportTask?.stop()
    }

    private fun createNewTask(): ExportTask {
        // Blocks until the previous task finishes, so two tasks never run from this manager one
        // after another without the first completing.
        exportTask?.let {
            it.waitForFinish()
        }
        exportTask = null
        return ExportTask().also {
            exportTask = it
        }
    }

}
