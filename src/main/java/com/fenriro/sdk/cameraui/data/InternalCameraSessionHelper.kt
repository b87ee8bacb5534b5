/*
 * Builds camera sessions from the mp4 files in the draft storage's camera folder and checks
 * whether there is enough free space to record. Each read of currentSession, lastSession or
 * restoreLastSession rebuilds the sessions from disk. Saving and removing recordings is forwarded
 * to the session serializer.
 */
package com.fenriro.sdk.cameraui.data

import android.content.Context
import android.net.Uri
import android.os.StatFs
import android.util.Log

import androidx.core.net.toFile
import androidx.core.net.toUri

import com.fenriro.sdk.cameraui.ext.buildCameraVideoRecord
import com.fenriro.sdk.cameraui.ext.checkFileEmpty
import com.fenriro.sdk.core.MediaResolutionProvider
import com.fenriro.sdk.core.MediaSizeResolver
import com.fenriro.sdk.core.data.AudioTrackHolder
import com.fenriro.sdk.core.data.DraftManager
import com.fenriro.sdk.core.data.LastSessionProvider
import com.fenriro.sdk.core.data.Session
import com.fenriro.sdk.core.data.SessionSerializer
import com.fenriro.sdk.core.data.SessionType
import com.fenriro.sdk.core.ext.isFileUrl
import com.fenriro.sdk.core.media.DurationExtractor
import com.fenriro.sdk.core.media.MediaFileNameHelper
import com.fenriro.sdk.core.media.RecordingParams
import com.fenriro.sdk.core.ui.ext.deleteDir
import com.fenriro.sdk.core.ui.ext.deleteIf

import java.io.File
import java.util.Stack
import java.util.concurrent.TimeUnit

import kotlin.math.floor

class InternalCameraSessionHelper(
    private val draftManager: DraftManager,
    private val mediaFileNameHelper: MediaFileNameHelper,
    private val lastSessionProvider: LastSessionProvider,
    private val audioTrackHolder: AudioTrackHolder,
    private val mediaSizeResolver: MediaSizeResolver,
    private val mediaResolutionProvider: MediaResolutionProvider,
    private val sessionSerializer: SessionSerializer,
    private val context: Context,
) : CameraSessionHelper {

    /**
     * @return A session containing all videos from the current session
     */
    private fun getLastCameraSession(): Session {
        val durationExtractor = DurationExtractor()

        // A null listing gives an empty session instead of an error, and only names ending in mp4
        // are kept.
        return (cameraRecordingsStorage.listFiles()?.filter { file -> file.path.endsWith("mp4") }?.toTypedArray() ?: emptyArray<File>())
            .run {
                // Files matching checkFileEmpty go through deleteIf before the rest are mapped to
                // Uris, and mapNotNull later drops any Uri that buildCameraVideoRecord returns
                // null for.
                deleteIf(checkFileEmpty)
                    .map { it.toUri() }.toTypedArray()
            }.let { mediaFileNameHelper.sortInHistoricalOrder(it) }
            .mapNotNull { uri ->
                uri.buildCameraVideoRecord(
                    context = context,
                    extractor = durationExtractor
                )
            }.let { records ->
                Session(SessionType.CAMERA, records, audioTrackHolder.audioTrack)
            }
    }

    override fun clearAll() : Boolean {
        Log.d(TAG, "Clear video editor session")
        // Deletes the whole session directory, not only the camera files, and returns the result
        // of deleteDir.
        return draftManager.getStorageProvider().sessionDir.deleteDir()
    }

    override fun deleteRecording(uri: Uri) {
        // Only file Uris are deleted from disk, but the serializer entry is removed for any Uri.
        if (uri.isFileUrl()) {
            uri.toFile().delete()
        }
        sessionSerializer.removeRecording(uri)
    }

    override val cameraRecordingsStorage: File get() {
        return draftManager.getStorageProvider().getCameraDir()
    }

    override val currentSession: Session get() {
        return getLastCameraSession()
    }

    override val lastSession: Stack<Session> get() {
        return Stack<Session>().apply {
            push(getLastCameraSession())
            // Push order matters because peek returns the last push: the editor session comes
            // before the trimmer session, which comes before the camera session.
            lastSessionProvider.lastTrimmerSession?.also { push(it) }
            lastSessionProvider.lastEditorSession?.also { push(it) }
        }
    }

    override fun hasEnoughSpace(totalDurationMs: Long, speed: Float): Boolean {
        // available storage space in bits
        val field = StatFs(cameraRecordingsStorage.path).availableBytes * 8f

        // The bit rate depends on the size resolved from the optimal camera preview resolution and
        // on the speed.
        val videoResolution = mediaResolutionProvider.provideOptimalCameraPreviewSize()
        val size = mediaSizeResolver.resolve(videoResolution).size
        // Free bits divided by the bit rate gives seconds, which are scaled, floored and converted
        // to ms. For example, 1e9 free bytes is 8e9 bits, which at 8e6 gives 1000, halved to 500
        // s, so 500000 ms is compared with totalDurationMs.
        return floor(field / RecordingParams.getCommonBitRate(size, speed) * AVAILABLE_DURATION_MULTIPLIER)
            .toLong()
            .let { TimeUnit.MILLISECONDS.convert(it, TimeUnit.SECONDS) } >= totalDurationMs
    }

    override fun restoreLastSession(): Stack<Session>? {
        // Returns null when no stacked session has any video records.
        return lastSession.takeIf { sessions -> sessions.any { it.videoRecords.isNotEmpty() } }
    }

    override fun saveRecording(uri: Uri, effects: List<String>) {
        sessionSerializer.saveRecording(uri, effects)
    }

    companion object {
        /**
         * A multiplier to calc the available recording duration.
         */
        private const val AVAILABLE_DURATION_MULTIPLIER = 0.5f
        private const val TAG = "CameraSessionHelper"
    }
}
