/*
 * Reads the device MediaStore and turns its rows into gallery resources: Picture for images, Video
 * for videos, and Empty for any other type. It only picks videos that have a supported MIME type
 * and last at least the minimum duration. loadSimpleGalleryResources runs one newest-first query
 * over the Files collection, maps each row by its MIME type, and caches the filtered list.
 * onMediaContentChanged drops that cache, so the next load queries again. lastResourceUri runs its
 * own lighter query for only the newest row's id. convertToSimpleGalleryResource resolves one
 * content uri, choosing its projection from the type the resolver reports.
 */
package com.fenriro.sdk.core.data

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import com.fenriro.sdk.core.SupportedMediaResourceType
import com.fenriro.sdk.core.ext.isNotNullOrEmpty
import com.fenriro.sdk.core.media.MediaType
import com.fenriro.sdk.core.media.gallery.Empty
import com.fenriro.sdk.core.media.gallery.Picture
import com.fenriro.sdk.core.media.gallery.SimpleGalleryResource
import com.fenriro.sdk.core.media.gallery.SimpleMediaDataProvider
import com.fenriro.sdk.core.media.gallery.Video

/**
 * minSourceVideoDuration is placed directly into the SQL selection and compared with the DURATION
 * column, which MediaStore keeps in milliseconds.
 */
open class EditorMediaContentLoader(
    private val context: Context,
    private val minSourceVideoDuration: Long
) : MediaContentChangeListener, LastMediaResourceProvider, SimpleMediaDataProvider {

    companion object {
        /**
         * The Files collection holds both images and videos, so a single query can mix them and
         * sort them together.
         */
        val MEDIA_DATA_URI: Uri = MediaStore.Files.getContentUri("external")
        val VIDEO_URI: Uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val PICTURES_URI: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        const val INDEX_MEDIA_ID = MediaStore.Files.FileColumns._ID
        const val MIME_TYPE = MediaStore.Files.FileColumns.MIME_TYPE
        const val DISPLAY_NAME = MediaStore.Files.FileColumns.DISPLAY_NAME
        const val MEDIA_TYPE = MediaStore.Files.FileColumns.MEDIA_TYPE
        const val DURATION = MediaStore.Video.VideoColumns.DURATION
        const val DATE_ADDED = MediaStore.Files.FileColumns.DATE_ADDED
        const val ALBUM_NAME = MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME
        /**
         * Newest first; lastResourceUri relies on the first row being the most recently added
         * item.
         */
        const val SORT_ORDER = "$DATE_ADDED DESC"
        /**
         * Only the id is read from this projection; it is all that lastResourceUri needs.
         */
        val LAST_RESOURCE_PROJECTION = arrayOf(INDEX_MEDIA_ID, DATE_ADDED)
        val SIMPLE_MEDIA_DATA_PROJECTION = arrayOf(
            INDEX_MEDIA_ID,
            DISPLAY_NAME,
            MIME_TYPE,
            ALBUM_NAME,
            DURATION
        )
        /**
         * Same as the media projection but without DURATION; it is used when converting a single
         * picture uri.
         */
        val SIMPLE_IMAGE_DATA_PROJECTION = arrayOf(
            INDEX_MEDIA_ID,
            DISPLAY_NAME,
            MIME_TYPE,
            ALBUM_NAME
        )

        /**
         * Each value is compared for exact equality inside the generated selection.
         */
        private val SUPPORTED_VIDEO_MIME_TYPE = setOf("video/mp4", "video/avc", "video/quicktime")
    }

    /**
     * Null means the list has not been loaded or was invalidated; an empty list is a real cached
     * result and is not queried again.
     */
    private var cachedSimpleDataList: List<SimpleGalleryResource>? = null

    override val lastResourceUri: Uri?
        get() = lastResourceCursor?.use { cursor ->

            if (cursor.moveToFirst()) {
                val mediaColumnIndex =
                    cursor.getColumnIndex(INDEX_MEDIA_ID)
                val id = cursor.getLong(mediaColumnIndex)
                // The id goes onto the Files collection uri, so id 42 gives a uri ending in /42.
                ContentUris.withAppendedId(MEDIA_DATA_URI, id)
            } else {
                null
            }
        }

    private val lastResourceCursor: Cursor?
        get() {
            // A getter, so every read runs a new query and returns a new cursor that the reader
            // must close.
            return context.contentResolver.query(
                MEDIA_DATA_URI,
                LAST_RESOURCE_PROJECTION,
                buildMediaTypeSelection(listOf(MediaType.Image, MediaType.Video)),
                null,
                SORT_ORDER
            )
        }

    private fun extractSimpleMediaDataFromGallery(): List<SimpleGalleryResource> {
        val selection = buildMediaTypeSelection(listOf(MediaType.Image, MediaType.Video))
        return context.contentResolver.query(
            MEDIA_DATA_URI,
            SIMPLE_MEDIA_DATA_PROJECTION,
            selection,
            null,
            SORT_ORDER
        ).use { cursor: Cursor? ->
            mapCursorToList(cursor) { item: Cursor -> item.toSimpleGalleryResource() }
        }
    }

    private fun Cursor.toPicture(): Picture {
        val id = getLong(
            getColumnIndex(INDEX_MEDIA_ID)
        )
        // Built on the images collection rather than the Files collection, so it is a different
        // uri from the one lastResourceUri gives for the same id.
        val uri = ContentUris.withAppendedId(PICTURES_URI, id)

        val albumIndex = getColumnIndex(ALBUM_NAME)
        val album = if (isNull(albumIndex)) null else getString(albumIndex)
        val nameColumnIndex = getColumnIndex(DISPLAY_NAME)
        val displayName = if (!isNull(nameColumnIndex)) getString(nameColumnIndex) else null

        return Picture(
            uri,
            displayName ?: uri.lastPathSegment,
            album ?: ""
        )
    }

    private fun Cursor.toSimpleGalleryResource(): SimpleGalleryResource {
        // The MIME type stored in the row, not a resolver lookup, decides whether the row becomes
        // a Picture, a Video or an Empty.
        val mimeType = getString(getColumnIndex(MIME_TYPE))

        val fileType = SupportedMediaResourceType.findTypeByMimeType(mimeType)

        return when (fileType) {
            SupportedMediaResourceType.PICTURE -> toPicture()
            SupportedMediaResourceType.VIDEO -> toVideo()
            else -> Empty()
        }
    }

    private fun Cursor.toVideo(): Video {
        val id = getLong(getColumnIndex(INDEX_MEDIA_ID))
        val uri = ContentUris.withAppendedId(VIDEO_URI, id)

        val albumIndex = getColumnIndex(ALBUM_NAME)
        val album = if (isNull(albumIndex)) null else getString(albumIndex)
        val nameColumnIndex = getColumnIndex(DISPLAY_NAME)
        val displayName = if (isNull(nameColumnIndex)) null else getString(nameColumnIndex)

        val durationIndex = getColumnIndex(
            DURATION
        )
        // Read as text and parsed: "15000" becomes 15000, while a null or non-numeric value
        // becomes 0.
        val duration: String? = if (isNull(durationIndex)) null else getString(durationIndex)

        return Video(
            uri,
            displayName ?: uri.lastPathSegment,
            album ?: "",
            duration?.toLongOrNull() ?: 0L
        )
    }

    /**
     * Builds a selection string from a list of media types
     *
     * Supports only IMAGE and VIDEO types
     */
    protected fun buildMediaTypeSelection(mediaTypes: Collection<MediaType>): String {
        // For both types the result is "((mime_type='video/mp4' OR ...) AND duration >= N) OR
        // media_type = 1". Other types are ignored, and an empty collection gives an empty string.
        val selection = StringBuilder()
        val isSelectVideos = mediaTypes.contains(MediaType.Video)

        if (isSelectVideos) {
            selection.append(buildVideoMimeTypeSelection())
        }
        if (mediaTypes.contains(MediaType.Image)) {
            if (isSelectVideos) {
                // OR is added only when a video clause already exists, so a selection with images
                // only does not start with OR.
                selection.append(" OR ")
            }

            selection.append("$MEDIA_TYPE = ${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE}")
        }

        return selection.toString()
    }

    /**
     * Builds selection string to request only video resources with supported mime types
     * and a duration not shorter than the minimal source video duration
     */
    protected fun buildVideoMimeTypeSelection(): String {
        val selection = StringBuilder()
        val videos = SUPPORTED_VIDEO_MIME_TYPE.map { mimeType ->
            "$MIME_TYPE='$mimeType'"
        }
        // The outer parentheses keep the duration check bound to the video MIME checks once the
        // image clause is ORed on.
        selection.append("((")
        selection.append(videos.joinToString(" OR "))
        selection.append(") AND $DURATION >= $minSourceVideoDuration)")

        return selection.toString()
    }

    /**
     * Maps every remaining row of [cursor] with [mapFunction], skipping null results.
     * The cursor is not closed here.
     */
    protected fun <E : Any> mapCursorToList(
        cursor: Cursor?,
        mapFunction: (Cursor) -> E?
    ): List<E> {
        if (cursor == null) return emptyList()

        // Each element is the same cursor moved to the next row, so mapFunction must read its
        // values at once. toList consumes every row before the caller can close the cursor.
        return generateSequence {
            if (cursor.moveToNext()) cursor else null
        }.mapNotNull { item -> mapFunction(item) }.toList()
    }

    override fun convertToSimpleGalleryResource(uri: Uri): SimpleGalleryResource {
        // Throws IllegalArgumentException for any non-content uri, such as a file uri.
        require(uri.scheme == ContentResolver.SCHEME_CONTENT) {
            "Wrong uri scheme passed to convert into SimpleGalleryResource"
        }
        // A null type from the resolver becomes an empty string before the type lookup.
        val mimeType = context.contentResolver.getType(uri).orEmpty()
        val mediaType = SupportedMediaResourceType.findTypeByMimeType(mimeType)
        val projection = when (mediaType) {
            SupportedMediaResourceType.VIDEO -> SIMPLE_MEDIA_DATA_PROJECTION
            SupportedMediaResourceType.PICTURE -> SIMPLE_IMAGE_DATA_PROJECTION
            else -> emptyArray()
        }
        return context.contentResolver.query(
            uri,
            projection,
            null,
            null,
            null
        ).use { cursor ->
            cursor?.takeIf { it.moveToFirst() }?.toSimpleGalleryResource()
        } ?: Empty()
    }

    /**
     * Turns a null cell into an empty string.
     */
    protected fun Cursor.getStringOrEmpty(columnIndex: Int): String {
        return this.getString(columnIndex) ?: ""
    }

    /**
     * Protected so that subclasses can preset or clear the cache without querying.
     */
    protected fun setCachedSimpleDataList(list: List<SimpleGalleryResource>?) {
        cachedSimpleDataList = list
    }

    /**
     * Returns simplified information about gallery images and videos that have a source uri.
     * The result is cached until the media content changes.
     */
    override fun loadSimpleGalleryResources(): List<SimpleGalleryResource> {
        // Read once into a local so that the null check and the return see the same value.
        val currentSimpleList = cachedSimpleDataList
        if (currentSimpleList != null) {
            return currentSimpleList
        }

        val list = extractSimpleMediaDataFromGallery()
            .filter { it.sourceUri.isNotNullOrEmpty() }
        setCachedSimpleDataList(list)

        return list
    }

    override fun onMediaContentChanged() {
        // Only invalidates the cache; the query runs again on the next load call.
        cachedSimpleDataList = null
    }
}
