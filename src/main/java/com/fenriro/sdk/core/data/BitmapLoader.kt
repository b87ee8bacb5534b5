/*
 * Turns asset paths, file paths, drawable ids or drawable names into Bitmaps, and writes a Bitmap
 * back out as a temporary image file in cacheStorage. The asset and resource-name loaders log
 * failures and return null. createBitmapFromPath returns whatever BitmapFactory gives, and
 * convertToFile lets IOException reach the caller.
 */
package com.fenriro.sdk.core.data

import android.content.Context
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import androidx.annotation.DrawableRes
import androidx.annotation.IntRange
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import androidx.core.net.toUri
import com.fenriro.sdk.core.ui.ext.getDrawableResourceByName
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class BitmapLoader(
    val assetManager: AssetManager,
    val cacheStorage: File
) {

    /**
     * The Uri's string form is used as the asset path. use closes the stream, and any Throwable
     * from opening or decoding is logged and turned into null.
     */
    fun createBitmapFromAssets(uri: Uri): Bitmap? {
        return try {
            assetManager.open(uri.toString()).use { input ->
                decodeBitmap(input)
            }
        } catch (e: Throwable) {
            Log.w(TAG, "Cannot create Bitmap from uri = $uri")
            null
        }
    }

    fun createBitmapFromPath(path: String): Bitmap? =
        BitmapFactory.decodeFile(path, BitmapFactory.Options())

    fun createBitmapFromResource(context: Context, @DrawableRes id: Int): Bitmap? =
        createBitmapFromDrawable(context, id)

    /**
     * A null id from the name lookup skips loading and yields null. Only IOException is caught
     * here.
     */
    fun createBitmapFromResourceName(context: Context, resourceName: String): Bitmap? {
        return try {
            context.getDrawableResourceByName(resourceName)?.let {
                createBitmapFromResource(context, it)
            }
        } catch (e: IOException) {
            Log.w(TAG, "Cannot create bitmap from $resourceName", e)
            null
        }
    }

    private fun createBitmapFromDrawable(context: Context, @DrawableRes id: Int): Bitmap? {
        val drawable = AppCompatResources.getDrawable(context, id)
        return drawable?.toBitmap()
    }

    private fun decodeBitmap(stream: InputStream): Bitmap =
        BitmapFactory.decodeStream(stream)

    @Throws(IOException::class)
    fun convertToFile(
        source: Bitmap,
        compressFormat: Bitmap.CompressFormat,
        @IntRange(from = 1, to = 100) quality: Int = 100
    ): Uri {
        // The extension comes from the format name, so PNG gives .png and JPEG gives .jpeg.
        val fileExtension = ".${compressFormat.name.lowercase()}"
        // createTempFile puts a unique part between the prefix and the suffix, so repeated calls
        // never overwrite an earlier file.
        val file = File.createTempFile("temp_photo_", fileExtension, cacheStorage).apply {
            deleteOnExit()
        }
        FileOutputStream(file).use { outputStream ->
            source.compress(compressFormat, quality, outputStream)
        }
        return file.toUri()
    }

    companion object {
        private const val TAG = "BitmapLoader"
    }
}
