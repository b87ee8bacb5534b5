package com.fenriro.sdk.core.ext

import android.content.ContentResolver
import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.system.ErrnoException
import android.util.Log
import android.webkit.MimeTypeMap
import java.io.File
import java.io.IOException
import java.util.Locale

private const val TAG = "CoreFileExt"

/**
 * Provide extension for particular file format by given [mimeType]
 */
fun getExtensionFromMimeType(mimeType: String): String {
    // An unknown mime type maps to an empty string, never null.
    return MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) ?: ""
}

/**
 * Extracts a mime type from a given [Uri]
 *
 * This is not an universal solution, but works everywhere if possible.
 *
 * @param context - [Context]
 *
 * @return a mime type for the given [Uri] or null.
 */
fun Uri.getMimeTypeByContentResolver(context: Context): String? = if (ContentResolver.SCHEME_CONTENT == scheme) {
    context.contentResolver.getType(this)
} else {
    // Non-content uris use the text after the last dot, lowercased, e.g. clip.MP4 gives mp4; no
    // match gives null.
    MimeTypeMap.getSingleton().getMimeTypeFromExtension(toString().substringAfterLast(".").lowercase(Locale.ROOT))
}

/**
 * Extracts a mime type from a given [Uri]
 *
 * `getMimeTypeByMetadataRetriever` works for [Uri] with a network protocol, but sometimes it may require a few seconds to get a file metadata.
 *
 * @param context - [Context]
 *
 * @return a mime type for the given [Uri] or null.
 */
fun Uri.getMimeTypeByMetadataRetriever(context: Context): String? = try {
    // Reading the source may involve network access and take seconds.
    MediaMetadataRetriever().run {
        try {
            setDataSource(context, this@getMimeTypeByMetadataRetriever)
            extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE)
        } finally {
            release()
        }
    }
} catch (e: IllegalArgumentException) {
    // A source the retriever cannot open gives null.
    Log.w(TAG, "getMimeTypeByMetadataRetriever: ", e)
    null
} catch (e: RuntimeException) {
    // Any other runtime failure during extraction also gives null.
    Log.w(TAG, "getMimeTypeByMetadataRetriever: ", e)
    null
}

/**
 * Writes bytes array to [File], using [File.writeBytes], and returns the [File]. When writing fails, this function reports an error
 *
 * @return [File] or `null` if any exception occurs
 */
fun File.writeBytesOrNull(byteArray: ByteArray): File? = try {
    // Overwrites any existing content; both IO and errno failures return null instead of throwing.
    writeBytes(byteArray)
    this
} catch (e: IOException) {
    Log.e("FileExt", "Can not write to file", e)
    null
} catch (e: ErrnoException) {
    Log.e("FileExt", "Can not write to file", e)
    null
}
