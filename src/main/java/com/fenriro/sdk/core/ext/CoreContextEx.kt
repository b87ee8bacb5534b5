package com.fenriro.sdk.core.ext

import android.content.Context
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.Log
import java.io.FileNotFoundException

/**
 * Allow obtain [ParcelFileDescriptor] by given [uri] if file exists
 */
internal fun Context.obtainReadFileDescriptor(uri: Uri): ParcelFileDescriptor? = try {
    // A missing or unreadable target gives null; the caller owns and must close a returned
    // descriptor.
    contentResolver.openFileDescriptor(uri, "r")
} catch (e: FileNotFoundException) {
    Log.w("ReadFileDescriptor", e)
    null
}
