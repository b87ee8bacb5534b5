package com.fenriro.sdk.export.data

import android.net.Uri
import android.util.Log
import androidx.core.net.toFile
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenriro.sdk.core.media.MediaFileNameHelper
import com.fenriro.sdk.ve.data.ExportDataProvider
import com.fenriro.sdk.ve.data.ExportError
import com.fenriro.sdk.ve.data.ExportResult
import com.fenriro.sdk.ve.data.ExportTaskParams
import com.fenriro.sdk.ve.data.ExportedPreview
import com.fenriro.sdk.ve.data.ExportedVideo
import com.fenriro.sdk.ve.data.PublishManager
import com.fenriro.sdk.ve.data.SessionParamsProvider
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * This is a default implementation of [ExportFlowManager] interface, that handles export requests in the foreground.
 *
 * @param exportDataProvider - a source of preview and video contents to export
 * @param sessionParamsProvider - a source of editing session params
 * @param exportSessionHelper - bunch of helper methods to cleanup some session contents by some reasons
 * @param mediaFileNameHelper - helper to generate names for media files
 * @param publishManager container storing configs for publishing video. Used to publish exported video after successful export.
 * @param errorParser parser to map exceptions to some enum in [ExportResult.Error]
 * @param shouldClearSessionOnFinish - should call to the [ExportSessionHelper.cleanSessionData] after finish
 * @param exportDir - a directory where to store exported contents - e.g. meta data or preview pictures
 */
class ForegroundExportFlowManager(
    private val exportDataProvider: ExportDataProvider,
    private val sessionParamsProvider: SessionParamsProvider,
    private val exportSessionHelper: ExportSessionHelper = EmptyExportSessionHelper(),
    private val exportDir: Uri,
    private val mediaFileNameHelper: MediaFileNameHelper,
    private val shouldClearSessionOnFinish: Boolean = false,
    private val publishManager: PublishManager,
    private val errorParser: ExportErrorParser
) : ExportFlowManager {
    companion object {
        private const val TAG = "ExportFlowManager"
    }

    @Suppress("DEPRECATION")
    override val provideExportInBackground = false

    private val _resultData: MutableLiveData<ExportResult> = MutableLiveData(ExportResult.Inactive)
    override val resultData: LiveData<ExportResult> = _resultData

    private var scope: CoroutineScope = CoroutineScope(Dispatchers.Default)
    private var parentJob: Job? = null

    private fun prepareExportResult(state: ExportFlowState.Success): ExportResult {
        Log.d(TAG, "Export video and preview finished successfully")

        return try {
            val outDir = exportDir.toFile()
            if (!outDir.exists()) {
                outDir.mkdirs()
            }

            // One timestamp is used for both names, so the meta and preview files of one export
            // share the same suffix.
            val date = mediaFileNameHelper.generateTimestampName()

            val metaFilename = "export_meta-${date}.txt"
            val metaFile = File(outDir, metaFilename)

            val previewFilename = "export_preview-${date}.png"
            val previewFile = File(outDir, previewFilename)

            val videoList = state.videoList
            val previewUri = saveFile(state.preview.imageUri, previewFile)
            val metaUri = sessionParamsProvider.getSessionParamsFile().run {
                val sourceFileUri = Uri.fromFile(this)
                saveFile(sourceFileUri, metaFile)
            }

            ExportResult.Success(
                message = "Export finished successfully!", // just a message
                videoList = videoList,
                preview = previewUri,
                metaUri = metaUri
            )
        } catch (e: Exception) {
            // Any failure here means the export is reported as an error, and no video is
            // published.
            Log.w(TAG, e)
            ExportResult.Error(ExportError.EXPORT_RESULT_ERROR)
        }
    }

    /**
     * Returns Uri.EMPTY when the source Uri has no path. An existing destination file is
     * overwritten.
     */
    private fun saveFile(sourceFileUri: Uri, destFile: File): Uri {
        return sourceFileUri.path?.let { filePath ->
            File(filePath).copyTo(destFile, overwrite = true).run {
                Uri.fromFile(this)
            }
        } ?: Uri.EMPTY
    }

    /**
     * Checks if export of all videos and preview finished successfully or not
     * @return [ExportFlowState.Success] or [ExportFlowState.Failure].
     */
    private fun transformExport(
        videoResult: List<Result<ExportedVideo>>,
        previewResult: Result<ExportedPreview>
    ): ExportFlowState {
        // An empty video list counts as success, because all() returns true on an empty
        // collection.
        val documentsTaskSucceeded = videoResult.all { it.isSuccess }
        return if (documentsTaskSucceeded && previewResult.isSuccess) {
            // Every result is a success at this point, so getOrThrow cannot throw.
            val videoList = videoResult.map { it.getOrThrow() }
            ExportFlowState.Success(videoList, previewResult.getOrThrow())
        } else {
            // A failed video's exception is reported in preference to the preview's. Among videos,
            // the first failure in list order wins.
            val exportTaskException = videoResult.mapNotNull { it.exceptionOrNull() }.firstOrNull()
                ?: previewResult.exceptionOrNull()
                ?: IllegalStateException("No exception in export video and preview tasks!")

            ExportFlowState.Failure(exportTaskException)
        }
    }

    /**
     * setValue must be called on the main thread.
     */
    override fun setInactive() = _resultData.setValue(ExportResult.Inactive)

    /**
     * Provides a way to request export of the preview and then of all videos.
     *
     * After all exported data will be received, publish all video by [publishManager] if [ExportResult] is type of [ExportResult.Success].
     * Video meta data and preview are saved in a specific directory [exportDir].
     *
     * @param exportTaskParams wrapper for all available parameters for export
     */
    override fun startExport(exportTaskParams: ExportTaskParams) {
        // Cancelling any earlier export first means only the most recent request can publish files
        // or update resultData.
        parentJob?.cancel()
        parentJob = scope.launch {
            // postValue is needed here because the coroutine runs on Dispatchers.Default. Progress
            // starts with Uri.EMPTY because no preview exists yet.
            _resultData.postValue(ExportResult.Progress(Uri.EMPTY))

            val previewResult = exportDataProvider.requestPreviewAsync(exportTaskParams).await()
            // if preview can't be computed, then the whole export is canceled
            if (previewResult.isFailure) {
                _resultData.postValue(ExportResult.Error(ExportError.PREVIEW_ERROR))
                // This cancels the coroutine itself. The return is still required so no video
                // export is requested after a preview failure.
                parentJob?.cancel()
                return@launch
            }
            _resultData.postValue(ExportResult.Progress(previewResult.getOrThrow().imageUri))

            val videoResult = exportDataProvider.requestExportAsync(exportTaskParams).await()
            val mainTaskFlowState = transformExport(videoResult, previewResult)
            if (mainTaskFlowState is ExportFlowState.Success) {
                val result = prepareExportResult(mainTaskFlowState)
                if (result is ExportResult.Success) {
                    for (videoFile in result.videoList) {
                        publishManager.publish(videoFile)
                    }
                }
                // Session data is cleared only after a successful result and only after every
                // video has been published.
                if (result is ExportResult.Success && shouldClearSessionOnFinish) {
                    exportSessionHelper.cleanSessionData()
                }
                // The final result is set on the main thread rather than posted. postValue keeps
                // only the latest pending value, so an earlier Progress post cannot be dropped in
                // favour of this one or delivered after it.
                withContext(Dispatchers.Main.immediate) {
                    _resultData.value = result
                }
            } else if (mainTaskFlowState is ExportFlowState.Failure) {
                Log.e(
                    TAG,
                    "Could not complete export video or preview!",
                    mainTaskFlowState.exportedTaskException
                )
                withContext(Dispatchers.Main.immediate) {
                    _resultData.value =
                        ExportResult.Error(errorParser.parse(mainTaskFlowState.exportedTaskException))
                }
            }
        }
    }

    override fun stopExport() {
        parentJob?.cancel()
        exportDataProvider.requestStopExport()
        // Stopped is posted even if no export was running.
        _resultData.postValue(ExportResult.Stopped)
    }

    sealed class ExportFlowState {
        data class Success(val videoList: List<ExportedVideo>, val preview: ExportedPreview) :
            ExportFlowState()

        data class Failure(val exportedTaskException: Throwable?) : ExportFlowState()
    }
}
