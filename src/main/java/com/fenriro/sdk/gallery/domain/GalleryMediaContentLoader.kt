/*
 * Reads images and videos from the Android MediaStore into gallery resources and album summaries,
 * newest first by date added. Each list method runs a content resolver query and maps every row
 * through the Cursor extension mappers. It then drops entries whose source URI fails
 * isNotNullOrEmpty and keeps the result in a field. The mixed list is also keyed by the requested
 * media type set. onMediaContentChanged clears these lists and the parent class's simple list, so
 * the next call queries again; loadAlbums is never cached.
 */
package com.fenriro.sdk.gallery.domain

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import com.fenriro.sdk.core.data.EditorMediaContentLoader
import com.fenriro.sdk.core.data.FileMetadataRetriever
import com.fenriro.sdk.core.ext.isNotNullOrEmpty
import com.fenriro.sdk.core.media.MediaType
import com.fenriro.sdk.core.ui.Speed
import com.fenriro.sdk.gallery.data.Album
import com.fenriro.sdk.gallery.data.GalleryResource
import com.fenriro.sdk.gallery.data.ImageGalleryResource
import com.fenriro.sdk.gallery.data.VideoGalleryResource

/**
 * Each load result is cached after its first query and reused, for the same media types, until
 * onMediaContentChanged clears it.
 */
class GalleryMediaContentLoader(
    private val context: Context,
    private val minVideoSourceDuration: Long
) : EditorMediaContentLoader(context, minVideoSourceDuration), GalleryMediaLoader {

    private var cachedVideoList: List<VideoGalleryResource>? = null
    private var cachedPicturesList: List<ImageGalleryResource>? = null
    private var cachedMediaDataList: List<GalleryResource>? = null
    /**
     * Holds the type set that produced cachedMediaDataList. A later call with a different set
     * bypasses that list and replaces it.
     */
    private var cachedMediaDataTypes: Set<MediaType>? = null

    /**
     * Queries the Files table with the selection built from mediaTypes, then maps each row to an
     * image or a video by its media type column.
     */
    private fun extractMediaDataFromGallery(mediaTypes: Collection<MediaType>): List<GalleryResource> {
        val selection = buildMediaTypeSelection(mediaTypes)
        val cursor = context.contentResolver.query(
            MEDIA_DATA_URI,
            MEDIA_DATA_PROJECTION,
            selection,
            null,
            "${MediaStore.Files.FileColumns.DATE_ADDED} DESC"
        )
        val mediaDataList = mapCursorToList(cursor) { resourceCursor ->
            resourceCursor.toGalleryResource()
        }
        // query can return null, hence the safe call. The cursor is closed only after mapping has
        // finished.
        cursor?.close()
        return mediaDataList
    }

    /**
     * Unlike the files and video queries, this one passes no selection, so every image row is
     * read.
     */
    private fun extractPicturesFromGallery(): List<ImageGalleryResource> {
        val cursor = context.contentResolver
            .query(
                PICTURES_URI,
                IMAGE_PROJECTION,
                null,
                null,
                "${MediaStore.Images.Media.DATE_ADDED} DESC"
            )
        val picturesList = mapCursorToList(cursor) { resourceCursor ->
            resourceCursor.toImageGalleyResource()
        }
        cursor?.close()
        return picturesList
    }

    /**
     * Video rows are limited by buildVideoMimeTypeSelection from the parent class.
     */
    private fun extractVideosFromGallery(): List<VideoGalleryResource> {
        val cursor = context.contentResolver
            .query(
                VIDEO_URI,
                VIDEO_PROJECTION,
                buildVideoMimeTypeSelection(),
                null,
                "${MediaStore.Video.Media.DATE_ADDED} DESC"
            )
        val videoList = mapCursorToList(cursor) { resourceCursor ->
            resourceCursor.toVideoGalleyResource()
        }
        cursor?.close()
        return videoList
    }

    /**
     * Only MEDIA_TYPE_IMAGE rows become images; any other media type value is mapped as a video.
     */
    private fun Cursor.toGalleryResource(): GalleryResource {
        val type = getInt(getColumnIndex(MediaStore.Files.FileColumns.MEDIA_TYPE))
        return if (type == MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE) {
            toImageGalleyResource()
        } else {
            toVideoGalleyResource()
        }
    }

    /**
     * This mapper also works on the Files cursor, because the image column names it reads match
     * those in MEDIA_DATA_PROJECTION.
     */
    private fun Cursor.toImageGalleyResource(): ImageGalleryResource {
        val id = getLong(getColumnIndex(MediaStore.Images.Media._ID))
        val bucketDisplayNameColumnIndex = getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
        val sourceName =
            getStringOrEmpty(bucketDisplayNameColumnIndex)
        val resourceType =
            getStringOrEmpty(getColumnIndex(MediaStore.Images.Media.MIME_TYPE))
        val width = getInt(getColumnIndex(WIDTH))
        val height = getInt(getColumnIndex(HEIGHT))
        val contentUri = ContentUris.withAppendedId(
            PICTURES_URI, id
        )
        return ImageGalleryResource(contentUri, sourceName, height, width, resourceType, null)
    }

    private fun Cursor.toVideoGalleyResource(): VideoGalleryResource {
        val id = getLong(getColumnIndex(MediaStore.Video.Media._ID))
        // Duration is read as text and parsed, so an empty or non-numeric value gives null and
        // then 0 below; for example, "15300" becomes 15300 ms.
        val duration = getStringOrEmpty(
            getColumnIndex(MediaStore.Video.Media.DURATION)
        ).toLongOrNull()
        val resourceType =
            getStringOrEmpty(getColumnIndex(MediaStore.Video.Media.MIME_TYPE))
        var width = getInt(getColumnIndex(WIDTH))
        var height = getInt(getColumnIndex(HEIGHT))
        val bucketDisplayNameColumnIndex = getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)
        // A null bucket name becomes an empty album name.
        val sourceName = (if (isNull(bucketDisplayNameColumnIndex)) {
            null
        } else {
            getString(bucketDisplayNameColumnIndex)
        }) ?: ""
        val contentUri = ContentUris.withAppendedId(
            VIDEO_URI,
            id
        )

        // Media store may report zero dimensions, so read them from the file itself
        if (width == 0 || height == 0) {
            // If no retriever is returned, the zero dimensions are kept. use closes the retriever
            // once width and height are read.
            FileMetadataRetriever.getForUri(context, contentUri)?.use { retriever ->
                width = retriever.width
                height = retriever.height
            }
        }

        // speed is fixed at the X1 value for every loaded video.
        return VideoGalleryResource(
            durationMs = duration ?: 0L,
            speed = Speed.X1.value,
            sourceUri = contentUri,
            album = sourceName,
            width = width,
            height = height,
            mimeType = resourceType,
            validationResult = null
        )
    }

    /**
     * Groups rows into one child album per bucket name, with rows that have no bucket grouped
     * under the empty title, and puts a parent album in front of them. Nothing is cached here.
     */
    override fun loadAlbums(
        parentAlbumTitle: String,
        mediaTypes: Collection<MediaType>
    ): List<Album> {
        val selection = buildMediaTypeSelection(mediaTypes)
        val cursor = context.contentResolver.query(
            MEDIA_DATA_URI,
            MEDIA_DATA_ALBUM_PROJECTION,
            selection,
            null,
            "${MediaStore.Files.FileColumns.DATE_ADDED} DESC"
        )
        // Rows arrive newest first and this map keeps insertion order. So each child's first URI
        // is its newest item, and children are listed in the order of their newest items.
        val albumUris = mutableMapOf<String, MutableList<Uri>>()
        if (cursor != null) {
            while (cursor.moveToNext()) {
                val id = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID))
                val bucketColumnIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME)
                val bucketTitle = (if (cursor.isNull(bucketColumnIndex)) {
                    null
                } else {
                    cursor.getString(bucketColumnIndex)
                }) ?: ""
                val mediaType = cursor.getInt(cursor.getColumnIndex(MediaStore.Files.FileColumns.MEDIA_TYPE))
                // Non-image rows get a video content URI, which matches how toGalleryResource
                // splits rows.
                val contentUri = if (mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE) {
                    ContentUris.withAppendedId(PICTURES_URI, id)
                } else {
                    ContentUris.withAppendedId(VIDEO_URI, id)
                }

                // add returns true, so put only runs when this title has no list yet.
                albumUris[bucketTitle]?.add(contentUri) ?: albumUris.put(bucketTitle, mutableListOf(contentUri))
            }
        }
        cursor?.close()

        // Example: three Camera photos and two videos without a bucket give Child(Camera, 3) and
        // Child("", 2), followed by a parent with count 5.
        val albums = ArrayList<Album>()
        for ((title, uriList) in albumUris) {
            albums.add(Album.Child(uriList.first(), title, uriList.size))
        }
        // lastResourceUri comes from the parent class; Uri.EMPTY is used as the parent's cover
        // when it is null.
        val lastResourceUri = this.lastResourceUri ?: Uri.EMPTY
        // The parent goes to index 0, and its count is the sum of all child counts, taken before
        // it is inserted.
        albums.add(
            0,
            Album.Parent(
                lastResourceUri,
                parentAlbumTitle,
                albums.sumOf { it.itemsCount })
        )
        return albums
    }

    /**
     * Reuse needs equal sets, so order and duplicates in mediaTypes don't matter: [Video, Image]
     * reuses a list made for [Image, Video]. An empty result is cached too, so an empty gallery is
     * not queried again until onMediaContentChanged.
     */
    override fun loadGalleryMediaData(mediaTypes: Collection<MediaType>): List<GalleryResource> =
        cachedMediaDataList?.takeIf { cachedMediaDataTypes == mediaTypes.toSet() }
            ?: extractMediaDataFromGallery(mediaTypes)
                .filter { it.sourceUri.isNotNullOrEmpty() }
                .also {
                    cachedMediaDataList = it
                    cachedMediaDataTypes = mediaTypes.toSet()
                }

    /**
     * The image and video lists each have a single unkeyed cache, since their queries take no
     * arguments.
     */
    override fun loadGalleryImages() =
        cachedPicturesList
            ?: extractPicturesFromGallery()
                .filter { it.sourceUri.isNotNullOrEmpty() }
                .also { cachedPicturesList = it }

    override fun loadGalleryVideos() =
        cachedVideoList
            ?: extractVideosFromGallery()
                .filter { it.sourceUri.isNotNullOrEmpty() }
                .also { cachedVideoList = it }


    /**
     * cachedMediaDataTypes is left set. With the list null, the next loadGalleryMediaData call
     * queries anyway and overwrites it.
     */
    override fun onMediaContentChanged() {
        cachedVideoList = null
        cachedPicturesList = null
        cachedMediaDataList = null
        // EditorMediaContentLoader cache
        setCachedSimpleDataList(null)
    }

    companion object {
        /**
         * Holds every column that toImageGalleyResource and toVideoGalleyResource read, plus
         * MEDIA_TYPE, since toGalleryResource may call either mapper on this cursor.
         */
        private val MEDIA_DATA_PROJECTION = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.DURATION,
            MediaStore.Files.FileColumns.TITLE,
            MediaStore.Files.FileColumns.HEIGHT,
            MediaStore.Files.FileColumns.WIDTH
        )

        /**
         * Holds only the id, bucket name and media type, which are all that loadAlbums reads.
         */
        private val MEDIA_DATA_ALBUM_PROJECTION = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME,
            MediaStore.Files.FileColumns.MEDIA_TYPE
        )

        private val IMAGE_PROJECTION = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.HEIGHT,
            MediaStore.Images.Media.WIDTH,
            MediaStore.Images.Media.DATE_ADDED
        )

        private val VIDEO_PROJECTION = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.MIME_TYPE,
            MediaStore.Video.Media.HEIGHT,
            MediaStore.Video.Media.WIDTH,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
        )

        /**
         * The Files column names for width and height are also used on image and video cursors,
         * where the same names apply.
         */
        private const val WIDTH = MediaStore.Files.FileColumns.WIDTH
        private const val HEIGHT = MediaStore.Files.FileColumns.HEIGHT
        private const val TITLE = MediaStore.Files.FileColumns.TITLE
    }
}
