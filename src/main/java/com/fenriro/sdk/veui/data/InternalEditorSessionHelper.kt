/*
 * Keeps the on-disk state of a video editing session: storage folders, copied media files, bitmaps
 * and one session.txt file that holds editor, trimmer, music track and aspect data. Every read or
 * write of that data first calls getSessionParamsFile, which creates the movies folder and the
 * file on demand. The clearing methods delete the whole file and then write back the parts that
 * should survive, so they must read those parts before deleting. Saved sessions come back as
 * Session objects with speed X1 and the audio track from the lazily resolved holder.
 */
package com.fenriro.sdk.veui.data

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelUuid
import android.os.StatFs
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.core.net.toFile
import com.fenriro.sdk.core.MediaResolutionProvider
import com.fenriro.sdk.core.MediaSizeResolver
import com.fenriro.sdk.core.data.AudioTrackHolder
import com.fenriro.sdk.core.data.Session
import com.fenriro.sdk.core.data.SessionType
import com.fenriro.sdk.core.data.StorageProviderFactory
import com.fenriro.sdk.core.data.UriHelper
import com.fenriro.sdk.core.domain.SerializableCameraTrackParams
import com.fenriro.sdk.core.media.MediaFileNameHelper
import com.fenriro.sdk.core.media.RecordingParams
import com.fenriro.sdk.core.ui.Speed
import com.fenriro.sdk.core.ui.ext.deleteDir
import com.fenriro.sdk.core.ui.ext.editorDebugMessage
import com.fenriro.sdk.ve.data.EditorSessionHelper
import com.fenriro.sdk.ve.data.ObjectToFileManager
import com.fenriro.sdk.ve.data.SessionInitializationException
import com.fenriro.sdk.ve.data.aspect.AspectSettings
import com.fenriro.sdk.ve.domain.VideoRecordRange
import com.fenriro.sdk.veui.domain.SerializableVideoParams
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit
import kotlin.Lazy
import kotlin.math.floor

/**
 * The audio track holder is Lazy, so it is resolved only when a saved session with sources is
 * rebuilt.
 */
internal class InternalEditorSessionHelper(
    private val storageProviderFactory: StorageProviderFactory,
    private val mediaFileNameHelper: MediaFileNameHelper,
    private val objectToFileManager: ObjectToFileManager,
    private val mediaSizeResolver: MediaSizeResolver,
    private val mediaResolutionProvider: MediaResolutionProvider,
    private val audioTrackHolder: Lazy<AudioTrackHolder>,
    private val uriHelper: UriHelper,
) : EditorSessionHelper {

    companion object {
        private const val COVER_BITMAP_FILE = "cover_picture_bitmap"
        private const val TAG = "EditorSessionHelper"

        /**
         * Share of the recording duration that fits into the free space
         * which is treated as available for the editing session.
         */
        private const val AVAILABLE_DURATION_MULTIPLIER = 0.5f
    }

    /**
     * Free space is turned into recordable seconds at the editor bit rate, halved, and compared in
     * milliseconds. Example: 1,000,000,000 free bytes are 8e9 bits; at 8,000,000 bits per second
     * that is 1000 s, halved to 500 s, which is 500,000 ms, so a total of 400,000 ms passes.
     */
    override fun hasEnoughSpace(totalDurationMs: Long, speed: Float): Boolean {
        val storageDir = moviesStorage
        val availableSpaceInBytes = StatFs(storageDir.path).availableBytes
        // Multiplying by 8.0f turns the byte count into a Float, so the later division is a
        // floating-point division.
        val availableSpaceInBits = availableSpaceInBytes * 8.0f
        val bitsPerSecond =
            RecordingParams.getCommonBitRate(
                mediaSizeResolver.resolve(mediaResolutionProvider.provideOptimalEditorVideoSize()).size,
                speed
            )
        val availableRecordingDurationSec = floor(
            (availableSpaceInBits / bitsPerSecond) * AVAILABLE_DURATION_MULTIPLIER
        ).toLong()
        // The check is inclusive, so a duration exactly equal to the available time still counts
        // as enough space.
        return totalDurationMs <= TimeUnit.MILLISECONDS.convert(availableRecordingDurationSec, TimeUnit.SECONDS)
    }

    /**
     * These getters ask the factory for a provider on every access and cache nothing.
     */
    override val cameraStorage: File get() = storageProviderFactory.getStorageProvider().getCameraDir()

    override val slideshowStorage: File get() = storageProviderFactory.getStorageProvider().getSlideshowDir()

    override val moviesStorage: File get() = storageProviderFactory.getStorageProvider().getMoviesDir()

    override fun generateTimestampFileName(): String = mediaFileNameHelper.generateTimestampName() + ".mp4"

    override fun generateHashcodeFileName(hashCodeProducer: Any): String =
        mediaFileNameHelper.generateHashName(hashCodeProducer)

    override fun getTextBitmap(uri: Uri): Bitmap? = objectToFileManager.getBitmapFromFile(uri)

    /**
     * The UUID string becomes the file name, so the same UUID always maps to the same file. When
     * overwrite is false, an existing file is kept.
     */
    override fun saveTextBitmap(uuid: ParcelUuid, bitmap: Bitmap, overwrite: Boolean): Uri? {
        return objectToFileManager.writeBitmapToFile(
            fileName = uuid.toString(),
            bitmap = bitmap,
            compressFormat = Bitmap.CompressFormat.WEBP,
            quality = 100,
            skipIfExist = !overwrite,
        )
    }

    /**
     * Throws when the movies folder is missing but the root folder already holds a matching plain
     * file. Otherwise it creates the folder and an empty session.txt, so callers always get a file
     * that exists.
     */
    override fun getSessionParamsFile(): File {
        // if movies folder was not created, but root is -> error
        if (!moviesStorage.exists() && storageProviderFactory.getStorageProvider().rootStorageDir.listFiles()
                ?.any {
                    !it.isDirectory && "session.txt".contains(it.name)
                } == true
        ) {
            throw SessionInitializationException("Cannot initialize session. Folder is not created.")
        } else if (!moviesStorage.exists()) {
            moviesStorage.mkdirs()
        }

        // The parameters file lives inside the movies folder, so deleting that folder also removes
        // the saved session data.
        val sessionFile = File(moviesStorage, "session.txt")
        if (!sessionFile.exists()) {
            sessionFile.createNewFile()
        }

        return sessionFile
    }

    /**
     * The file is parsed again on every call; nothing is cached in memory.
     */
    private fun getMusicTrack(): SerializableCameraTrackParams? =
        SessionJsonSerializer.deserializeCameraTrack(getSessionParamsFile())

    private fun setMusicTrack(trackData: SerializableCameraTrackParams?) {
        SessionJsonSerializer.serialize(getSessionParamsFile(), trackData)
    }

    override var aspectSettings: AspectSettings?
        get() = SessionJsonSerializer.deserializeAspect(getSessionParamsFile())
        set(aspect) {
            SessionJsonSerializer.serialize(getSessionParamsFile(), aspect)
        }

    /**
     * Returns null without side effects when no editor data is stored. Stored editor data with an
     * empty source list also yields null, and clearEditorSession then removes it while keeping the
     * trimmer, music and aspect data.
     */
    override val lastEditorSession: Session? get() {
        val params = SessionJsonSerializer.deserializeEditorSession(getSessionParamsFile()) ?: return null
        return params.sources.let { videos ->
            return@let if (videos.isNotEmpty()) {
                // Speed is not persisted, so every restored range gets Speed.X1.
                val mapping: (SerializableVideoParams.SerializableVideoSourceParams) -> VideoRecordRange = { source ->
                    VideoRecordRange(
                        speed = Speed.X1.value,
                        durationMs = source.durationMs,
                        sourceUri = source.sourceUri,
                        playFromMs = source.fromPositionMs,
                        playToMs = source.toPositionMs,
                        rotation = source.rotation
                    )
                }
                Session(
                    SessionType.EDITOR,
                    videos.map(mapping),
                    audioTrackHolder.value.audioTrack
                )
            } else {
                null
            }
        }.also {
            if (it == null) {
                clearEditorSession()
            }
        }
    }

    /**
     * Same as lastEditorSession but for trimmer data. An empty source list is removed through
     * clearTrimmerSession.
     */
    override val lastTrimmerSession: Session? get() {
        val params = SessionJsonSerializer.deserializeTrimmerSession(getSessionParamsFile()) ?: return null
        return params.sources.let { videos ->
            return@let if (videos.isNotEmpty()) {
                Session(
                    SessionType.TRIMMER,
                    videos.map { source ->
                        VideoRecordRange(
                            speed = Speed.X1.value,
                            durationMs = source.durationMs,
                            sourceUri = source.sourceUri,
                            playFromMs = source.fromPositionMs,
                            playToMs = source.toPositionMs,
                            rotation = source.rotation
                        )
                    },
                    audioTrackHolder.value.audioTrack
                )
            } else {
                null
            }
        }.also {
            if (it == null) {
                clearTrimmerSession()
            }
        }
    }

    /**
     * The source is copied into the movies folder under a new timestamp name. The returned range
     * points at that copy. The sourceUri must be a file URI for toFile to accept it.
     */
    override fun saveVideo(videoRange: VideoRecordRange): VideoRecordRange {
        Log.d(TAG, "Save video = $videoRange")
        val updatedRecord = videoRange.copy(sourceUri = copyVideoRangeToMovies(videoRange))
        logFileStructure()
        return updatedRecord
    }

    override fun saveExternalFile(uri: Uri, targetDir: File, contentResolver: ContentResolver): Uri {
        // For a content URI of type video/mp4 this gives ".mp4". A null or empty extension gives
        // no suffix.
        val extension = getExtension(uri, contentResolver)?.let { if (it.isNotEmpty()) ".$it" else "" }.orEmpty()
        val timestamp = mediaFileNameHelper.generateTimestampName()
        val copyFile = File(targetDir, "$timestamp$extension")

        contentResolver.openInputStream(uri)?.use { from ->
            FileOutputStream(copyFile).use { output ->
                from.copyTo(output)
            }
        }
        return Uri.fromFile(copyFile)
    }

    override fun saveGif(id: String, buffer: ByteBuffer): Uri? = objectToFileManager.writeGif(id, buffer)

    /**
     * The fixed name means each new cover replaces the previous one.
     */
    override fun saveCoverPicture(bitmap: Bitmap): Uri? = objectToFileManager.writeBitmapToFile(
        fileName = COVER_BITMAP_FILE,
        bitmap = bitmap,
        compressFormat = Bitmap.CompressFormat.PNG,
        quality = 100,
        skipIfExist = false
    )

    /**
     * The result reflects only the deletion of the session directory. clearSessionParams then goes
     * through getSessionParamsFile, which may recreate the movies folder before deleting
     * session.txt.
     */
    override fun clearAll(): Boolean {
        Log.d(TAG, "Clear video editor session")
        val result = storageProviderFactory.getStorageProvider().sessionDir.deleteDir()
        logFileStructure()
        clearSessionParams()
        return result
    }

    /**
     * Trimmer, music and aspect data are read before the file is deleted and written back
     * afterwards. This leaves only the editor data removed. Reversing the order would lose them.
     */
    override fun clearEditorSession() {
        val musicTrackData = getMusicTrack()
        val aspectSettings = this.aspectSettings
        val trimmerParams = SessionJsonSerializer.deserializeTrimmerSession(getSessionParamsFile())

        clearSessionParams()

        trimmerParams?.let { videoParams ->
            SessionJsonSerializer.serializeTrimmerSession(getSessionParamsFile(), videoParams)
        }

        musicTrackData?.let { track ->
            setMusicTrack(track)
        }

        // The aspect is written back even when it was null.
        this.aspectSettings = aspectSettings
    }

    /**
     * Saves session data for trimmer onto disk
     */
    override fun saveTrimmerSession(videoRanges: List<VideoRecordRange>, predefined: Boolean) {
        // Only the URI, duration, play window and rotation of each range are stored; speed is
        // dropped.
        SessionJsonSerializer.serializeTrimmerSession(
            getSessionParamsFile(),
            SerializableVideoParams(
                sources = videoRanges.map { videoRange ->
                    SerializableVideoParams.SerializableVideoSourceParams(
                        sourceUri = videoRange.sourceUri,
                        durationMs = videoRange.durationMs,
                        fromPositionMs = videoRange.playFromMs,
                        toPositionMs = videoRange.playToMs,
                        rotation = videoRange.rotation
                    )
                }
            )
        )
    }

    /**
     * Uses the same mapping as the trimmer save, but writes into the editor section of the same
     * file.
     */
    override fun saveEditorSession(videoRanges: List<VideoRecordRange>) {
        SessionJsonSerializer.serializeEditorSession(
            getSessionParamsFile(),
            SerializableVideoParams(
                sources = videoRanges.map { videoRange ->
                    SerializableVideoParams.SerializableVideoSourceParams(
                        sourceUri = videoRange.sourceUri,
                        durationMs = videoRange.durationMs,
                        fromPositionMs = videoRange.playFromMs,
                        toPositionMs = videoRange.playToMs,
                        rotation = videoRange.rotation
                    )
                }
            )
        )
    }

    override fun clearTrimmerSession() {
        SessionJsonSerializer.clearTrimmerSession(getSessionParamsFile())
    }

    /**
     * The music track must be read first because deleting the movies folder also deletes
     * session.txt. Aspect and trimmer data are not restored.
     */
    override fun clearMovies(): Boolean {
        val musicTrackData = getMusicTrack()
        val result = storageProviderFactory.getStorageProvider().getMoviesDir().deleteDir()
        clearSessionParams()
        // Calling this recreates the folder and the file, then writes the saved track back, even
        // when it was null.
        setMusicTrack(musicTrackData)
        return result
    }

    override fun clearCameraRecords(): Boolean = cameraStorage.deleteDir()

    override fun clearSlideshow(): Boolean = slideshowStorage.deleteDir()

    /**
     * Only direct children of the movies folder are checked, and session.txt is among them. If
     * listFiles returns null, nothing happens.
     */
    override fun clearFiles(verify: (file: File) -> Boolean) {
        moviesStorage.listFiles()?.let { files ->
            files.forEach { file ->
                if (verify(file)) {
                    // The delete result is ignored, so a failed delete, such as on a non-empty
                    // folder, goes unreported.
                    file.delete()
                }
            }
        }
    }

    /**
     * Content URIs are resolved through their MIME type. Any other URI takes the extension from
     * its string, which yields an empty string when there is none.
     */
    private fun getExtension(source: Uri, contentResolver: ContentResolver): String? {
        return if (ContentResolver.SCHEME_CONTENT == source.scheme) {
            contentResolver.getType(source)?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
        } else {
            MimeTypeMap.getFileExtensionFromUrl(source.toString())
        }
    }

    private fun copyVideoRangeToMovies(videoRange: VideoRecordRange): Uri {
        val videoResultUri =
            uriHelper.toUri(moviesStorage).buildUpon().appendPath(generateTimestampFileName()).build()
        // The second argument, true, overwrites an existing file at the destination.
        videoRange.sourceUri.toFile().copyTo(videoResultUri.toFile(), true)
        return videoResultUri
    }

    /**
     * The file always exists by the time delete runs, because getSessionParamsFile creates it
     * first.
     */
    private fun clearSessionParams(): Boolean = getSessionParamsFile().delete()

    /**
     * Logs the session directory tree for debugging after changes to the files.
     */
    private fun logFileStructure() {
        Log.d(TAG, "Editor session file structure\n ${storageProviderFactory.getStorageProvider().sessionDir.editorDebugMessage()}")
    }
}
