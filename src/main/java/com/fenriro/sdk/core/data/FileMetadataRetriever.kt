/*
 * Wraps a MediaMetadataRetriever to read a video's width, height and rotation. getForUri binds it
 * to a uri and returns null if that fails; callers must close it to release the retriever.
 */
package com.fenriro.sdk.core.data

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import java.io.Closeable

class FileMetadataRetriever private constructor(private val retriever: MediaMetadataRetriever) :
    Closeable {

    override fun close() {
        retriever.release()
    }

    /**
     * A missing key gives 0, while a non-numeric value makes toInt throw.
     */
    val width: Int
        get() = retriever
            .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
            ?.toInt() ?: 0

    val height: Int
        get() = retriever
            .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
            ?.toInt() ?: 0

    val videoRotationDegrees: Int
        get() = retriever
            .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
            ?.toInt() ?: 0


    companion object {
        fun getForUri(context: Context, uri: Uri) = runCatching {
            MediaMetadataRetriever().apply {
                // A retriever that fails to bind is released before the error is rethrown, and
                // runCatching then turns that error into null.
                try {
                    setDataSource(context, uri)
                } catch (e: Throwable) {
                    release()
                    throw e
                }
            }.let {
                FileMetadataRetriever(it)
            }
        }.getOrNull()
    }
}
