/*
 * Copies pictures and videos from content URIs into named subfolders of the app's files directory,
 * and looks up or empties those subfolders. Lookups and clearing also go through prepareCache, so
 * they create the subfolder when it is missing. Pictures are decoded at a reduced size based on
 * the camera preview resolution, turned upright using their EXIF rotation and saved again as JPEG,
 * while videos are copied byte for byte. Results come back as URIs rather than exceptions, with
 * Uri.EMPTY or the source URI marking failure.
 */
package com.fenriro.sdk.core.domain

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.util.Log

import androidx.exifinterface.media.ExifInterface

import com.fenriro.sdk.core.AspectRatio
import com.fenriro.sdk.core.MediaResolutionProvider
import com.fenriro.sdk.core.MediaSizeResolver
import com.fenriro.sdk.core.ext.obtainReadFileDescriptor

import java.io.File
import java.io.FileDescriptor
import java.io.FileOutputStream
import java.io.IOException

/**
 * Allows save data by uri into application cache
 * Use directory param as subfolder in cache
 * Subfolder will be cleared on demand
 */
class FileCacheManager(
    private val context: Context,
    private val mediaSizeResolver: MediaSizeResolver,
    private val mediaResolutionProvider: MediaResolutionProvider
) {

    companion object {
        private const val TAG = "FileCacheManager"
    }

    /**
     * Picks a power-of-two inSampleSize from bounds already read into the options, doubling it
     * while both halved sides divided by it still reach the request. For example, 4000x3000
     * against 1920x1080 gives halves of 2000 and 1500: multiplier 1 passes, 2 gives 750, which is
     * below 1080, so the result is 2. An image already within the request gets 1.
     */
    private fun calculateScaleMultiplier(builder: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val (height: Int, width: Int) = builder.run { outHeight to outWidth }
        var scaleMultiplier = 1
        if (height > reqHeight || width > reqWidth) {
            val halfH: Int = height / 2
            val halfW: Int = width / 2
            while (((halfH / scaleMultiplier) >= reqHeight) && ((halfW / scaleMultiplier) >= reqWidth)) {
                scaleMultiplier *= 2
            }
        }
        return scaleMultiplier
    }

    private fun decodePicture(fd: FileDescriptor, reqWidth: Int, reqHeight: Int): Bitmap? {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFileDescriptor(fd, null, options)
        options.inSampleSize = calculateScaleMultiplier(options, reqWidth, reqHeight)
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeFileDescriptor(fd, null, options)
    }

    /**
     * Deletes the contents of dir but not dir itself, going on past failures; returns false if any
     * entry survived and true for an empty or unlistable directory.
     */
    private fun deleteDir(dir: File): Boolean {
        val files = dir.listFiles()
        var isSuccess = true
        if (!files.isNullOrEmpty()) {
            for (file in files) {
                if (!file.deleteRecursively()) {
                    Log.w(TAG, "File $file is not deleted!")
                    isSuccess = false
                }
            }
            return isSuccess
        } else {
            Log.d(TAG, "Dir = $dir does not have subdirectories nor files to delete")
        }
        return isSuccess
    }

    /**
     * Returns the subfolder, creating it and its parents if needed, or null if it neither exists
     * nor can be made.
     */
    private fun prepareCache(subFolder: String): File? {
        val cacheDir = File(context.filesDir, subFolder)
        if (cacheDir.exists() || cacheDir.mkdirs()) {
            return cacheDir
        }
        return null
    }

    fun clearCache(dirName: String) {
        // The deletion result is dropped, so callers get no signal of a partial failure.
        prepareCache(dirName)?.let { cacheDir -> deleteDir(cacheDir) }
    }

    /**
     * Returns the top-level entry whose name matches exactly, or null when the name is null, the
     * folder is unavailable or nothing matches.
     */
    fun getFromCache(dirName: String, name: String?): File? {
        return name?.let { fileName ->
            prepareCache(dirName)?.let { cacheDir ->
                return cacheDir.listFiles()?.firstOrNull { file ->
                    file.name == fileName
                }
            }
        }
    }

    fun savePictureIntoCache(dirName: String, uri: Uri, fileName: String?): Uri {
        return fileName?.let { name ->
            val correctFileName = if (name.endsWith(".jpg")) {
                name
            } else {
                "${name.substringBeforeLast(".")}.jpg"
            }
            prepareCache(dirName)
                ?.let { cacheDir ->
                    val cacheFile = File(cacheDir, correctFileName)
                    cacheFile.createNewFile()

                    // copy file in cache
                    context.obtainReadFileDescriptor(uri)
                        ?.use { pfd ->
                            val fd = pfd.fileDescriptor
                            // The target size is the optimal camera preview size mapped to a
                            // device resolution at the default aspect ratio.
                            val cameraPreviewSize = mediaResolutionProvider.provideOptimalCameraPreviewSize()
                            val deviceResolution = mediaSizeResolver.resolve(cameraPreviewSize)
                            val outputSize = deviceResolution.provideForAspect(AspectRatio.DEFAULT)
                            // A failed decode returns the source URI unchanged, as does a
                            // descriptor that cannot be opened.
                            var decodedPicture = decodePicture(fd, outputSize.width, outputSize.height)
                                ?: return uri

                            //just taking correct orientation
                            val orientation = ExifInterface(fd).rotationDegrees
                            // An EXIF rotation such as 90 is applied to the pixels, so the saved
                            // file shows upright without the tag.
                            if (orientation != 0) {
                                val matrix = Matrix()
                                matrix.preRotate(orientation.toFloat())
                                decodedPicture = Bitmap.createBitmap(
                                    decodedPicture, 0, 0, decodedPicture.width, decodedPicture.height, matrix, false
                                )
                            }

                            //and saves scaled and rotated image
                            try {
                                // On a write failure the partial file is deleted and Uri.EMPTY is
                                // returned.
                                val out = FileOutputStream(cacheFile)
                                decodedPicture.compress(Bitmap.CompressFormat.JPEG, 100, out)
                                out.flush()
                                out.close()
                            } catch (e: IOException) {
                                Log.w(TAG, e)
                                cacheFile.delete()
                                return Uri.EMPTY
                            }

                            return Uri.fromFile(cacheFile)
                        } ?: return uri
                } ?: return Uri.EMPTY
        } ?: return Uri.EMPTY // incorrect file name
    }

    /**
     * Copies the stream as-is under the given name, with no renaming or re-encoding; a null name
     * or unavailable folder gives Uri.EMPTY, and an IOException deletes the partial file.
     */
    fun saveVideoIntoCache(dirName: String, uri: Uri, fileName: String?): Uri {
        return fileName?.let { name ->
            prepareCache(dirName)
                ?.let { cacheDir ->
                    val cacheFile = File(cacheDir, name).also {
                        it.createNewFile()
                    }

                    try {
                        context.contentResolver.openInputStream(uri).use { input ->
                            cacheFile.outputStream().use { output ->
                                input?.copyTo(output)
                            }
                        }
                        return Uri.fromFile(cacheFile)
                    } catch (e: IOException) {
                        Log.w(TAG, e)
                        cacheFile.delete()
                        return Uri.EMPTY
                    }
                } ?: return Uri.EMPTY
        } ?: return Uri.EMPTY // incorrect file
    }
}
