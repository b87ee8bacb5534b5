package com.fenriro.sdk.core.ext

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.webkit.URLUtil
import androidx.core.net.toFile

/**
 * Returns absolute file path for given uri
 *
 * @param context the context
 *
 * @return absolute file path or null if uri is invalid
 */
internal fun Uri.getFilePath(context: Context): String? {
    // Uri.EMPTY has no usable scheme, so it is rejected up front.
    if (this == Uri.EMPTY) {
        return null
    }

    return try {
        return when (scheme) {
            ContentResolver.SCHEME_FILE -> {
                // get path from file:// uri
                toFile().absolutePath
            }
            // Reads the DATA column; gives null when the provider returns no cursor or no rows.
            ContentResolver.SCHEME_CONTENT -> {
                // get file path from content:// uri
                context.contentResolver.query(this, arrayOf(MediaStore.Files.FileColumns.DATA), null, null, null)
                    ?.use { cursor ->
                        cursor.takeIf { it.moveToFirst() }
                            ?.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                            ?.let { columnIndex ->
                                cursor.getString(columnIndex)
                            }
                    }
            }
            else -> null
        }
    } catch (e: SecurityException) {
        // A provider that denies access throws SecurityException; it is logged and becomes null.
        Log.e("getFilePath", "Permissions error", e)
        null
    }
}

/**
 * Returns true if this URL is a file URL.
 */
fun Uri.isFileUrl(): Boolean {
    return URLUtil.isFileUrl(toString())
}

/**
 * Returns true if this URL is a network URL.
 */
fun Uri.isNetworkUrl(): Boolean {
    return URLUtil.isNetworkUrl(toString())
}

/**
 * Uri.EMPTY counts as empty, the same as null.
 */
fun Uri?.isNotNullOrEmpty(): Boolean = this != null && this != Uri.EMPTY

@SinceKotlin("1.3")
fun Uri?.isNullOrEmpty(): Boolean = this == null || this == Uri.EMPTY

/**
 * Throws IllegalStateException when the uri has no path, as with opaque uris.
 */
fun Uri.pathOrException(): String = checkNotNull(path) {
    "Uri path must not be null"
}
