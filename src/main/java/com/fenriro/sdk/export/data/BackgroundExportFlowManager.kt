/*
 * Runs one export at a time as a coroutine: it requests the preview first, then the video export,
 * folds both results into an ExportFlowState, copies the preview and session meta file into
 * exportDir, and publishes each video. Progress and the final outcome go to resultData, and
 * notifications are shown at start, on failure and on success. Starting a new export cancels the
 * job kept in parentJob, and stopExport cancels it as well. Results are set on the main dispatcher
 * or posted from background threads.
 */
package com.fenriro.sdk.export.data

import android.net.Uri
import android.util.Log
import androidx.core.net.toFile
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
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

class BackgroundExportFlowManager(
    private val exportDataProvider: ExportDataProvider,
    private val sessionParamsProvider: SessionParamsProvider,
    private val exportSessionHelper: ExportSessionHelper = EmptyExportSessionHelper(),
    private val exportNotificationManager: ExportNotificationManager,
    private val exportDir: Uri,
    private val shouldClearSessionOnFinish: Boolean = false,
    private val publishManager: PublishManager,
    private val errorParser: ExportErrorParser
) : ExportFlowManager {

    /**
     * Holds the running export coroutine so that a later startExport or stopExport can cancel it;
     * it is null before the first start.
     */
    private var parentJob: Job? = null

    private var scope: CoroutineScope = CoroutineScope(Dispatchers.Default)

    override val provideExportInBackground: Boolean = true

    /**
     * The merged outcome of the preview and video tasks. transformExport always fills Failure with
     * a non-null throwable, falling back to an IllegalStateException.
     */
    sealed class ExportFlowState {
        data class Success(val videoList: List<ExportedVideo>, val preview: ExportedPreview) :
            ExportFlowState()

        data class Failure(val exportedTaskException: Throwable?) : ExportFlowState()
    }

    /**
     * Starts as Inactive, and setInactive resets it to Inactive after a result has been consumed.
     */
    private val _resultData = MutableLiveData<ExportResult>(ExportResult.Inactive)
    override val resultData: LiveData<ExportResult>
        get() = _resultData

    override fun setInactive() {
        _resultData.value = ExportResult.Inactive
    }

    /**
     * Shows the start notification, then replaces any earlier export job, so only the newest
     * export keeps running.
     */
    override fun startExport(exportTaskParams: ExportTaskParams) {
        exportNotificationManager.showExportStartedNotification()
        parentJob?.cancel()
        parentJob = scope.launch {
            val previewTask = exportDataProvider.requestPreviewAsync(exportTaskParams)
            val previewResult = previewTask.await()

            // A preview failure ends the flow before any video export is requested, and it reports
            // PREVIEW_ERROR instead of a parsed error.
            if (previewResult.isFailure) {
                exportNotificationManager.showFailedExportExportNotification()
                withContext(Dispatchers.Main) {
                    _resultData.value =
                        ExportResult.Error(type = ExportError.PREVIEW_ERROR)
                }
                parentJob?.cancel()
                return@launch
            } else {
                // Uses postValue because this coroutine runs on Dispatchers.Default; the Progress
                // value carries the preview image Uri.
                _resultData.postValue(ExportResult.Progress(preview = previewResult.getOrThrow().imageUri))
            }

            val videoTask = exportDataProvider.requestExportAsync(exportTaskParams)
            val videoResult = videoTask.await()

            val latestState = transformExport(videoResult, previewResult)

            if (latestState is ExportFlowState.Success) {
                val exportResult = prepareExportResult(latestState)
                // prepareExportResult can still return Error if copying files fails, so a
                // successful export can end with a failure notification.
                if (exportResult is ExportResult.Success) {
                    exportResult.videoList.forEach { exportedVideo ->
                        publishManager.publish(exportedVideo)
                    }
                    exportNotificationManager.showSuccessfulExportNotification(result = exportResult)
                    // Session data is cleared only after a full success, and only when the
                    // constructor flag asks for it.
                    if (shouldClearSessionOnFinish) {
                        exportSessionHelper.cleanSessionData()
                    }
                } else if (exportResult is ExportResult.Error) {
                    exportNotificationManager.showFailedExportExportNotification()
                }
                withContext(Dispatchers.Main) {
                    _resultData.value = exportResult
                }
            } else if (latestState is ExportFlowState.Failure) {
                Log.e(
                    TAG,
                    "Could not complete export video or preview!",
                    latestState.exportedTaskException
                )
                exportNotificationManager.showFailedExportExportNotification()
                withContext(Dispatchers.Main) {
                    _resultData.value = ExportResult.Error(
                        type = errorParser.parse(latestState.exportedTaskException)
                    )
                }
            }
        }
    }

    private fun transformExport(
        videoResult: List<Result<ExportedVideo>>,
        previewResult: Result<ExportedPreview>
    ): ExportFlowState {
        // Every video result must succeed. An empty video list passes this check, and the flow
        // then succeeds with only the preview.
        if (videoResult.all { it.isSuccess } && previewResult.isSuccess) {
            return ExportFlowState.Success(
                videoList = videoResult.map { it.getOrThrow() },
                preview = previewResult.getOrThrow()
            )
        } else {
            // Video errors take priority over a preview error. For example, if video 2 of 3 failed
            // and the preview succeeded, the exception from video 2 becomes the Failure cause.
            val throwable = videoResult
                .mapNotNull(Result<ExportedVideo>::exceptionOrNull)
                .firstOrNull()
                ?: previewResult.exceptionOrNull()
                ?: IllegalStateException("No exception in export video and preview tasks!")

            return ExportFlowState.Failure(exportedTaskException = throwable)
        }
    }

    /**
     * Posts Stopped with postValue, so it can be called from any thread; it also asks the data
     * provider to stop its own export work.
     */
    override fun stopExport() {
        parentJob?.cancel()
        exportDataProvider.requestStopExport()
        exportNotificationManager.showFailedExportExportNotification()
        _resultData.postValue(ExportResult.Stopped)
    }

    /**
     * Copies the preview and the session params file into exportDir under fixed names, overwriting
     * the files from any earlier export. Any exception is logged and mapped through errorParser
     * into an Error result.
     */
    private fun prepareExportResult(latestState: ExportFlowState.Success): ExportResult {

        Log.d(TAG, "Export video and preview finished successfully")
        try {
            // toFile accepts only file-scheme Uris; any other scheme throws, which the catch below
            // turns into an Error result.
            val exportDirFile = exportDir.toFile()
            // The result of mkdirs is not checked, so if the directory cannot be created, the
            // failure surfaces when a file is copied into it.
            if (!exportDirFile.exists()) {
                // Make sure dir exists. Try to make in case of mistake
                exportDirFile.mkdirs()
            }

            val exportMetaFile = File(exportDirFile, "exported_meta.txt")
            val exportPreviewFile = File(exportDirFile, "exported_preview.png")

            val exportedVideoList =
                latestState.videoList
            val exportedPreviewFileUri =
                saveFile(latestState.preview.imageUri, exportPreviewFile)
            val exportedMetaFileUri = saveFile(
                Uri.fromFile(sessionParamsProvider.getSessionParamsFile()),
                exportMetaFile
            )

            return ExportResult.Success(
                message = "Export finished successfully!",
                videoList = exportedVideoList,
                preview = exportedPreviewFileUri,
                metaUri = exportedMetaFileUri
            )
        } catch (e: Exception) {
            Log.e(TAG, "Could not complete exporting!", e)
            return ExportResult.Error(type = errorParser.parse(e))
        }
    }

    /**
     * Treats the Uri path as a filesystem path and returns Uri.EMPTY when the Uri has no path. If
     * the source file is missing, copyTo throws, and the caller catches it.
     */
    private fun saveFile(sourceUri: Uri, destFile: File): Uri =
        sourceUri.path
            ?.let {
                val file = File(it).copyTo(destFile, overwrite = true)
                Uri.fromFile(file)
            }
            ?: Uri.EMPTY


    companion object {
        private const val TAG = "ExportFlowManager"
    }
}
