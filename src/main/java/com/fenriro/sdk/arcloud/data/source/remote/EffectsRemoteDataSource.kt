/*
 * Downloads AR effect archives and the effect list from a remote API on an IO dispatcher, and
 * returns failures as EffectsLoadingResult.Error values instead of throwing them. getEffectData
 * checks free space in the effects directory, then passes the response body to
 * writeEffectToMemory, which streams it into a temporary zip, unpacks it and deletes the zip.
 * saveToFile is the shared streaming step, and writePreviewToMemory uses it to write preview
 * images.
 */
package com.fenriro.sdk.arcloud.data.source.remote

import android.os.StatFs
import android.util.Log
import com.fenriro.sdk.arcloud.data.source.EffectsServerException
import com.fenriro.sdk.arcloud.data.source.MaskNotFoundException
import com.fenriro.sdk.arcloud.data.source.NotEnoughDiskSpaceException
import com.fenriro.sdk.arcloud.data.source.model.ArEffect
import com.fenriro.sdk.arcloud.data.source.model.EffectsLoadingResult
import com.fenriro.sdk.arcloud.data.source.model.mapToArEffect
import com.fenriro.sdk.arcloud.ext.copyTo
import com.fenriro.sdk.arcloud.ext.nameWithoutExtension
import com.fenriro.sdk.arcloud.ext.unpackZip
import com.fenriro.sdk.arcloud.manager.ArEffectsResourceManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.HttpException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * The dispatcher is a constructor parameter, so callers can supply one other than Dispatchers.IO.
 */
internal class EffectsRemoteDataSource(
    private val effectsApi: EffectsApi,
    private val arEffectsCloudUrl: Lazy<String>,
    private val arEffectsResourceManager: ArEffectsResourceManager,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    suspend fun getEffectData(effectDataUri: String): EffectsLoadingResult<String> = withContext(ioDispatcher) {
        try {
            val statFs = StatFs(arEffectsResourceManager.storageEffectsDir.path)
            val body = effectsApi.getEffectData(effectDataUri)

            // Free space must be at least three times the download size. For example, a 10 MB
            // archive needs more than 30 MB available.
            if (body.contentLength() * EFFECTS_LENGTH_MULTIPLIER > statFs.availableBytes) {
                // The body is closed before throwing because it will not be read. The exception is
                // caught by the generic handler below and returned as an Error.
                body.close()
                throw NotEnoughDiskSpaceException()
            } else {
                val effectName = effectDataUri.nameWithoutExtension
                writeEffectToMemory(body, effectName)
            }
        } catch (ex: HttpException) {
            Log.w(TAG, ex)
            // Status codes are mapped to results: 404 gives MaskNotFoundException, 503 gives
            // EffectsServerException, and a code outside both ranges, such as 429, is returned as
            // the raw HttpException.
            when (ex.code()) {
                in 400..415 -> EffectsLoadingResult.Error(MaskNotFoundException(ex.code()))
                in 500..505 -> EffectsLoadingResult.Error(EffectsServerException(ex.code()))
                else -> EffectsLoadingResult.Error(ex)
            }
        } catch (ex: Exception) {
            Log.w(TAG, ex)
            EffectsLoadingResult.Error(ex)
        }
    }

    /**
     * Checking remote service for updates names of supported effects.
     */
    suspend fun getEffectsList(): EffectsLoadingResult<List<ArEffect>> = withContext(ioDispatcher) {
        try {
            // The cloud URL is a Lazy value, so it is first computed here on the first call.
            val list = effectsApi.getEffects(arEffectsCloudUrl.value)
            EffectsLoadingResult.Success(list.effects.map { it.mapToArEffect() })
        } catch (e: Exception) {
            Log.w(TAG, e)
            EffectsLoadingResult.Error(e)
        }
    }

    private suspend fun saveToFile(
        inputStream: InputStream,
        contentLength: Long,
        targetFile: File
    ) {
        withContext(ioDispatcher) {
            // Both use blocks close the input and output streams, even when the copy throws
            // partway through.
            inputStream.use {
                FileOutputStream(targetFile).use {
                    inputStream.copyTo(it)
                }
            }
        }
    }

    private suspend fun writeEffectToMemory(body: ResponseBody, name: String): EffectsLoadingResult<String> = withContext(ioDispatcher) {
        // The zip name comes from the effect name, so a repeat download of the same effect writes
        // to the same path.
        val zipFile = File("${arEffectsResourceManager.storageEffectsDir}/$name$ZIP_EXTENSION")
        try {
            saveToFile(
                inputStream = body.byteStream(),
                contentLength = body.contentLength(),
                targetFile = zipFile
            )
            // On success, the result carries the value returned by unpackZip, converted to a
            // string.
            EffectsLoadingResult.Success(unpackZip(zipFile).toString())
        } catch (ex: Exception) {
            Log.w(TAG, ex)
            EffectsLoadingResult.Error(ex)
        } finally {
            // The finally block runs on success and on failure, so the archive never stays on disk
            // after this method returns.
            zipFile.delete()
        }
    }

    private suspend fun writePreviewToMemory(body: ResponseBody, name: String): File? =
        withContext(ioDispatcher) {
            try {
                val previewFile = File("${arEffectsResourceManager.storagePreviewsDir}/$name$PNG_EXTENSION")
                saveToFile(
                    inputStream = body.byteStream(),
                    contentLength = body.contentLength(),
                    targetFile = previewFile
                )
                previewFile
            } catch (ex: IOException) {
                Log.w(TAG, ex)
                null
            }
        }

    companion object {
        /**
         * Multiplier factor that shows how many times
         * effect's length will be greater than its size on server
         */
        private const val EFFECTS_LENGTH_MULTIPLIER = 3

        private const val TAG = "EffectsRemoteDataSource"
        private const val ZIP_EXTENSION = ".zip"
        private const val PNG_EXTENSION = ".png"
    }
}
