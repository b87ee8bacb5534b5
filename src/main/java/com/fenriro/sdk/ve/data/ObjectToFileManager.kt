/*
 * Writes bitmaps and GIF byte buffers as files in the storage provider's movies directory and
 * returns their file URIs. Each file name is a base name plus an extension. The directory is
 * fetched from the factory on every call. Bitmap writes replace an existing file unless
 * skipIfExist is set. GIF writes return an existing file unchanged. getFileUri reports an existing
 * file's URI without writing anything.
 */
package com.fenriro.sdk.ve.data

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.annotation.IntRange
import com.fenriro.sdk.core.data.StorageProviderFactory
import com.fenriro.sdk.core.ext.writeBytesOrNull
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer

/**
 * This helper stores objects from [Bitmap] and [java.nio.ByteBuffer] to files
 */
class ObjectToFileManager(
    private val storageProviderFactory: StorageProviderFactory
) {

    private fun getCacheFile(fileName: String, extension: String): File {
        return File(getRootDir(), "$fileName.$extension")
    }

    private fun getRootDir() = storageProviderFactory.getStorageProvider().getMoviesDir()

    /**
     * Returns null when the file is missing, unreadable or not a decodable image.
     */
    fun getBitmapFromFile(uri: Uri): Bitmap? = BitmapFactory.decodeFile(uri.path)

    fun getFileUri(fileName: String, extension: String) : Uri? {
        val cacheFile = getCacheFile(fileName, extension)
        return if (cacheFile.exists()) Uri.fromFile(cacheFile) else null
    }

    @SuppressLint("DefaultLocale")
    fun writeBitmapToFile(
        fileName: String,
        bitmap: Bitmap,
        compressFormat: Bitmap.CompressFormat,
        @IntRange(from = 1, to = 100) quality: Int,
        skipIfExist: Boolean
    ): Uri? {
        // The extension is the lowercased format name, so PNG gives "name.png" and JPEG gives
        // "name.jpeg".
        val cacheFile = getCacheFile(fileName, compressFormat.name.lowercase())

        if (skipIfExist && cacheFile.exists()) {
            return Uri.fromFile(cacheFile)
        }

        //Clean cache
        if (cacheFile.exists()) {
            cacheFile.delete()
        }

        cacheFile.createNewFile()
        val isWriterWasSuccess = FileOutputStream(cacheFile).use { stream ->
            bitmap.compress(
                compressFormat,
                quality,
                stream
            )
        }
        // When compress returns false, the result is null but the created file stays on disk.
        return if (isWriterWasSuccess) Uri.fromFile(cacheFile)
        else null
    }

    fun writeGif(fileName: String, buffer: ByteBuffer): Uri? {
        val cacheFile = getCacheFile(fileName, "gif")

        if (cacheFile.exists()) {
            return Uri.fromFile(cacheFile)
        }

        val byteArray = ByteArray(buffer.capacity())
        // clear sets the position to zero and the limit to capacity, so the whole buffer is copied
        // and not just its remaining bytes. The buffer's position ends at capacity.
        buffer.clear()
        buffer[byteArray]

        // After a failed write, the partly written file is deleted and null is returned.
        return cacheFile.writeBytesOrNull(byteArray)?.let { Uri.fromFile(it) }.apply {
            if (this == null) {
                cacheFile.delete()
            }
        }
    }
}
