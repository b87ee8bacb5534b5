package com.fenriro.sdk.veui.ui.cover

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelUuid
import android.util.Log
import android.view.SurfaceHolder

import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.fenriro.sdk.core.data.MediaDataGalleryValidator
import com.fenriro.sdk.core.data.MediaValidationResultType
import com.fenriro.sdk.core.domain.ActionHandler
import com.fenriro.sdk.core.ext.isNullOrEmpty
import com.fenriro.sdk.core.ui.Event
import com.fenriro.sdk.ve.data.EditorSessionHelper
import com.fenriro.sdk.ve.player.CoverPlayerHandler
import com.fenriro.sdk.ve.player.CoverPlayerThread
import com.fenriro.sdk.ve.player.PlaybackError
import com.fenriro.sdk.ve.player.PlaybackErrorListener
import com.fenriro.sdk.ve.render.IMaskRendererFactory
import com.fenriro.sdk.ve.thumbs.ThumbCollectorHandler
import com.fenriro.sdk.ve.thumbs.ThumbCollectorThread
import com.fenriro.sdk.ve.thumbs.ThumbCollectorThread.ResultVideoThumbsMeta
import com.fenriro.sdk.ve.thumbs.ThumbCollectorThread.ThumbParams
import com.fenriro.sdk.ve.thumbs.ThumbCollectorThread.ThumbVideoRequestParams
import com.fenriro.sdk.ve.thumbs.ThumbCollectorThread.ThumbnailResult
import com.fenriro.sdk.ve.thumbs.VideoThumbsMessageConsumer
import com.fenriro.sdk.ve.thumbs.VideoThumbsMessageHandler
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.data.ExportParamsHolder
import com.fenriro.sdk.veui.domain.CoverDataState
import com.fenriro.sdk.veui.ui.EditorBaseViewModel

import kotlin.collections.IndexedValue

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class CoverImageViewModel(
    private val context: Context,
    private val maskRendererFactory: IMaskRendererFactory,
    private val sessionHelper: EditorSessionHelper,
    private val exportParamsHolder: ExportParamsHolder,
    private val mediaDataGalleryValidator: MediaDataGalleryValidator,
    val actionHandler: ActionHandler
) : EditorBaseViewModel(), CoverPlayerThread.OnCoverReadyCallback,
    VideoThumbsMessageConsumer {

    private var coverHandler: CoverPlayerHandler? = null
    private var thumbsCollectorHandler: ThumbCollectorHandler? = null

    private val _videoCoverData = MutableLiveData<Event<CoverDataState>>(
        Event(
            CoverDataState.Stopped
        )
    )
    private val _externalPhotoData: MutableLiveData<Uri> = MutableLiveData(Uri.EMPTY)
    private val _thumbnailsMetaData = MutableLiveData<ResultVideoThumbsMeta>()

    private var thumbnailsStartIndices: Map<ParcelUuid, Int> = mapOf()
    /**
     * No replay and one extra buffer slot, so emit suspends while a bitmap is still undelivered.
     * Observers that attach late never see earlier bitmaps.
     */
    private val thumbnailsBitmapChannel = MutableSharedFlow<IndexedValue<Bitmap?>>(0, 1)

    private val thumbsCollectorMessageHandler = VideoThumbsMessageHandler(this)

    private val _playbackError = MutableLiveData<Event<String>>()

    val externalPhotoData: LiveData<Uri> = _externalPhotoData

    val playbackError: LiveData<Event<String>> = _playbackError

    /**
     * Each read of this getter wraps the flow in a new LiveData, so observers must keep the
     * instance they subscribed to.
     */
    val thumbnailsBitmapData: LiveData<IndexedValue<Bitmap?>> get() = thumbnailsBitmapChannel.asLiveData()
    val thumbnailsMetaData: LiveData<ResultVideoThumbsMeta> = _thumbnailsMetaData

    /**
     * LiveData that holds video cover meta information: cover image Uri or playing progress, or Failed state.
     */
    val videoCoverData: LiveData<Event<CoverDataState>> = _videoCoverData

    override fun handleIndexedThumbBitmap(data: ThumbnailResult) {
        // Emitting in a coroutine keeps a suspended emit from blocking the thumbnail thread.
        // Separate launches may emit out of order, which is why each bitmap carries its global
        // index.
        viewModelScope.launch(Dispatchers.IO) {
            // A range id that is not in the map (for example, before the meta has arrived) falls
            // back to offset 0.
            val globalIndex =
                (thumbnailsStartIndices[data.videoRangeUuid] ?: 0) + data.localIndex

            thumbnailsBitmapChannel.emit(
                IndexedValue(
                    globalIndex, data.thumbnail
                )
            )
        }
    }

    override fun handleVideoThumbsMeta(meta: ResultVideoThumbsMeta) {
        // Running start offsets per range. For thumbsCount [3, 5, 2], dropLast gives [3, 5], the
        // running sum gives [3, 8], and the leading 0 makes [0, 3, 8]. The last count is dropped
        // because no range starts after it. With no ranges this gives [0], and zip then makes an
        // empty map.
        val startIndicesWithoutOffset = listOf(0) + meta.videoRangesThumbsMeta
            .dropLast(1)
            .map { it.thumbsCount }
            .runningReduce { acc, i -> acc + i }

        // Maps each VideoRange id to the index of its first thumbnail, so that received bitmaps
        // are placed into the right UI slots (starts from 0 for the first video)
        thumbnailsStartIndices = meta.videoRangesThumbsMeta.map { it.uuid }
            .zip(startIndicesWithoutOffset)
            .toMap()

        _thumbnailsMetaData.value = meta
    }

    override fun onCleared() {
        super.onCleared()
        releaseResources()
    }

    @WorkerThread
    override fun onCoverReady(image: Bitmap?, window: Int, positionMs: Long) {
        val coverData: CoverDataState = if (image != null) {
            // If saving fails, the state is still Success, but with Uri.EMPTY.
            val uri = sessionHelper.saveCoverPicture(image) ?: Uri.EMPTY
            _externalPhotoData.postValue(uri)
            CoverDataState.Success(uri)
        } else {
            CoverDataState.Failed
        }
        _videoCoverData.postValue(Event(coverData))
    }

    fun onExternalPhotoChosen(
        source: Uri?,
        contentResolver: ContentResolver
    ): Boolean {
        /**
         * If uri is null or empty then the user has not selected a photo from the gallery.
         * In this case it is necessary to return true to be able to continue processing.
         */
        if (source == null || source.isNullOrEmpty()) return true

        // A rejected file returns false and leaves the current external photo unchanged.
        if (mediaDataGalleryValidator.getValidationResult(source) != MediaValidationResultType.VALID_FILE) {
            return false
        }

        // The stored Uri is the saved copy in the cache dir, not the source.
        _externalPhotoData.value =
            sessionHelper.saveExternalFile(source, context.cacheDir, contentResolver)
        return true
    }

    fun releaseResources() {
        stopVideoThumbsThread()
        // Nulling the handler after shutdown makes repeated release calls no-ops.
        coverHandler?.sendShutdown()
        coverHandler = null
    }

    /**
     * Resets the external image that was set as a cover value.
     */
    fun removeExternalPhoto() {
        _externalPhotoData.value = Uri.EMPTY
    }

    /**
     * Initialize a [CoverPlayerThread] with the current context and [surfaceHolder].
     *
     * @param surfaceHolder holder of the surface the cover video is rendered to.
     */
    fun setup(surfaceHolder: SurfaceHolder) {
        // Without export params no player is created, and every later coverHandler call does
        // nothing.
        val exportParams = exportParamsHolder.exportTaskParams ?: return

        coverHandler = CoverPlayerThread(
            maskRendererFactory,
            context,
            surfaceHolder,
            exportParams.videoRanges.data,
            exportParams.effects,
            this,
            exportParams.coverFrameSize,
            playbackErrorListener
        ).startAndGetHandler()
    }

    /**
     * Stop getting video cover frame.
     */
    fun stopCoverProgress() {
        _videoCoverData.value = Event(CoverDataState.Stopped)
    }

    fun stopVideoThumbsThread() {
        thumbsCollectorHandler?.sendShutdown()
        thumbsCollectorHandler = null
    }

    fun setThumbParams(imagesCountPerScreen: Int) {
        val editedData = exportParamsHolder.exportTaskParams ?: return

        val thumbParams = ThumbParams(
            0,
            0,
            imagesCountPerScreen.toDouble(),
            Long.MAX_VALUE
        )

        // The previous collector is shut down first, so two threads never deliver into the same
        // message handler.
        stopVideoThumbsThread()

        val params = editedData.videoRanges.data.map { range ->
            ThumbVideoRequestParams(
                range.mediaId,
                range.sourceUri,
                LongRange(range.playFromMs, range.playToMs),
                range.rotation
            )
        }

        thumbsCollectorHandler = ThumbCollectorThread(
            context,
            thumbParams,
            params,
            thumbsCollectorMessageHandler
        ).startAndGetHandler()

        // A null handler here means collection is never requested.
        thumbsCollectorHandler?.sendCollectAll()
    }

    /**
     * Set position for video that is used to grab cover frame.
     *
     * @param positionMs sets the position for frame in the video.
     */
    fun setVideoPosition(positionMs: Long) {
        coverHandler?.sendSeekPosition(positionMs)
    }

    /**
     * Progress is set to the video that is used to grab the next frame.
     *
     * @param progress sets the video position by progress.
     */
    fun setVideoProgress(progress: Double) {
        coverHandler?.sendSeekProgress(progress)
    }

    /**
     * Uses the chosen external photo as the cover, or else takes the current cover frame from the video.
     */
    fun takeCover() {
        // A chosen external photo takes precedence over grabbing a frame from the video.
        val uri = externalPhotoData.value ?: Uri.EMPTY
        if (uri != Uri.EMPTY) {
            _videoCoverData.value = Event(CoverDataState.Success(uri))
            // Setting the same Uri again still dispatches it to observers.
            _externalPhotoData.value = uri
        } else {
            // Progress stays until onCoverReady posts Success or Failed.
            _videoCoverData.value = Event(CoverDataState.Progress)
            coverHandler?.sendTakeCover()
        }
    }

    private val playbackErrorListener = object : PlaybackErrorListener {
        override fun onError(e: PlaybackError) {
            Log.e(TAG, "Playback error: $e")
            // postValue lets this run from any thread.
            _playbackError.postValue(Event(context.resources.getString(R.string.err_playback)))
        }
    }

    companion object {
        const val TAG = "CoverImageViewModel"
    }
}
