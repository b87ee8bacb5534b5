package com.fenriro.sdk.ve.data

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelUuid
import com.fenriro.sdk.core.data.LastSessionProvider
import com.fenriro.sdk.ve.data.aspect.AspectSettings
import com.fenriro.sdk.ve.domain.VideoRecordRange
import java.io.File
import java.nio.ByteBuffer

/**
 * Session files and state: camera, movie and slideshow storage, plus GIF, text mask and cover
 * files, the saved editor and trimmer timelines, free-space checks, and last-session and
 * session-param access.
 */
interface EditorSessionHelper : LastSessionProvider, SessionParamsProvider {

    /**
     * Folder for camera records; clearCameraRecords clears these records.
     */
    val cameraStorage: File

    /**
     * Folder that saveVideo writes movies into and clearMovies clears.
     */
    val moviesStorage: File

    /**
     * Folder for slideshows, cleared by clearSlideshow.
     */
    val slideshowStorage: File

    /**
     * Null means no aspect settings are set for the session.
     */
    var aspectSettings: AspectSettings?

    /**
     * Clear all tmp (session) files.
     */
    fun clearAll(): Boolean

    /**
     * Clear all camera records.
     */
    fun clearCameraRecords(): Boolean

    /**
     * Clear all movies
     */
    fun clearMovies(): Boolean

    /**
     * Saves movie to movies folder.
     *
     * @param videoRange video range to save.
     *
     * @return saved video range.
     */
    fun saveVideo(videoRange: VideoRecordRange): VideoRecordRange

    /**
     * Clear all slideshows.
     */
    fun clearSlideshow(): Boolean

    /**
     * Save GIF pictures to GIF folder.
     * @param id image id.
     * @param buffer GIF picture buffer.
     * @return URI, to GIF pictures stored.
     */
    fun saveGif(
        id: String,
        buffer: ByteBuffer,
    ): Uri?

    /**
     * Save bitmap as text mask.
     * @param uuid bitmap id.
     * @param bitmap generated image.
     * @param overwrite rewrite generated bitmap if exists.
     */
    fun saveTextBitmap(
        uuid: ParcelUuid,
        bitmap: Bitmap,
        overwrite: Boolean,
    ): Uri?

    /**
     * Generate text bitmap file name with provided .hashcode()
     * @param hashCodeProducer .hashcode() value provider
     * @return generated file name
     */
    fun generateHashcodeFileName(hashCodeProducer: Any): String

    /**
     * Generate text bitmap file name with provided timestamp.
     * @return generated file name
     */
    fun generateTimestampFileName(): String

    /**
     * Read text bitmap stored at the given uri.
     * @return bitmap, or null when the file is missing or can not be decoded
     */
    fun getTextBitmap(uri: Uri): Bitmap?

    /**
     * Check for enough free disk space
     *
     * @param totalDurationMs total duration of all clips in milliseconds.
     * @return true if enough, false otherwise.
     */
    fun hasEnoughSpace(totalDurationMs: Long, speed: Float = 1.0f): Boolean

    /**
     * Save selected media as cover picture.
     * @param bitmap picture to save
     */
    fun saveCoverPicture(bitmap: Bitmap): Uri?

    /**
     * Save editor session.
     * @param videoRanges current video ranges in the timeline.
     */
    fun saveEditorSession(videoRanges: List<VideoRecordRange>)

    /**
     * Clear editor session.
     */
    fun clearEditorSession()

    /**
     * Save trimmer session.
     * @param videoRanges current video ranges in the timeline.
     */
    fun saveTrimmerSession(videoRanges: List<VideoRecordRange>, predefined: Boolean = false)

    /**
     * Saves an external file to the internal storage.
     * @param uri URI of desired file outside the application scope.
     * @param targetDir storage for saved file.
     * @param contentResolver ContentResolver provided by application.
     */
    fun saveExternalFile(
        uri: Uri,
        targetDir: File,
        contentResolver: ContentResolver
    ): Uri

    /**
     * Takes a per-file predicate, verify, which the implementation applies to each file to decide
     * what is cleared.
     */
    fun clearFiles(verify: (File) -> Boolean)
}
