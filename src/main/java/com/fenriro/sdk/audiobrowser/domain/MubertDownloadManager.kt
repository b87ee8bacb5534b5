/*
 * Downloads a remote audio file into the draft storage's audio directory and returns its local
 * file Uri. The work runs on the IO dispatcher after a fixed 500 ms pause. HTTP errors are mapped
 * through the ApiExceptionParser, other exceptions become Unknown, and every failure path deletes
 * the partly written file.
 */
package com.fenriro.sdk.audiobrowser.domain

import android.net.Uri
import android.util.Log
import com.fenriro.sdk.audiobrowser.data.Result
import com.fenriro.sdk.audiobrowser.data.SdkDownloadManager
import com.fenriro.sdk.audiobrowser.data.TrackLoadingException
import com.fenriro.sdk.audiobrowser.mubert.ApiException
import com.fenriro.sdk.audiobrowser.mubert.MubertApiService
import com.fenriro.sdk.core.data.DraftManager
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class MubertDownloadManager(
    private val mubertApiService: MubertApiService,
    private val draftManager: DraftManager,
    private val exceptionParser: ApiExceptionParser
) : SdkDownloadManager {

    override suspend fun download(remoteUri: Uri, fileName: String): Result<Uri> {
        // The extension is whatever follows the last dot of the last path segment. For example, a
        // segment track.mp3 with fileName "a" saves a.mp3. With no dot, the whole segment is used
        // as the extension.
        val extension = remoteUri.lastPathSegment?.substringAfterLast('.')
        val fileToSave = File(draftManager.getStorageProvider().getAudioDir(), "$fileName.$extension")
        return withContext(Dispatchers.IO) {
            try {
                delay(DOWNLOADING_DELAY)
                val body = mubertApiService.mubertApi.downloadFile(remoteUri.toString())
                if (!fileToSave.exists()) {
                    fileToSave.createNewFile()
                }
                val filePath = fileToSave.absolutePath
                body.byteStream().saveToFile(filePath)
                Result.Data(Uri.fromFile(fileToSave))
            } catch (e: HttpException) {
                Log.e(LOG_TAG, "Error while downloading music track: ${e.message}")
                fileToSave.delete()
                Result.Failure(exceptionParser.parse(ApiException(e.code(), e.message())))
            } catch (e: CancellationException) {
                fileToSave.delete()
                throw e
            } catch (e: Exception) {
                Log.e(LOG_TAG, "Error while downloading music track: ${e.message}")
                fileToSave.delete()
                Result.Failure(TrackLoadingException.Unknown())
            }
        }
    }

    companion object {
        private const val LOG_TAG = "MubertDownloadManager"
        private const val DOWNLOADING_DELAY = 500L
    }
}
