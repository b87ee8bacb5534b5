/*
 * Turns media picked from the camera or gallery into VideoRecordRange lists for the editor, and
 * also starts and stops export and switches drafts. processSelectedResources launches one job on
 * viewModelScope and resolves every Uri in parallel. Each picture is checked and rendered into a
 * slideshow video file by makeVideoFileFromPictureAsync, while each video becomes a range
 * directly. Progress is reported through videoCreationProcess, first as InProgress and then as
 * Success or Failure, and cancelVideoCreationProcess cancels the stored job. Content observers are
 * registered at construction and unregistered in onCleared, which also releases the camera SDK
 * manager.
 */
package com.fenriro.sdk.ve.flow

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Parcelable
import android.util.Log
import android.util.Size
import androidx.core.net.toUri
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenriro.android.sdk.camera.CameraSdkManager
import com.fenriro.sdk.cameraui.data.CameraConfig
import com.fenriro.sdk.cameraui.ext.release
import com.fenriro.sdk.core.AspectRatio
import com.fenriro.sdk.core.CoroutineDispatcherProvider
import com.fenriro.sdk.core.MediaResolutionProvider
import com.fenriro.sdk.core.MediaSizeResolver
import com.fenriro.sdk.core.SDKCompatibilityDetector
import com.fenriro.sdk.core.SupportedMediaResourceType
import com.fenriro.sdk.core.data.AudioTrackHolder
import com.fenriro.sdk.core.data.Draft
import com.fenriro.sdk.core.data.DraftManager
import com.fenriro.sdk.core.data.MediaDataGalleryValidator
import com.fenriro.sdk.core.data.MediaValidationResultType
import com.fenriro.sdk.core.data.TrackData
import com.fenriro.sdk.core.ext.getMimeTypeByContentResolver
import com.fenriro.sdk.core.ext.getMimeTypeByMetadataRetriever
import com.fenriro.sdk.core.ext.obtainReadFileDescriptor
import com.fenriro.sdk.core.isVerticalOrientation
import com.fenriro.sdk.core.media.DurationExtractor
import com.fenriro.sdk.core.media.VideoDetails
import com.fenriro.sdk.core.ui.ContentFeatureProvider
import com.fenriro.sdk.core.ui.Event
import com.fenriro.sdk.core.ui.alert.ConfirmationDialogProvider
import com.fenriro.sdk.export.data.ExportFlowManager
import com.fenriro.sdk.token.storage.license.EditorLicenseManager
import com.fenriro.sdk.ve.data.DefaultPublishManager
import com.fenriro.sdk.ve.data.EditorSessionHelper
import com.fenriro.sdk.ve.data.ExportResult
import com.fenriro.sdk.ve.data.PublishManager
import com.fenriro.sdk.ve.domain.MediaContentObserver
import com.fenriro.sdk.ve.domain.VideoRangeList
import com.fenriro.sdk.ve.domain.VideoRecordRange
import com.fenriro.sdk.ve.player.PlayerManager
import com.fenriro.sdk.ve.processing.SlideShowManager
import com.fenriro.sdk.ve.processing.SlideShowTask
import com.fenriro.sdk.veui.data.EditorConfig
import com.fenriro.sdk.veui.data.ExportParamsHolder
import com.fenriro.sdk.veui.data.MusicEditorLauncher
import com.fenriro.sdk.veui.domain.CoverProvider
import com.fenriro.sdk.veui.domain.EditorArgs
import com.fenriro.sdk.veui.domain.EffectsRepository
import com.fenriro.sdk.veui.ext.buildVideoRange
import com.fenriro.sdk.veui.ui.EditorBaseViewModel
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * imageValidator and videoValidator share one type, but each is used only for its own resource
 * type in processSelectedResources.
 */
class VideoCreationViewModel(
    private val context: Context,
    private val sdkManager: CameraSdkManager,
    private val mediaContentObserver: MediaContentObserver,
    val editorConfig: EditorConfig,
    val cameraConfig: CameraConfig,
    val coverProvider: CoverProvider,
    val exportParamsHolder: ExportParamsHolder,
    val musicEditorLauncher: MusicEditorLauncher,
    private val playerManager: PlayerManager,
    private val exportFlowManager: ExportFlowManager,
    private val effectsRepository: EffectsRepository,
    private val sessionHelper: EditorSessionHelper,
    private val sdkCompatibilityDetector: SDKCompatibilityDetector,
    private val mediaSizeResolver: MediaSizeResolver,
    private val mediaResolutionProvider: MediaResolutionProvider,
    private val cameraAudioTrackHolder: AudioTrackHolder,
    private val videoValidator: MediaDataGalleryValidator,
    private val imageValidator: MediaDataGalleryValidator,
    publishManager: PublishManager,
    val confirmationDialogProvider: ConfirmationDialogProvider,
    private val draftManager: DraftManager,
    val draftsContentProvider: ContentFeatureProvider<Draft, FragmentActivity>
) : EditorBaseViewModel() {

    companion object {
        private const val TAG = "VideoCreationViewModel"
        /**
         * Every range built from a picture gets this speed, so slideshow clips play at normal
         * rate.
         */
        private const val DEFAULT_VIDEO_RECORD_SPEED = 1f
    }

    /**
     * Each state is wrapped in an Event. Failure.byUser is true only when
     * cancelVideoCreationProcess posts it, and false when nothing usable was produced or the job
     * threw.
     */
    sealed class VideoCreationProcess {
        data class InProgress(val bg: Bitmap?) : VideoCreationProcess()
        data class Success(val videoRangeList: VideoRangeList) : VideoCreationProcess()
        data class Failure(val cause: Throwable? = null, val byUser: Boolean) :
            VideoCreationProcess()
    }

    /**
     * This block runs before the property initializers below it, so observers are registered
     * first; the matching unregister is in onCleared.
     */
    init {
        mediaContentObserver.registerContentObservers()
    }

    val exportResultData: LiveData<ExportResult>
    val provideExportInBackground: Boolean
    val shouldPublishVideo: Boolean

    init {
        // The mediator forwards every result from exportFlowManager.resultData, but it observes
        // that source only while exportResultData itself has active observers.
        exportResultData = MediatorLiveData<ExportResult>().apply {
            addSource(exportFlowManager.resultData) { value = it }
        }
        provideExportInBackground = exportFlowManager.provideExportInBackground
        // The value is fixed at construction: it is true for any publish manager except
        // DefaultPublishManager.
        shouldPublishVideo = publishManager !is DefaultPublishManager
    }

    /**
     * This is read from the holder on every access, not cached.
     */
    val recentMusicTrack: TrackData?
        get() = cameraAudioTrackHolder.audioTrack

    val supportsPip: Boolean
        get() = EditorLicenseManager.getLicense().supportsPip

    /**
     * Event to open the editor with the given arguments.
     */
    val openEditorEventData = MutableLiveData<Event<EditorArgs>>()

    private val _videoCreationProcess = MutableLiveData<Event<VideoCreationProcess>>()
    val videoCreationProcess: LiveData<Event<VideoCreationProcess>>
        get() = _videoCreationProcess
    /**
     * Only the latest job is kept, so after a second processSelectedResources call, cancelling
     * reaches only the newer job.
     */
    private var videoCreationJob: Job? = null

    /**
     * The slideshow render blocks, so it runs on the default dispatcher. The range's duration is
     * the same configured value used as the slide duration, and a null file yields a null range.
     */
    suspend fun buildVideoRangeFromPicture(picture: Uri): VideoRecordRange? =
        withContext(CoroutineDispatcherProvider.default) {
            makeVideoFileFromPictureAsync(picture)
        }?.let { video ->
            VideoRecordRange(
                speed = DEFAULT_VIDEO_RECORD_SPEED,
                sourceUri = File(video.absolutePath).toUri(),
                durationMs = editorConfig.slideShowSourceVideoDurationMs,
            )
        }

    /**
     * Blocks until SlideShowTask.makeVideo returns. It returns destFile on success, or null when
     * the descriptor can't be opened, the bounds can't be decoded, or any Exception is thrown.
     */
    private fun makeVideoFileFromPictureAsync(selectedPicture: Uri): File? {
        val destFile = File(
            sessionHelper.slideshowStorage,
            sessionHelper.generateHashcodeFileName(selectedPicture)
        )
        val pfdPicture = context.obtainReadFileDescriptor(selectedPicture)
            ?: return null
        try {
            // With inJustDecodeBounds set, only the dimensions are read and no pixels are
            // allocated. A size of -1 means the decoder did not recognise the data.
            val bo = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFileDescriptor(pfdPicture.fileDescriptor, null, bo)
            if (bo.outHeight == -1 || bo.outWidth == -1) {
                // was not detected as image
                return null
            }
            // A second descriptor is opened for EXIF and closed by use. If it can't be opened,
            // orientation is null and the image is treated as unrotated.
            val orientation = context.obtainReadFileDescriptor(selectedPicture)?.use { pfdPicture ->
                ExifInterface(pfdPicture.fileDescriptor).rotationDegrees
            }
            val width: Int
            val height: Int
            // For example, a 4000x3000 photo with rotationDegrees 90 gives width 3000 and height
            // 4000.
            if (orientation == 90 || orientation == 270) { // condition to swap width and height
                height = bo.outWidth
                width = bo.outHeight
            } else {
                width = bo.outWidth
                height = bo.outHeight
            }
            // With that example, the ratio is 3000/4000 = 0.75.
            val ratio = AspectRatio(width.toDouble() / height)
            val slideshowVideoSize = mediaResolutionProvider.provideOptimalSlideShowVideoSize()
            // Because && binds tighter than ||, this reads as (vertical and width > size) or
            // height > size. With a size of 1280, the 3000x4000 photo is resolved to a smaller
            // size, while an 800x600 image keeps its own size.
            val videoSize = if (ratio.isVerticalOrientation()
                && width > slideshowVideoSize.size || height > slideshowVideoSize.size
            ) {
                mediaSizeResolver.resolve(slideshowVideoSize).provideForAspect(ratio)
            } else {
                Size(width, height)
            }
            // The slide pairs the still-open picture descriptor with the configured duration, so
            // that descriptor must stay open until makeVideo finishes.
            val params = SlideShowManager.Params.Builder(videoSize)
                .destFile(destFile)
                .setSlide(android.util.Pair(pfdPicture, editorConfig.slideShowSourceVideoDurationMs))
                .animationEnabled(editorConfig.slideShowFromGalleryAnimationEnabled)
                .build()
            SlideShowTask.makeVideo(params)
        } catch (ex: Exception) {
            Log.w(TAG, ex)
            return null
        } finally {
            // The first descriptor is closed on every path once it has been obtained, including
            // the early return inside try.
            pfdPicture.close()
        }
        return destFile
    }

    /**
     * Adds the configured slideshow duration in ms for each picture; videos and unsupported types
     * add nothing. Three pictures at 3000 ms give 9000, which is passed to hasEnoughSpace, and an
     * empty list passes 0.
     */
    fun canMakeVideo(resources: List<Uri>): Boolean = with(context) {
        var calculatedBufferSize = 0L
        resources.forEach { resource ->
            val mime = resource.getMimeTypeByMetadataRetriever(context) ?: ""
            val type = SupportedMediaResourceType.findTypeByMimeType(mime)

            when (type) {
                SupportedMediaResourceType.PICTURE -> {
                    calculatedBufferSize += editorConfig.slideShowSourceVideoDurationMs
                }
                SupportedMediaResourceType.VIDEO -> {
                    // unused case
                }
                else -> {
                    /* unsupported */
                }
            }
        }
        sessionHelper.hasEnoughSpace(calculatedBufferSize)
    }

    fun cancelExport() {
        exportFlowManager.stopExport()
    }

    /**
     * The Failure is set synchronously with setValue, so this must be called on the main thread.
     */
    fun cancelVideoCreationProcess() {
        videoCreationJob?.cancel()
        _videoCreationProcess.value = Event(VideoCreationProcess.Failure(byUser = true))
    }

    fun clearMovies() {
        sessionHelper.clearMovies()
    }

    fun clearMusicData() {
        playerManager.clearMusicEffects()
    }

    /**
     * Throws IllegalStateException when the holder has no export params. The effects repository is
     * reset before the export starts.
     */
    fun exportData(additionalExportData: Parcelable?) {
        val exportParams = exportParamsHolder.exportTaskParams
            ?: throw IllegalStateException("Export params is null")
        exportParams.additionalExportData = additionalExportData
        effectsRepository.reset()

        exportFlowManager.startExport(exportParams)
    }

    /**
     * Returns an empty list when trackData is null. Otherwise it returns one TrackInfo starting at
     * 0 and spanning all videos, so clips of 2000 and 3500 ms give 5500.
     */
    fun getTrackInfoFromCameraTrack(
        videos: List<VideoDetails>,
        trackData: TrackData?
    ) = listOfNotNull(
        trackData?.let {
            EditorArgs.TrackInfo(
                trackData = it,
                startOffsetMs = 0,
                durationMs = videos.sumOf { vd -> vd.durationMs }
            )
        }
    )

    override fun onCleared() {
        super.onCleared()
        sdkManager.release()
        mediaContentObserver.unregisterContentObservers()
    }

    /**
     * Builds a blank ARGB_8888 bitmap, at 4 bytes per pixel, sized from the camera preview size
     * resolved for the default aspect ratio.
     */
    fun prepareBitmapForLoading(): Bitmap {
        val cameraPreviewSize = mediaResolutionProvider.provideOptimalCameraPreviewSize()
        val bitmapSize = mediaSizeResolver
            .resolve(cameraPreviewSize)
            .provideForAspect(AspectRatio.DEFAULT)

        return Bitmap.createBitmap(bitmapSize.width, bitmapSize.height, Bitmap.Config.ARGB_8888)
    }

    /**
     * Uris whose range can't be built are dropped. As a side effect, a new draft is created and
     * made current.
     */
    fun preparePredefinedRecordsForTrim(videos: Array<Uri>): List<VideoRecordRange> {
        val durationExtractor = DurationExtractor()
        val rangeList = videos.mapNotNull { uri ->
            uri.buildVideoRange(context, durationExtractor)
        }

        draftManager.setCurrentDraft(draftManager.addNewDraft())
        return rangeList
    }

    fun processSelectedResources(loadingBg: Bitmap, uris: List<Uri>) {
        // Exceptions that escape the job are reported as a non-user Failure carrying the cause.
        // postValue is used because the job runs on IO.
        val exceptionHandler = CoroutineExceptionHandler { _, cause ->
            _videoCreationProcess.postValue(
                Event(
                    VideoCreationProcess.Failure(
                        cause = cause,
                        byUser = false
                    )
                )
            )
        }
        videoCreationJob = viewModelScope.launch(CoroutineDispatcherProvider.IO + exceptionHandler) {
            _videoCreationProcess.postValue(Event(VideoCreationProcess.InProgress(bg = loadingBg)))

            // coroutineScope waits for every child. If one async throws, its siblings are
            // cancelled and the exception reaches the handler above.
            val nullableResultsList = coroutineScope {
                uris.map { uri ->
                    async(context = CoroutineDispatcherProvider.IO) {
                        // A missing or unsupported MIME type yields null for this Uri instead of
                        // an error.
                        val type = uri.getMimeTypeByContentResolver(context)
                            ?.let(SupportedMediaResourceType::findTypeByMimeType)
                            ?: return@async null

                        when (type) {
                            SupportedMediaResourceType.PICTURE -> {
                                if (imageValidator.getValidationResult(uri) == MediaValidationResultType.VALID_FILE)
                                    buildVideoRangeFromPicture(uri)
                                else
                                    null
                            }
                            SupportedMediaResourceType.VIDEO -> {
                                if (videoValidator.getValidationResult(uri) == MediaValidationResultType.VALID_FILE)
                                    uri.buildVideoRange(
                                        context = context,
                                        extractor = DurationExtractor()
                                    )
                                else
                                    null
                            }
                            else -> {
                                null
                            }
                        }
                    }
                }.awaitAll()
            }
            // awaitAll keeps the order of uris, so the surviving ranges stay in selection order.
            val correctResultsList = nullableResultsList.filterNotNull()

            // If no Uri produced a range, the result is a Failure with no cause.
            val result =
                if (correctResultsList.isEmpty())
                    VideoCreationProcess.Failure(byUser = false)
                else
                    VideoCreationProcess.Success(VideoRangeList(correctResultsList))

            // When the job is cancelled, the suspension in awaitAll throws before this line runs.
            // The handler ignores cancellation, so only the user Failure from
            // cancelVideoCreationProcess is seen.
            _videoCreationProcess.postValue(Event(result))
        }
    }

    fun refreshExportFlow() {
        exportFlowManager.setInactive()
    }

    fun saveCameraRecordings(videoRanges: List<VideoRecordRange>) {
        sessionHelper.saveEditorSession(videoRanges)
    }

    /**
     * The current draft is deleted only when it has a parent and is not the same as the selected
     * one. The selected draft is not made current itself; the copy returned by draftManager.copy
     * is.
     */
    fun setCurrentDraft(selectedDraft: Draft) {
        val currentDraft = draftManager.current.value
        if (currentDraft.parent != null && !currentDraft.sameAs(selectedDraft)) {
            draftManager.delete(currentDraft)
        }
        val newDraft = draftManager.copy(selectedDraft)
        draftManager.setCurrentDraft(newDraft)
    }

    fun supportsEditor(): Boolean = sdkCompatibilityDetector.supportsEditor()
}
