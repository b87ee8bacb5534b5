/*
 * Opens content URIs through the content resolver and turns each into a "saf:<fd>/<name>" path
 * string. The ParcelFileDescriptor is kept in a map keyed by its fd number, so it stays open until
 * closeParcelFileDescriptor releases it. The read and write entry points differ only in open mode.
 * Display names get their spaces replaced by non-breaking spaces.
 */
package com.fenriro.sdk.ve.data

import android.content.Context
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.util.Log
import android.util.SparseArray
import androidx.annotation.Keep
import java.io.FileNotFoundException
import java.io.IOException

/**
 * Maps content URIs to "saf:" paths backed by open file descriptors
 */
@Keep
object FFmpegHelper {

    private const val SAF_PREFIX = "saf:"
    private val pfdMap = SparseArray<ParcelFileDescriptor>()

    // Non-breaking space
    private const val NBSP = '\u00a0'

    @JvmStatic
    @Throws(IOException::class)
    private fun closeParcelFileDescriptor(fd: Int) {
        // Unknown fd numbers are ignored. The entry is removed only after close returns, so a
        // close that throws leaves it mapped.
        pfdMap[fd]?.let { pfd ->
            pfd.close()
            pfdMap.delete(fd)
        }
    }

    private fun getSafPath(context: Context, uri: Uri, openMode: String): String? {
        val filename = getDisplayName(context, uri)
        val pfd = try {
            context.contentResolver.openFileDescriptor(uri, openMode)
        } catch (e: FileNotFoundException) {
            Log.w("ReadFileDescriptor", e)
            // A missing or unopenable URI yields null instead of throwing.
            return null
        }
        if (pfd == null) return null
        pfdMap.put(pfd.fd, pfd)
        // For fd 57 and name "clip.mp4" this yields "saf:57/clip.mp4".
        return "$SAF_PREFIX${pfd.fd}/${filename}"
    }

    fun getSafPathForRead(context: Context, uri: Uri): String? {
        return getSafPath(context, uri, "r")
    }

    fun getSafPathForWrite(context: Context, uri: Uri): String? {
        return getSafPath(context, uri, "w")
    }

    private fun getDisplayName(context: Context, uri: Uri): String {
        val cursor = context.contentResolver.query(
            uri,
            arrayOf(OpenableColumns.DISPLAY_NAME),
            null,
            null,
            null
        )
        return cursor?.use {
            val fileNameColumnIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            it.moveToFirst()
            val retval: String? =
                if (it.isNull(fileNameColumnIndex)) null else it.getString(fileNameColumnIndex)
            // A null display name or a null cursor falls back to "unknown".
            retval?.let { name ->
                correctFileExtension(name).replace(' ', NBSP)
            }
        } ?: "unknown"
    }

    private fun correctFileExtension(fileName: String) : String {
        // Requiring an index above 0 leaves names with no dot, or only a leading dot such as
        // ".hidden", unchanged.
        return if (fileName.lastIndexOf('.') > 0)
            if (fileName.lastIndexOf(' ') > fileName.lastIndexOf('.'))
                // Re-appends the extension when a space follows it. "clip.mp4 (1)" has its dot at
                // 4 and its space at 8, so it becomes "clip.mp4 (1).mp4".
                fileName + fileName.substring(fileName.lastIndexOf('.'), fileName.lastIndexOf(' '))
            else fileName
        else fileName
    }
}
