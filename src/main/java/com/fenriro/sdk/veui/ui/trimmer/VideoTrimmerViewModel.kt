package com.fenriro.sdk.veui.ui.trimmer

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.util.Range
import android.util.Size
import android.view.SurfaceHolder
import androidx.core.net.toFile
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.fenriro.sdk.core.CoroutineDispatcherProvider
import com.fenriro.sdk.core.HardwareClass
import com.fenriro.sdk.core.HardwareClassProvider
import com.fenriro.sdk.core.MediaResolutionProvider
import com.fenriro.sdk.core.MediaSizeResolver
import com.fenriro.sdk.core.Rotation
import com.fenriro.sdk.core.SupportedMediaResourceType
import com.fenriro.sdk.core.VideoResolution
import com.fenriro.sdk.core.data.AudioPlayer
import com.fenriro.sdk.core.data.CheckableData
import com.fenriro.sdk.core.data.DraftManager
import com.fenriro.sdk.core.data.DurationFormatter
import com.fenriro.sdk.core.data.FileMetadataRetriever
import com.fenriro.sdk.core.data.MediaDataGalleryValidator
import com.fenriro.sdk.core.data.SessionSerializer
import com.fenriro.sdk.core.data.TrackData
import com.fenriro.sdk.core.domain.ActionableButton
import com.fenriro.sdk.core.domain.OpenGalleryMode
import com.fenriro.sdk.core.domain.ProvideMediaContentContract
import com.fenriro.sdk.core.media.DurationExtractor
import com.fenriro.sdk.core.media.MediaFileNameHelper
import com.fenriro.sdk.core.media.MediaType
import com.fenriro.sdk.core.ui.ContentFeatureProvider
import com.fenriro.sdk.core.ui.Event
import com.fenriro.sdk.core.ui.alert.ConfirmationDialogProvider
import com.fenriro.sdk.ve.VETaskException
import com.fenriro.sdk.ve.data.EditorSessionHelper
import com.fenriro.sdk.ve.data.aspect.AspectSettings
import com.fenriro.sdk.ve.data.aspect.AspectsProvider
import com.fenriro.sdk.ve.domain.TrimRule
import com.fenriro.sdk.ve.domain.VideoRecordRange
import com.fenriro.sdk.ve.domain.toDurationList
import com.fenriro.sdk.ve.domain.calculateDuration
import com.fenriro.sdk.ve.media.VideoDecoderFactory
import com.fenriro.sdk.ve.player.PlaybackError
import com.fenriro.sdk.ve.player.PlaybackErrorListener
import com.fenriro.sdk.ve.player.PlayerStateChangedConsumer
import com.fenriro.sdk.ve.player.PlayerStateChangedHandler
import com.fenriro.sdk.ve.player.TrimPlayerHandler
import com.fenriro.sdk.ve.player.TrimPlayerThread
import com.fenriro.sdk.ve.processing.TrimmerTask
import com.fenriro.sdk.ve.thumbs.ThumbCollectorHandler
import com.fenriro.sdk.ve.thumbs.ThumbCollectorThread
import com.fenriro.sdk.ve.thumbs.VideoThumbsMessageConsumer
import com.fenriro.sdk.ve.thumbs.VideoThumbsMessageHandler
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.data.EditorAspectSettings
import com.fenriro.sdk.veui.data.EditorConfig
import com.fenriro.sdk.veui.data.InvalidTrimmerDurationException
import com.fenriro.sdk.veui.data.NoSpaceLeftException
import com.fenriro.sdk.veui.data.StoppedTrimmerTaskException
import com.fenriro.sdk.veui.domain.EditorArgs
import com.fenriro.sdk.veui.domain.TrimmerAction
import com.fenriro.sdk.veui.domain.TrimmerParams
import com.fenriro.sdk.veui.ui.EditorBaseViewModel
import com.fenriro.sdk.veui.ui.PlayState
import com.fenriro.sdk.veui.ui.widget.TrimmerView
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineVideoContainerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.io.File
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.concurrent.TimeUnit
import kotlin.collections.IndexedValue
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToLong
import kotlin.ranges.LongRange

/**
 * Acts as the PlayerStateChangedConsumer for its own TrimPlayerThread through
 * playerPositionHandler, so position and window callbacks arrive in handlePlayerPositionChanged
 * and handlePlayerWindowChanged.
 */
internal class VideoTrimmerViewModel(
        internal val context: Context,
        private val videoDecoderFactory: VideoDecoderFactory,
        internal val editorSessionHelper: EditorSessionHelper,
        private val draftManager: DraftManager,
        private val editorConfig: EditorConfig,
        private val mediaSizeResolver: MediaSizeResolver,
        private val mediaResolutionProvider: MediaResolutionProvider,
        private val mediaContentProvider: ContentFeatureProvider<List<Uri>, Fragment>,
        private val audioPlayer: AudioPlayer,
        internal val videoValidator: MediaDataGalleryValidator,
        private val confirmationDialogProvider: ConfirmationDialogProvider,
        private val aspectsProvider: AspectsProvider,
        private val hardwareClassProvider: HardwareClassProvider,
        private val vibrator: Vibrator,
        private val timelineDurationFormatter: DurationFormatter,
        private val sessionSerializer: SessionSerializer
) : EditorBaseViewModel(), PlayerStateChangedConsumer {

    companion object {
        private const val MAX_VIDEO_DURATION_ERROR_RATE = 1.0012
        /**
         * Lower bound, in ms, for half the width of the thumbnail window around the player
         * position. getThumbsCollectRanges scales it by THUMBS_PAGE_DURATION_MULTIPLIER. For
         * example, a maxTotalDurationMs of 30_000 gives max(30000, 60000) * 1.5 = 90_000 ms on
         * each side.
         */
        private const val THUMBS_PAGE_DURATION_MS = 60_000L
        private const val THUMBS_PAGE_DURATION_MULTIPLIER = 1.5f
        /**
         * Slack, in ms, added to both ends of the accepted total duration in
         * validateTrimmerDuration. With a 3000 ms minimum, 2967 ms still passes.
         */
        private const val TRIM_RANGE_TOLERANCE_MS = 33

        const val TAG = "VideoTrimmerViewModel"
    }

    /**
     * Screen modes. Trimmer carries the clip chosen for single-clip trimming. Thumbs carries the
     * clip that was selected when reordering opened.
     */
    sealed class State {
        object Preview : State()

        data class Trimmer(val recordToTrim: VideoRecordRange) : State()
        object Aspects : State()
        data class Thumbs(val selectedRange: VideoRecordRange) : State()

    }

    /**
     * Outcome of an export, published through resultData. prepareAndTrim sets Progress
     * synchronously. Success carries the final clip list and the music segments from
     * calculateResultAudioList. The TrimmerThread posts Failure with no reason for any exception
     * in its chain.
     */
    sealed class TrimmerResult {
        data class Success(
                val videoRecordRanges: List<VideoRecordRange>,
                val trackInfoList: List<EditorArgs.TrackInfo>
        ) : TrimmerResult()

        object Progress : TrimmerResult()

        data class Failure(val reason: Exception? = null) : TrimmerResult()
    }

    /**
     * Worker thread that re-encodes each clip for which isHqVideo is true into a temporary file,
     * swaps the results into the clip list by mediaId, saves the session and posts the result.
     */
    private inner class TrimmerThread : Thread() {

        /**
         * Set by interrupt and checked before each clip's task starts, so a cancel takes effect at
         * the latest between two clips.
         */
        private var canceled = false

        /**
         * The TrimmerTask that is currently executing, kept so interrupt can cancel it in the
         * middle of a clip.
         */
        private var regularTrimTask: TrimmerTask? = null

        /**
         * Output size for one clip: the optimal trimmer size resolved for the aspect ratio of an
         * Original aspect setting that was given only this clip. The exported file therefore
         * follows the clip's own aspect, not the aspect the user selected.
         */
        private fun getDrawSize(videoRecordRange: VideoRecordRange): Size {
            return EditorAspectSettings.Original().also {
                it.setVideoRanges(listOf(videoRecordRange))
            }.let { settings ->
                mediaSizeResolver.resolve(
                        mediaResolutionProvider.provideOptimalTrimmerVideoSize()
                ).provideForAspect(settings.aspectRatio)
            }
        }

        @Throws(VETaskException::class, InterruptedException::class)
        private fun performTrim(filesToTrim: List<Pair<VideoRecordRange, File>>): List<VideoRecordRange> {
            // Runs a separate TrimmerTask for each (range, file) pair, each with a single Params
            // entry, and flattens the returned ranges. A cancel seen before a pair throws
            // InterruptedException, which run turns into Failure.
            return filesToTrim.flatMap {
                if (canceled) throw InterruptedException()

                TrimmerTask(context, videoDecoderFactory).also { task ->
                    regularTrimTask = task
                }
                        .execute(
                                listOf(
                                        TrimmerTask.Params(
                                                listOf(it.first),
                                                it.second,
                                                false,
                                                getDrawSize(it.first)
                                        )
                                )
                        )
            }
        }

        /**
         * Appends the file name to the draft storage root's URI. toFile only accepts a file-scheme
         * URI, so the root directory must be a local path.
         */
        private fun prepareFileForTrimmedVideo(filename: String): File {
            val storageDirUri = draftManager.getStorageProvider().rootStorageDir.toUri()
            return storageDirUri.buildUpon()
                    .appendPath(filename)
                    .build()
                    .toFile()
        }

        /**
         * Sets the flag and cancels the running task before the normal thread interrupt, so both
         * the loop in performTrim and the active encoder stop.
         */
        override fun interrupt() {
            canceled = true
            regularTrimTask?.cancel()
            super.interrupt()
        }

        /**
         * The clip list is read again after trimming, so the results are applied to the list as it
         * is at that moment, matched by mediaId.
         */
        override fun run() {
            val filesToTrim = getCurrentVideoRecordRanges()
                    .filter(::isHqVideo)
                    .map {
                        // A timestamp plus the range's hashCode keeps names distinct when several
                        // clips are exported within the same timestamp.
                        val fileName = "${MediaFileNameHelper().generateTimestampName()}_${it.hashCode()}.mp4"

                        it to prepareFileForTrimmedVideo(fileName)
                    }

            // Each mapCatching step runs only if the previous step succeeded. Any exception,
            // including an interruption, becomes Failure() through getOrDefault.
            val result = runCatching { performTrim(filesToTrim) }
                    .mapCatching {
                        // Each re-encoded range is passed through saveVideo before it replaces its
                        // source range.
                        it.map(editorSessionHelper::saveVideo)
                    }
                    .mapCatching { trimmedVideoRecordRanges ->
                        getCurrentVideoRecordRanges().map { sourceVideoRecordRange ->
                            trimmedVideoRecordRanges.find { trimmedVideRecordRange ->
                                trimmedVideRecordRange.mediaId == sourceVideoRecordRange.mediaId
                            } ?: sourceVideoRecordRange
                        }
                    }.mapCatching { videoRecordRanges ->
                        editorSessionHelper.saveEditorSession(videoRecordRanges)
                        // The session is saved before Success is built, so observers of Success
                        // find the session already saved.
                        TrimmerResult.Success(videoRecordRanges, calculateResultAudioList())
                    }
                    .getOrDefault(
                            TrimmerResult.Failure()
                    )

            // The temporary outputs are deleted on success and on failure alike; on the success
            // path this happens after saveVideo has run.
            filesToTrim.forEach {
                it.second.delete()
            }

            // postValue is used because run executes off the main thread.
            resultData.postValue(
                    Event(result)
            )
        }
    }

    /**
     * durationList holds one duration per clip, in timeline order. changedVideoDurationMs is the
     * trimmed clip's playToMs - playFromMs while in Trimmer state, and -1 otherwise.
     */
    data class DurationResult(val durationList: List<Long>, val changedVideoDurationMs: Long)

    /**
     * Built once from the editor config and shared by the trimmer view setup, the export duration
     * check and the available-duration calculation.
     */
    private val trimRule = TrimRule(
            editorConfig.maxTotalVideoDurationMs,
            editorConfig.minTotalVideoDurationMs,
            editorConfig.trimmerMinSourceVideoDurationMs
    )

    /**
     * Forwards the player thread's callbacks to this view model as their consumer.
     */
    private val playerPositionHandler = PlayerStateChangedHandler(this)

    // backup of initial video record ranges to use them on close
    private var initialVideoList: List<VideoRecordRange> = emptyList()

    // audio track or null if it was not set
    private var audioTrackData: TrackData? = null

    // current video record range to trim. Value should be null if we are not in the trimming state!
    private var activeVideoRecordRange: VideoRecordRange? = null

    // new trim range to update in a video playlist on user change
    private var tempVideoRecordRange: VideoRecordRange? = null

    // duration of current audio track
    private var audioTrackDataDurationMs = -1L

    // Timeline thumbnails
    private val _timelineThumbParams = MutableLiveData<Event<ThumbCollectorThread.ResultVideoThumbsMeta>>()
    /**
     * Null until createTimelineThumbCollector runs, and again after stopTimelineVideoThumbsThread.
     */
    private var timelineThumbsCollectorHandler: ThumbCollectorHandler? = null
    /**
     * Last requested timeline thumb parameters. setTimelineThumbParams compares against them to
     * avoid restarting a running collector with the same parameters.
     */
    private var timelineThumbRequestedParams: ThumbCollectorThread.ThumbParams? = null
    /**
     * Has no replay and an effectively unbounded buffer, so tryEmit does not drop thumbnails while
     * a collector is subscribed; thumbnails emitted with no subscriber are lost.
     */
    internal val timelineThumbsBitmapChannel = MutableSharedFlow<ThumbCollectorThread.ThumbnailResult>(
            replay = 0,
            extraBufferCapacity = Int.MAX_VALUE
    )

    // Single video editing - Trimmer
    private var trimmerThread: TrimmerThread? = null
    /**
     * Null before initPlayerHandler and after releaseResources. Every player command uses ?., so
     * commands sent while it is null are silently dropped.
     */
    private var trimmerPlayerHandler: TrimPlayerHandler? = null

    /**
     * Receives results from the timeline thumbnail thread.
     */
    private val timelineThumbsCollectorConsumer = object : VideoThumbsMessageConsumer {
        override fun handleVideoThumbsCollectionError(e: Throwable) {
            super.handleVideoThumbsCollectionError(e)
        }

        // Emission moves to an IO coroutine; with the unbounded buffer, tryEmit does not fail
        // there.
        override fun handleIndexedThumbBitmap(data: ThumbCollectorThread.ThumbnailResult) {
            viewModelScope.launch(CoroutineDispatcherProvider.IO) {
                timelineThumbsBitmapChannel.tryEmit(data)
            }
        }

        override fun handleVideoThumbsMeta(meta: ThumbCollectorThread.ResultVideoThumbsMeta) {
            _timelineThumbParams.value = Event(meta)
            // re-emit the current position to its observers
            playerPositionData.value = playerPositionData.value
        }
    }
    /**
     * Receives results from the single-clip trimmer thumbnail thread and turns its metadata into
     * TrimmerParams for the trimmer view.
     */
    private val trimmerThumbsCollectorConsumer = object : VideoThumbsMessageConsumer {
        override fun handleVideoThumbsCollectionError(e: Throwable) {
            super.handleVideoThumbsCollectionError(e)
        }

        override fun handleIndexedThumbBitmap(data: ThumbCollectorThread.ThumbnailResult) {
            viewModelScope.launch(CoroutineDispatcherProvider.IO) {
                // On API 27 and lower, a hardware-config bitmap is copied into an immutable
                // ARGB_8888 software bitmap before it is emitted; later versions pass the
                // thumbnail through unchanged.
                val outBitmap = if (
                    Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1
                    && data.thumbnail?.config == Bitmap.Config.HARDWARE
                ) {
                    data.thumbnail.copy(Bitmap.Config.ARGB_8888, false)
                } else {
                    data.thumbnail
                }

                // The buffer holds one item. If the collector is behind and the buffer is full,
                // tryEmit returns false and this thumbnail is dropped.
                singleTrimmerThumbBitmapChannel.tryEmit(
                    IndexedValue(data.localIndex, outBitmap)
                )
            }
        }

        override fun handleVideoThumbsMeta(meta: ThumbCollectorThread.ResultVideoThumbsMeta) {
            // Read once so the range used below cannot change while the method runs.
            val tempRange = tempVideoRecordRange

            // Range to show in TrimmerView
            val thumbRangeToSetupTrimmer: Range<Long> = tempRange?.let {
                // Shows at most maxVideoDurationMs of the clip. With playFromMs 5000, playToMs
                // 80000 and a 60000 maximum, the range is 5000..65000. With no clip being trimmed,
                // the range is 0..maximum.
                Range(it.playFromMs, min(it.playToMs, (it.playFromMs + trimRule.maxVideoDurationMs)))
            } ?: Range(0L, trimRule.maxVideoDurationMs)

            // Sends the clamped range to the player through updateTrimVideoRange, which also
            // narrows tempVideoRecordRange. A clip longer than the maximum therefore starts out
            // trimmed to it.
            prepareVideoRangeForTrimmerView(thumbRangeToSetupTrimmer)

            // Uses the first per-video metadata entry, because in Trimmer state the collector was
            // started with just the trimmed clip.
            _trimmerParamsData.value = Event(
                    TrimmerParams(
                            totalVideoDurationMicroSec = meta.totalDurationMicroSec,
                            minItemDurationMicroSec = TimeUnit.MILLISECONDS.toMicros(trimRule.minItemDurationMs),
                            totalThumbsCount = meta.totalThumbsCount,
                            availableDurationMs = calculateAvailableDurationForTrimmer(),
                            videoPositionRangeMs = thumbRangeToSetupTrimmer,
                            durationScreenScaleMicroSec = meta.durationScreenScaleMicroSec,
                            videoSourceUri = activeVideoRecordRange?.sourceUri ?: Uri.EMPTY,
                            lastImageReminderPart = meta.videoRangesThumbsMeta.first().lastThumbRemainderPart
                    )
            )
        }
    }
    /**
     * Null except between createTrimmerVideoThumbs and stopSingleTrimmerVideoThumbsThread.
     */
    private var trimmerThumbsCollectorHandler: ThumbCollectorHandler? = null
    /**
     * Set from the trimmer view's layout; createTrimmerVideoThumbs does nothing until it is set.
     */
    private var trimmerThumbParams: ThumbCollectorThread.ThumbParams? = null
    private val _trimmerParamsData = MutableLiveData<Event<TrimmerParams>>()
    /**
     * Carries (local index, bitmap) pairs to the trimmer strip. The single-slot buffer means that
     * thumbnails can be dropped under load.
     */
    internal val singleTrimmerThumbBitmapChannel = MutableSharedFlow<IndexedValue<Bitmap?>>(
            replay = 0,
            extraBufferCapacity = 1
    )

    /**
     * Source of truth for clip order and trims. Every change assigns a new list rather than
     * editing the old one, so observers always receive a fresh value.
     */
    private val _videoRecordRangesData: MutableLiveData<List<VideoRecordRange>> = MutableLiveData(emptyList())
    /**
     * The clip selected on the timeline. When it is null, every action button is disabled.
     */
    internal val _timelineSelectedRangeData = MutableLiveData<VideoRecordRange?>(null)

    /**
     * Index of the clip the player is currently on, wrapped in Event but read with peekContent by
     * this class.
     */
    private val playerWindowData = MutableLiveData<Event<Int>>()
    /**
     * In Preview, a position on the whole timeline. In Trimmer state, handlePlayerPositionChanged
     * stores the player position without the timeline offset.
     */
    private val playerPositionData = MutableLiveData<Long>()

    private val stateData = MutableLiveData<State>(State.Preview)
    private val durationResultData = MutableLiveData<DurationResult>()

    private val playState = MutableLiveData<PlayState>(PlayState.PAUSED)
    private val _playbackError = MutableLiveData<Event<String>>()
    /**
     * Export results. It is set directly for synchronous outcomes and through postValue from the
     * worker thread.
     */
    private val resultData = MutableLiveData<Event<TrimmerResult>>()

    // set once setup() completes
    private var isReady = false

    /**
     * Published when a clip enters the trimmer, from that clip's rotation.
     */
    private var _rotation = MutableLiveData<Rotation>()
    private val rotation: LiveData<Rotation> = _rotation

    /**
     * Deletion is allowed only while more than one clip remains, so deleteVideo never empties the
     * list through the DELETE action.
     */
    private val videoDeletionEnabledData = Transformations.map(getVideoRecordRangesData()) { videoList ->
        videoList.size > 1
    }

    /**
     * Recomputed whenever either the delete permission or the selection changes.
     */
    private val _availableActionsData = MediatorLiveData<List<ActionableButton<TrimmerAction>>>().apply {
        addSource(videoDeletionEnabledData) {
            value = getAvailableActions(it, _timelineSelectedRangeData.value)
        }
        addSource(_timelineSelectedRangeData) {
            value = getAvailableActions(videoDeletionEnabledData.value ?: false, it)
        }
    }

    /**
     * Every action needs a selected clip, and DELETE also needs deleteEnabled. For example, with
     * one clip selected the result is ROTATE enabled, DELETE disabled and TRIM enabled.
     */
    private fun getAvailableActions(deleteEnabled: Boolean, selectedRange: VideoRecordRange?): List<ActionableButton<TrimmerAction>> {
        return listOf(
                TrimmerAction.ROTATE, TrimmerAction.DELETE, TrimmerAction.TRIM
        ).map {
            ActionableButton(
                    action = it,
                    isEnabled = (it == TrimmerAction.DELETE && deleteEnabled || it != TrimmerAction.DELETE)
                            && selectedRange != null
            )
        }
    }

    val availableActionsData: LiveData<List<ActionableButton<TrimmerAction>>> = _availableActionsData
    /**
     * True while fewer clips than editorConfig.maxMediaSources are in the list.
     */
    val availableToAddNewSourcesData = Transformations.map(getVideoRecordRangesData()) { videoList ->
        videoList.size < editorConfig.maxMediaSources
    }

    /**
     * The committed aspect. The session's stored aspect takes precedence over the provider's
     * default, and restorePreviousAspect reverts pending choices to this value.
     */
    private var selectedAspect: AspectSettings = editorSessionHelper.aspectSettings ?: aspectsProvider.provide().default

    /**
     * Pending aspect choices with one item checked; these may differ from selectedAspect until
     * applySelectedAspect runs.
     */
    private val _aspectSettingsData: MutableLiveData<List<CheckableData<AspectSettings>>> = MutableLiveData(getInitialAspectSettings())

    /**
     * Sends the player a new render size for each pending choice, so the preview reflects an
     * aspect before it is committed. If no item is checked, the observer returns without sending
     * anything.
     */
    private val aspectSettingsInternalObserver = Observer<List<CheckableData<AspectSettings>>> { data ->
        val selectedAspect = data.find { checkedAspect -> checkedAspect.checked }?.data ?: return@Observer

        val optimalResolution = mediaResolutionProvider.provideOptimalTrimmerVideoSize()
        val renderSize = mediaSizeResolver.resolve(optimalResolution).provideForAspect(selectedAspect.aspectRatio)
        trimmerPlayerHandler?.sendRenderSize(renderSize)
    }

    /**
     * Uses postValue, so the error can be reported from any thread.
     */
    private val playbackErrorListener = object : PlaybackErrorListener {
        override fun onError(error: PlaybackError) {
            Log.e(TAG, "Playback error: $error")
            _playbackError.postValue(
                    Event(context.getString(R.string.err_playback))
            )
        }
    }

    /**
     * Working copy of the clip order while reordering in Thumbs state. applyRangesOrder commits
     * it, and restorePreviousRangesOrder discards it.
     */
    private val _thumbsRangesData: MutableLiveData<List<CheckableData<VideoRecordRange>>> = MutableLiveData(emptyList())

    internal var predefined = false

    /**
     * The most recent save; each new save cancels it before launching its own.
     */
    private var serializeVideosJob: Job? = null

    init {
        // observeForever has no lifecycle owner, so onCleared removes the observer.
        getAspectSettingsData().observeForever(aspectSettingsInternalObserver)
    }

    /**
     * Produces one music segment for each run of consecutive camera clips, with each offset on the
     * timeline. For camera 3000, camera 2000, gallery 4000 and camera 1000, the segments are
     * 0..5000 and 9000..10000, giving TrackInfo(0, 5000) and TrackInfo(9000, 1000). With no track
     * set, the list is empty.
     */
    private fun calculateResultAudioList(): List<EditorArgs.TrackInfo> {
        val audioData = audioTrackData ?: return emptyList()

        var nearestTrackStartTimeMs = 0L

        val mergedPlaybackDurations = mutableListOf<LongRange>()
        getCurrentVideoRecordRanges().forEach {
            if (shouldPlayAudioTrack(it)) {
                val lastPlaybackLimitMs = mergedPlaybackDurations.lastOrNull()

                // A camera clip that begins exactly where the last segment ends extends that
                // segment instead of starting a new one.
                if (lastPlaybackLimitMs != null && lastPlaybackLimitMs.last == nearestTrackStartTimeMs) {
                    mergedPlaybackDurations[mergedPlaybackDurations.lastIndex] =
                            lastPlaybackLimitMs.first..lastPlaybackLimitMs.last + it.providePlaybackDurationMs()
                } else {
                    mergedPlaybackDurations.add(nearestTrackStartTimeMs..(nearestTrackStartTimeMs + it.providePlaybackDurationMs()))
                }
            }

            // The offset advances for every clip, so gallery clips leave gaps between segments.
            nearestTrackStartTimeMs += it.providePlaybackDurationMs()
        }

        return mergedPlaybackDurations.map {
            EditorArgs.TrackInfo(
                    trackData = audioData,
                    startOffsetMs = it.first,
                    durationMs = it.last - it.first
            )
        }
    }

    /**
     * Items are matched to selectedAspect by class, and the selected instance replaces the
     * provider's, so any state it holds, such as the ranges of an Original aspect, is kept.
     */
    private fun getInitialAspectSettings(): List<CheckableData<AspectSettings>> {
        val allAspects = aspectsProvider.provide().allAspects

        return allAspects.map {
            val isSelected = it::class == selectedAspect::class
            val aspect = if (isSelected) selectedAspect else it

            CheckableData(aspect, isSelected)
        }
    }

    /**
     * Converts the player's report into a timeline position. Outside Trimmer state, the durations
     * of earlier clips are added and the current clip's playFromMs is subtracted. For example,
     * window 1 after a 4000 ms clip, with playFromMs 1000 and a report of 3500, gives 4000 + 3500
     * - 1000 = 6500.
     */
    override fun handlePlayerPositionChanged(positionMs: Long) {
        val rangeToShow = getCurrentVideoRecordRange()
        // The previous position. A new position smaller than this one shows that playback jumped
        // back, for example by looping, which triggers an audio re-seek below.
        val playbackRealPosition = playerPositionData.value ?: 0L
        var totalPlayerPositionMs = positionMs

        if (!isTrimOpen()) {
            val recordRangesToShow = getCurrentVideoRecordRanges()
            val clipIndexToPlay = playerWindowData.value?.peekContent() ?: 0

            val timeSumFromPreviousClips = recordRangesToShow.take(clipIndexToPlay).toDurationList().sum()

            totalPlayerPositionMs += timeSumFromPreviousClips
            totalPlayerPositionMs -= rangeToShow?.playFromMs ?: 0L
        }

        playerPositionData.value = totalPlayerPositionMs

        // Music plays only while the video plays a camera clip; otherwise it is paused.
        if (playState.value != PlayState.PAUSED && shouldPlayAudioTrack(rangeToShow)) {
            // While trimming, audio is re-seeked only when playback jumps backwards, such as when
            // the trim range loops.
            if (tempVideoRecordRange != null) { // has an active trimmer
                if (playbackRealPosition > totalPlayerPositionMs) {
                    resumeAudio(totalPlayerPositionMs)
                }
            } else {
                // In Preview, audio restarts if it is not playing, or if a single-clip timeline
                // jumps backwards.
                if (!audioPlayer.isPlaying() || getCurrentVideoRecordRanges().size == 1 && rangeToShow != null && playbackRealPosition > totalPlayerPositionMs) {
                    resumeAudio(totalPlayerPositionMs)
                }
            }
        } else {
            pauseAudio()
        }

        // Requests the page of thumbnails around the new position from whichever collector belongs
        // to the open mode.
        if (isPreviewOpen()) {
            loadTimelineThumbnails(totalPlayerPositionMs)
        } else if (isTrimOpen()) {
            loadTrimmerThumbnails(totalPlayerPositionMs)
        }
    }

    /**
     * A return to the first clip resets the music to that clip's mapped start.
     */
    override fun handlePlayerWindowChanged(window: Int) {
        playerWindowData.value = Event(window)

        // reset music to the very beginning
        if (window == 0) {
            seekAudioTo(0L)
        }
    }

    override fun onCleared() {
        super.onCleared()
        Log.d(TAG, "onCleared")
        // Stops the thumbnail threads, the export thread and the player before the audio player is
        // released.
        releaseResources()
        audioPlayer.release()
        getAspectSettingsData().removeObserver(aspectSettingsInternalObserver)
    }

    fun getAspectSettingsData(): LiveData<List<CheckableData<AspectSettings>>> = _aspectSettingsData

    fun getThumbsRangesData(): LiveData<List<CheckableData<VideoRecordRange>>> = _thumbsRangesData

    /**
     * Leaves reordering without applying it. The selection becomes the checked thumb, the thumbs
     * reset to the committed order, and the player, which was reordered by sendSwapVideo, receives
     * the committed list back before the seek.
     */
    fun restorePreviousRangesOrder() {
        _timelineSelectedRangeData.value = getThumbsRangesData().value.orEmpty().find { it.checked }?.data

        _thumbsRangesData.value =
                getCurrentVideoRecordRanges().map {
                    CheckableData(it)
                }

        trimmerPlayerHandler?.sendReplaceVideoRecordRanges(getCurrentVideoRecordRanges())

        _timelineSelectedRangeData.value?.let(::seekToStartOfRange)
    }

    /**
     * Returns whether the checked index changed. The seek to the checked thumb happens in either
     * case.
     */
    fun thumbSelectVideo(index: Int): Boolean {
        val changed = getThumbsRangesData().value.orEmpty().indexOfFirst { it.checked } != index

        if (changed) {
            _thumbsRangesData.value =
                    getThumbsRangesData().value.orEmpty().mapIndexed { i, checkable ->
                        checkable.copy(checked = i == index)
                    }
        }

        seekToStartOfCheckedThumb()

        return changed
    }

    fun hideThumbs() {
        setState(State.Preview)
    }

    /**
     * Commits the reordered thumbs as the clip list and selection, then resyncs the player, seeks
     * to the selection, persists the list and refreshes the aspect, because an Original aspect
     * depends on the clips.
     */
    fun applyRangesOrder() {
        val orderedRanges = getThumbsRangesData().value.orEmpty()

        _videoRecordRangesData.value = orderedRanges.map { it.data }
        _timelineSelectedRangeData.value = orderedRanges.find { it.checked }?.data

        trimmerPlayerHandler?.sendReplaceVideoRecordRanges(getCurrentVideoRecordRanges())

        _timelineSelectedRangeData.value?.let(::seekToStartOfRange)

        serializeVideoRanges()
        updateSelectedAspect()
    }

    fun isThumbsOpen(): Boolean = stateData.value is State.Thumbs

    /**
     * Seeks by the thumbs' order rather than the committed list, because the player has already
     * been reordered by swapVideo. If no thumb is checked, takeWhile keeps every thumb and the
     * seek lands at the end of all of them.
     */
    private fun seekToStartOfCheckedThumb() {
        val thumbs = getThumbsRangesData().value.orEmpty()

        val checkedThumbStartCoord =
                thumbs
                        .takeWhile { !it.checked }
                        .sumOf { it.data.providePlaybackDurationMs() }

        setTimelinePositionInternal(
                thumbs.map { it.data },
                checkedThumbStartCoord,
                false
        )
    }

    /**
     * Sums the playback durations of the clips before the first clip with the same mediaId. If no
     * clip matches, the sum covers every clip.
     */
    internal fun seekToStartOfRange(range: VideoRecordRange) {
        setTimelinePosition(
                getCurrentVideoRecordRanges()
                        .takeWhile { it.mediaId != range.mediaId }
                        .sumOf { it.providePlaybackDurationMs() },
                false
        )
    }

    /**
     * Reselects the checked aspect, which rebuilds an Original aspect with the current clips. It
     * commits that aspect only when the aspect screen is closed, so a choice still being made is
     * not committed.
     */
    private fun updateSelectedAspect() {
        val selected = getAspectSettingsData().value.orEmpty().find { it.checked }?.data

        if (selected != null) {
            selectAspectSettings(selected)
            if (!isAspectsOpen()) applySelectedAspect()
        }
    }

    /**
     * Cancels any earlier save and saves the current state on IO. runCatching discards any
     * failure.
     */
    private fun serializeVideoRanges() {
        serializeVideosJob?.cancel()
        serializeVideosJob = viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                saveTrimmerSession(this@VideoTrimmerViewModel)
            }
        }
    }

    /**
     * The span the trimmer may select: the clip's full duration, limited by the rule's maximum.
     * For example, a 90000 ms source with a 60000 maximum gives 60000. Outside Trimmer state it is
     * 0.
     */
    private fun calculateAvailableDurationForTrimmer(): Long = activeVideoRecordRange?.run {
        min(durationMs, trimRule.maxVideoDurationMs)
    } ?: 0L

    fun getRotation(): LiveData<Rotation> = rotation
    fun getPlayerWindowData(): MutableLiveData<Event<Int>> = playerWindowData
    fun getTimelineThumbParams(): LiveData<Event<ThumbCollectorThread.ResultVideoThumbsMeta>> = _timelineThumbParams

    fun getTimelineSelectedRangeData(): LiveData<VideoRecordRange?> = _timelineSelectedRangeData

    fun getTrimmerParamsData(): LiveData<Event<TrimmerParams>> = _trimmerParamsData

    fun getVideoRecordRangesData(): LiveData<List<VideoRecordRange>> = _videoRecordRangesData

    fun getPlayerPositionData(): MutableLiveData<Long> = playerPositionData

    fun getStateData(): MutableLiveData<State> = stateData

    fun getDurationResultData(): MutableLiveData<DurationResult> = durationResultData

    fun getTrimRule(): TrimRule = trimRule

    fun getPlayState(): MutableLiveData<PlayState> = playState

    fun getPlaybackError(): LiveData<Event<String>> = _playbackError

    fun getResultData(): MutableLiveData<Event<TrimmerResult>> = resultData

    fun getEditorConfig(): EditorConfig = editorConfig

    fun getTimelineDurationFormatter(): DurationFormatter = timelineDurationFormatter

    fun getConfirmationDialogProvider() = confirmationDialogProvider

    /**
     * True until setup has completed.
     */
    fun isInitialState() = !isReady

    fun isPlaying() = playState.value == PlayState.PLAYING

    /**
     * The aspect picker is offered only when there is more than one option.
     */
    fun shouldShowAspects(): Boolean = (getAspectSettingsData().value?.size ?: 0) > 1
    /**
     * Each call wraps the flow in a new LiveData, and with no replay only bitmaps emitted while
     * that LiveData is active are delivered.
     */
    fun getSingleTrimmerThumbBitmapData(): LiveData<IndexedValue<Bitmap?>> {
        return singleTrimmerThumbBitmapChannel.asLiveData()
    }

    fun getTimelineThumbBitmapData(): LiveData<ThumbCollectorThread.ThumbnailResult> {
        return timelineThumbsBitmapChannel.asLiveData()
    }

    internal fun getCurrentVideoRecordRanges(): List<VideoRecordRange> = _videoRecordRangesData.value ?: emptyList()

    /**
     * peekContent reads the event without consuming it.
     */
    fun isTrimmerInProgress(): Boolean =
        resultData.value?.peekContent() == TrimmerResult.Progress

    /**
     * Pauses the music and stops any earlier export. It then either starts a new TrimmerThread, or
     * saves the session and posts Success with the current clips when no re-encoding is needed.
     */
    private fun trimVideo() {
        pauseAudio()
        stopTrimmerThread(false)

        if (shouldTrimVideo()) {
            trimmerThread = TrimmerThread().also(TrimmerThread::start)
        } else {
            editorSessionHelper.saveEditorSession(getCurrentVideoRecordRanges())
            resultData.postValue(
                    Event(TrimmerResult.Success(getCurrentVideoRecordRanges(), calculateResultAudioList()))
            )
        }
    }

    /**
     * For a user stop, Failure(StoppedTrimmerTaskException) is set at once. The interrupted thread
     * still reaches its own postValue, so another result event can arrive after this one.
     */
    fun stopTrimmerThread(byUser: Boolean) {
        if (byUser) resultData.value = Event(TrimmerResult.Failure(StoppedTrimmerTaskException()))
        trimmerThread?.interrupt()
        trimmerThread = null
    }

    /**
     * Shuts down every worker thread and the player. Later player commands do nothing until
     * initPlayerHandler runs again.
     */
    fun releaseResources() {
        stopSingleTrimmerVideoThumbsThread()
        stopTimelineVideoThumbsThread()
        stopTrimmerThread(false)
        trimmerPlayerHandler?.sendShutdown()
        trimmerPlayerHandler = null
    }

    fun requestMediaContent(context: Context): ContentFeatureProvider.Result<List<Uri>>? {
        // Number of free slots; the picker is limited to this many videos.
        val maxVideosToAdd = editorConfig.maxMediaSources - (getVideoRecordRangesData().value?.size ?: 0)

        return mediaContentProvider.requestContent(
                context = context,
                extras = ProvideMediaContentContract.createBundle(
                        OpenGalleryMode.ADD_TO_TRIMMER,
                        listOf(MediaType.Video),
                        maxVideosToAdd,
                        supportedFormats = SupportedMediaResourceType.VIDEO.supportedFormats
                )
        )
    }

    fun applyResources(uris: List<Uri>) {
        viewModelScope.launch {
            val availableSlots = editorConfig.maxMediaSources - (getVideoRecordRangesData().value?.size ?: 0)

            // take throws for a negative count. runCatching turns that into a logged warning
            // instead of a crash.
            uris.runCatching { take(availableSlots) }
                    .onSuccess { pickedUris ->
                        addValidRanges(this@VideoTrimmerViewModel, pickedUris)
                    }
                    .onFailure {
                        Log.w(TAG, "Failed to add videos", it)
                    }
        }
    }

    fun onCreate(hostFragment: WeakReference<Fragment>) {
        mediaContentProvider.init(hostFragment)
    }

    fun handleMediaData(hostFragment: WeakReference<Fragment>, intent: Intent, block: (List<Uri>) -> Unit) {
        mediaContentProvider.handleResult(hostFragment, intent, block)
    }

    /**
     * A clip counts as recorded by the camera when its URI string contains the camera storage
     * path.
     */
    private fun isFromCamera(range: VideoRecordRange) = range.sourceUri.toString().contains(editorSessionHelper.cameraStorage.path)
    private fun shouldPlayAudioTrack(videoRecordRange: VideoRecordRange?) = videoRecordRange != null && isFromCamera(videoRecordRange)

    /**
     * True when the pixel count is greater than VideoResolution.FHD.size squared. A clip whose
     * metadata cannot be read counts as 0x0 and is never re-encoded.
     */
    private fun isHqVideo(range: VideoRecordRange): Boolean {
        val mediaSize: Pair<Int, Int> = FileMetadataRetriever.getForUri(context, range.sourceUri)?.use {
            it.width to it.height
        } ?: (0 to 0)

        return mediaSize.first * mediaSize.second > VideoResolution.FHD.size * VideoResolution.FHD.size
    }

    /**
     * Inserts new clips right after the selected clip, or at the end when nothing is selected, and
     * selects the first new clip. For example, adding [X, Y] to [A, B, C] with B selected gives
     * [A, B, X, Y, C] with X selected.
     */
    internal fun addVideoRecordRanges(newVideoRecordRanges: List<VideoRecordRange>) {
        // included range is shifted to right
        val tempVideoRecordRanges = getCurrentVideoRecordRanges().toMutableList()
        val selectedIndex = getCurrentVideoRecordRanges().indexOfFirst { it.mediaId == _timelineSelectedRangeData.value?.mediaId }.takeIf { it != -1 } ?: tempVideoRecordRanges.lastIndex

        // For an empty list, lastIndex is -1, so the clips are inserted at index 0.
        tempVideoRecordRanges.addAll(selectedIndex + 1, newVideoRecordRanges)
        _videoRecordRangesData.value = tempVideoRecordRanges.toList()
        _timelineSelectedRangeData.value = newVideoRecordRanges.firstOrNull()

        trimmerPlayerHandler?.sendReplaceVideoRecordRanges(tempVideoRecordRanges)

        notifyDurationSum()
        serializeVideoRanges()
        updateSelectedAspect()
    }

    /**
     * Must run with the clips before any playback. The clips are published first, because
     * initPlayerHandler copies the current list for the player.
     */
    fun setup(
            surfaceHolder: SurfaceHolder,
            videoRanges: List<VideoRecordRange>,
            predefined: Boolean,
            trackData: TrackData?,
            sessionWasRestored: Boolean
    ) {
        val videoRecordRangesCopy: MutableList<VideoRecordRange> = mutableListOf()
        // For a restored session the baseline is empty, so hasChanges reports true whenever clips
        // exist.
        if (sessionWasRestored) {
            initialVideoList = emptyList()
        } else {
            // Copies each range so that the baseline used by hasChanges is a separate snapshot.
            videoRanges.mapTo(videoRecordRangesCopy) { it.copy() }
            initialVideoList = videoRecordRangesCopy
        }

        _videoRecordRangesData.value = videoRanges
        _timelineSelectedRangeData.value = videoRanges.firstOrNull()

        this.predefined = predefined

        // A restored session is already persisted with its aspect, so only a new session is saved
        // and synchronised here.
        if (!sessionWasRestored) {
            serializeVideoRanges()
            updateSelectedAspect()
        }

        initPlayerHandler(surfaceHolder)
        notifyDurationSum()
        configureAudioPlayer(trackData)
        isReady = true
    }

    /**
     * A null track leaves the music off. If the duration cannot be read, the method returns before
     * the player is prepared, and audioTrackDataDurationMs keeps its previous value.
     */
    private fun configureAudioPlayer(track: TrackData?) {
        if (track == null) return

        audioTrackData = track
        audioTrackDataDurationMs = try {
            DurationExtractor(false).extractDurationMilliSec(track.localUri.toFile())
        } catch (e: IllegalArgumentException) {
            Log.w(TAG, "DurationExtractor exception: ${e.message}")
            return
        }

        audioPlayer.prepareTrack(track.localUri)
        // The track loops, and calculateAudioTrackStartPositionMs wraps positions into one pass of
        // it.
        audioPlayer.repeat(true)
    }

    /**
     * @param positionMs is a position relative to all timeline video items
     * @param videoRecordRanges the video list which includes playback durations range
     */
    private fun setTimelinePositionInternal(videoRecordRanges: List<VideoRecordRange>, positionMs: Long, pauseVideo: Boolean) {
        // Maps a timeline position to a player position that counts the full source durations of
        // earlier clips plus the offset inside the target clip's source. The list must not be
        // empty. For example, with clip 0 of 5000 ms shown for 4000 ms, clip 1 with playFromMs
        // 1000, and position 5000, the result is 5000 + 1000 + 1000 = 7000.
        val durations = videoRecordRanges.toDurationList()

        var videoIndex = durations.lastIndex
        var videoOffsetSumMs = 0L

        // Finds the first clip whose end lies after the position. A position past the end leaves
        // the index on the last clip.
        for (index in 0..durations.lastIndex) {
            if (videoOffsetSumMs + durations[index] > positionMs) {
                videoIndex = index
                break
            }

            videoOffsetSumMs += durations[index]
        }

        // Adds back the trimmed-off parts of the skipped clips, because the player counts their
        // whole source durations.
        val realSkippedDurationMs = videoRecordRanges.take(videoIndex).map {
            it.durationMs - it.providePlaybackDurationMs()
        }.sum()

        val durationMs = positionMs + realSkippedDurationMs + videoRecordRanges[videoIndex].playFromMs

        if (pauseVideo) pauseVideo()

        trimmerPlayerHandler?.sendPosition(durationMs)
    }

    /**
     * @param positionMs is a position relative to all timeline video items
     */
    fun setTimelinePosition(positionMs: Long, pauseVideo: Boolean) {
        setTimelinePositionInternal(getCurrentVideoRecordRanges(), positionMs, pauseVideo)
    }

    /**
     * Returns early when the new parameters equal the previous ones and a collector is already
     * running; otherwise it stores them and restarts the collector.
     */
    fun setTimelineThumbParams(params: TimelineVideoContainerView.ThumbParams) {
        timelineThumbRequestedParams = ThumbCollectorThread.ThumbParams(
                width = params.imageWidth,
                height = params.imageHeight,
                numPerScreen = params.numImagesPerScreen,
                maxTotalDurationMs = editorConfig.trimmerTimelineOneScreenDurationMs,
                fillEntireScreen = false
        ).takeUnless { it == timelineThumbRequestedParams && timelineThumbsCollectorHandler != null }
                ?: return

        createTimelineThumbCollector()
    }

    private fun stopTimelineVideoThumbsThread() {
        timelineThumbsCollectorHandler?.sendShutdown()
        timelineThumbsBitmapChannel.resetReplayCache()
        timelineThumbsCollectorHandler = null
    }

    /**
     * Restarts the timeline collector for the current clips, requesting each whole source
     * (0..durationMs) so thumbnails exist for any trim. It collects first frames at once and, in
     * Preview, the page around the current position.
     */
    internal fun createTimelineThumbCollector() {
        val thumbRequestedParams = timelineThumbRequestedParams ?: return

        stopTimelineVideoThumbsThread()

        val videoRanges = getCurrentVideoRecordRanges().map {
            ThumbCollectorThread.ThumbVideoRequestParams(
                    it.mediaId,
                    it.sourceUri,
                    LongRange(0L, it.durationMs)
            )
        }

        timelineThumbsCollectorHandler =
                ThumbCollectorThread(
                        context = context,
                        params = thumbRequestedParams,
                        thumbVideoRequestParams = videoRanges,
                        sender = VideoThumbsMessageHandler(timelineThumbsCollectorConsumer)
                ).startAndGetHandler()
                        .also {
                            it?.sendCollectFirstFrames()
                        }

        if (isPreviewOpen()) {
            loadTimelineThumbnails(playerPositionData.value ?: 0L)
        }
    }

    /**
     * numPerScreen is converted to a Double. The collector is restarted only while the trimmer is
     * open; otherwise the parameters wait for createTrimmerVideoThumbs.
     */
    fun setTrimmerThumbParams(params: TrimmerView.ThumbParams) {
        trimmerThumbParams = ThumbCollectorThread.ThumbParams(
                width = params.imageWidth,
                height = params.imageHeight,
                numPerScreen = params.imagesCountPerScreen.toDouble(),
                maxTotalDurationMs = editorConfig.maxTotalVideoDurationMs
        )

        if (isTrimOpen()) {
            createTrimmerVideoThumbs()
        }

    }

    private fun stopSingleTrimmerVideoThumbsThread() {
        trimmerThumbsCollectorHandler?.sendShutdown()
        trimmerThumbsCollectorHandler = null
    }

    /**
     * In Trimmer state only the clip being trimmed is collected; otherwise every clip is.
     */
    private fun createTrimmerVideoThumbs() {
        val thumbRequestedParams = trimmerThumbParams ?: return

        stopSingleTrimmerVideoThumbsThread()

        val videoRanges = (tempVideoRecordRange?.let { listOfNotNull(it) } ?: getCurrentVideoRecordRanges())
                .map {
                    ThumbCollectorThread.ThumbVideoRequestParams(
                            it.mediaId,
                            it.sourceUri,
                            LongRange(0L, it.durationMs)
                    )
                }

        trimmerThumbsCollectorHandler =
                ThumbCollectorThread(
                        context = context,
                        params = thumbRequestedParams,
                        thumbVideoRequestParams = videoRanges,
                        sender = VideoThumbsMessageHandler(trimmerThumbsCollectorConsumer)
                ).startAndGetHandler()
                        .also {
                            it?.sendCollectFirstFrames()
                        }

        if (isTrimOpen()) {
            loadTrimmerThumbnails(playerPositionData.value ?: 0L)
        }
    }

    /**
     * Does nothing until timeline parameters have been set.
     */
    private fun loadTimelineThumbnails(positionThumbScreenMs: Long) {
        val thumbRequestedParams = timelineThumbRequestedParams ?: return

        val range = getThumbsCollectRanges(
                playerPositionMs = positionThumbScreenMs,
                thumbParams = thumbRequestedParams,
                videoRanges = getCurrentVideoRecordRanges(),
                isForSingleTrimmer = false
        )

        timelineThumbsCollectorHandler?.sendCollectVideoRangeMs(range)
    }

    /**
     * Passes an empty list when no clip is being trimmed.
     */
    private fun loadTrimmerThumbnails(positionThumbScreenMs: Long) {
        val thumbRequestedParams = trimmerThumbParams ?: return

        val range = getThumbsCollectRanges(
                playerPositionMs = positionThumbScreenMs,
                thumbParams = thumbRequestedParams,
                videoRanges = listOfNotNull(tempVideoRecordRange),
                isForSingleTrimmer = true
        )

        trimmerThumbsCollectorHandler?.sendCollectVideoRangeMs(range)
    }

    /**
     * Returns one source-time range per clip, in clip order, with LongRange.EMPTY for clips
     * outside the window, so indices line up with the clips. The window is the page duration on
     * both sides of the position. In single-trimmer mode each clip's end is its full source
     * duration.
     */
    private fun getThumbsCollectRanges(
            playerPositionMs: Long,
            thumbParams: ThumbCollectorThread.ThumbParams,
            videoRanges: List<VideoRecordRange>,
            isForSingleTrimmer: Boolean
    ): List<LongRange> {
        val thumbsPageDurationMs =
                (max(thumbParams.maxTotalDurationMs, THUMBS_PAGE_DURATION_MS) * THUMBS_PAGE_DURATION_MULTIPLIER)
                        .roundToLong()

        // 1. Cut diff range and translate it to 0
        // 2. Translate range to video file location
        val collectRangeForPlayerPosition = (playerPositionMs - thumbsPageDurationMs..playerPositionMs + thumbsPageDurationMs)

        var nearestTrackStartTimeMs = 0L

        return videoRanges.map { videoRecordRange ->
            val rangeEndMs = if (isForSingleTrimmer) {
                videoRecordRange.durationMs
            } else {
                nearestTrackStartTimeMs + videoRecordRange.providePlaybackDurationMs()
            }
            val itemVideoRange =
                    if (rangeEndMs < collectRangeForPlayerPosition.first || nearestTrackStartTimeMs > collectRangeForPlayerPosition.last) {
                        // Don't collect this range
                        LongRange.EMPTY
                    } else {
                        // Clamps the window to this clip's span on the timeline, then moves it
                        // into source time by adding playFromMs. For example, with a window of
                        // 10000..190000 and a clip spanning 50000..130000 with playFromMs 0, the
                        // result is 0..80000.
                        val startCoercedToItem = max(collectRangeForPlayerPosition.first, nearestTrackStartTimeMs) - nearestTrackStartTimeMs
                        val endCoercedToItem = min(collectRangeForPlayerPosition.last, rangeEndMs) - nearestTrackStartTimeMs

                        (startCoercedToItem + videoRecordRange.playFromMs)..(endCoercedToItem + videoRecordRange.playFromMs)
                    }

            nearestTrackStartTimeMs += videoRecordRange.providePlaybackDurationMs()

            itemVideoRange
        }
    }

    /**
     * Reassigns the same value so observers receive the current window again.
     */
    fun requestPlayerWindowUpdate() {
        playerWindowData.value = playerWindowData.value
    }

    /**
     * @param range is a new allowed playback range for current video. Values are absolute for
     * video source file (video position in source + offset).
     * @param pos - position relative to start of current video sequence
     */
    fun updateTrimVideoRange(range: Range<Long>, pos: Long, stopPlayback: Boolean) {
        // Does nothing unless a clip is being trimmed.
        val videoRange = activeVideoRecordRange ?: return

        // Only the working copy changes; the clip list is untouched until
        // applySingleTrimmerRangeChanges runs.
        tempVideoRecordRange = tempVideoRecordRange?.copy(playFromMs = range.lower, playToMs = range.upper)

        trimmerPlayerHandler?.sendTrimRange(range, pos, stopPlayback, videoRange)

        if (stopPlayback) pauseVideo()

        // Reloads the trimmer thumbnails around the new position and republishes the trimmed
        // duration.
        loadTrimmerThumbnails(pos)
        notifyDurationSum()
    }

    /**
     * Restores the trim range of the active video and returns to the preview.
     */
    fun discardSingleTrimmerChanges() {
        // Sends the clip's stored range back to the player to undo the preview, then returns to
        // Preview, which clears both working ranges. It throws if no clip is being trimmed.
        val videoStorage = activeVideoRecordRange ?: throw IllegalStateException("Video record range must exist!")

        updateTrimVideoRange(
                range = Range(videoStorage.playFromMs, videoStorage.playToMs),
                pos = videoStorage.playFromMs,
                stopPlayback = !isPlaying()
        )

        setState(State.Preview)
    }

    fun applySingleTrimmerRangeChanges() {
        val range = tempVideoRecordRange
                ?: throw IllegalStateException("New trim range must exist!")

        // The edited values are copied into activeVideoRecordRange, which is itself a copy, and
        // the clip list entry with the same mediaId is then replaced. This must happen before
        // setState(Preview), which clears both working ranges.
        val videoRecordToSave = activeVideoRecordRange?.apply {
            playFromMs = range.playFromMs
            playToMs = range.playToMs
            rotation = range.rotation
        } ?: throw IllegalStateException("VideoRecordRage to save must exist!")

        getCurrentVideoRecordRanges().indexOfFirst { it.mediaId == videoRecordToSave.mediaId }.let {
            if (it > -1) {
                updateVideoRecordRange(it, videoRecordToSave)
            }
        }

        serializeVideoRanges()
        setState(State.Preview)
    }

    /**
     * Replaces the entry in a new list and refreshes the selection if it shows the same media. The
     * player updates the matching clip rather than receiving the whole list.
     */
    private fun updateVideoRecordRange(index: Int, newVideoRecordRange: VideoRecordRange) {
        val tempVideoRecordRanges = getCurrentVideoRecordRanges().toMutableList()
        tempVideoRecordRanges[index] = newVideoRecordRange

        _videoRecordRangesData.value = tempVideoRecordRanges

        if (_timelineSelectedRangeData.value?.mediaId == newVideoRecordRange.mediaId) {
            _timelineSelectedRangeData.value = newVideoRecordRange
        }

        trimmerPlayerHandler?.sendUpdateVideoRecordRange(newVideoRecordRange)
    }

    /**
     * Re-encoding happens only when the hardware class ranks below PERF_C3_MEDIUM and at least one
     * clip is larger than FHD. Otherwise clips are exported as they are.
     */
    private fun shouldTrimVideo(): Boolean {
        val isHwPerformanceGoodEnough = hardwareClassProvider.provideHardwareClass() < HardwareClass.PERF_C3_MEDIUM
        val anyUnsupportedVideoBySize = getCurrentVideoRecordRanges().any(::isHqVideo)

        return isHwPerformanceGoodEnough && anyUnsupportedVideoBySize
    }

    /**
     * Matches by class. It rebuilds the list when the checked item moves, and for Original in
     * every case, so the Original aspect picks up the current clips. An aspect that is not found
     * leaves nothing checked.
     */
    fun selectAspectSettings(aspect: AspectSettings) {
        val currentItems = _aspectSettingsData.value ?: emptyList()

        val currentSelectedItemIndex = currentItems.indexOfFirst { it.checked }
        val toSelectItemIndex = currentItems.indexOfFirst { it.data::class == aspect::class }

        if (currentSelectedItemIndex != toSelectItemIndex || aspect is EditorAspectSettings.Original) {
            _aspectSettingsData.value = getCheckedAspectsSettings(toSelectItemIndex)
        }
    }

    /**
     * Only the checked Original aspect receives the current clips.
     */
    private fun getCheckedAspectsSettings(checkedIndex: Int): List<CheckableData<AspectSettings>> {
        val allAspects = aspectsProvider.provide().allAspects

        return allAspects.mapIndexed { index, aspect ->
            val checked = index == checkedIndex

            if (checked && aspect is EditorAspectSettings.Original) {
                aspect.setVideoRanges(getCurrentVideoRecordRanges())
            }

            CheckableData(aspect, checked)
        }
    }

    /**
     * The side effects run before stateData is assigned, so isTrimOpen() in the Preview branch
     * still reports the previous state.
     */
    private fun setState(newState: State) {
        when (newState) {
            is State.Trimmer -> {
                setVideoRecordRangeToTrim(newState.recordToTrim)
                switchToTrimmerInternal()

                notifyDurationSum()
            }
            is State.Thumbs -> {
                // Starts reordering from the committed order, with only the given clip checked.
                _thumbsRangesData.value = getCurrentVideoRecordRanges().map { videoRange ->
                    CheckableData(videoRange, videoRange.mediaId == newState.selectedRange.mediaId)
                }

                seekToStartOfRange(newState.selectedRange)
                pauseVideo()
            }
            is State.Preview -> {
                // Leaving the trimmer stops its thumbnail thread, switches the player back, seeks
                // to the selection and clears both working ranges.
                if (isTrimOpen()) {
                    stopSingleTrimmerVideoThumbsThread()

                    trimmerPlayerHandler?.sendSwitchToPreview()
                    getTimelineSelectedRangeData().value?.let {
                        // seek back to the selected range on the timeline
                        seekToStartOfRange(it)
                    }

                    activeVideoRecordRange = null
                    tempVideoRecordRange = null
                    notifyDurationSum()
                }

                pauseVideo()
            }
            is State.Aspects -> pauseVideo()
        }

        stateData.value = newState
    }

    /**
     * Tells the player which index to trim, starts playback and starts trimmer thumbnails. If the
     * clip is no longer in the list, nothing happens.
     */
    private fun switchToTrimmerInternal() {
        getCurrentVideoRecordRanges().withIndex().find {
            it.value.mediaId == activeVideoRecordRange?.mediaId
        }?.let {
            trimmerPlayerHandler?.sendSwitchToTrimmer(it.index)

            playVideo()
            createTrimmerVideoThumbs()
        }
    }

    fun isPreviewOpen(): Boolean = stateData.value is State.Preview
    fun isTrimOpen(): Boolean = stateData.value is State.Trimmer

    /**
     * Stores a copy of the list entry, so edits stay off the list until applied, and a second copy
     * as the working range that the trimmer changes.
     */
    private fun setVideoRecordRangeToTrim(videoRecordRange: VideoRecordRange) {
        activeVideoRecordRange = getCurrentVideoRecordRanges().find {
            it.mediaId == videoRecordRange.mediaId
        }?.run {
            copy()
        }

        tempVideoRecordRange = activeVideoRecordRange?.run {
            copy(playFromMs = playFromMs, playToMs = playToMs, rotation = rotation)
        }

        _rotation.value = tempVideoRecordRange?.rotation
        Log.d(TAG, "setVideoRecordRangeToTrim = $activeVideoRecordRange")
    }

    fun isAspectsOpen(): Boolean = stateData.value is State.Aspects
    fun showAspects() {
        setState(State.Aspects)
    }

    fun hideAspects() {
        setState(State.Preview)
    }

    fun showThumbs(range: VideoRecordRange) {
        setState(State.Thumbs(range))
    }

    /**
     * Reverts the pending aspect choice to the committed aspect.
     */
    fun restorePreviousAspect() {
        selectAspectSettings(selectedAspect)
    }

    /**
     * Commits the checked aspect. first throws if no item is checked.
     */
    fun applySelectedAspect() {
        setSelectedAspect(
                value = getAspectSettingsData().value.orEmpty().first {
                    it.checked
                }.data
        )
    }

    private fun setSelectedAspect(value: AspectSettings) {
        selectedAspect = value
        // Stored in the session helper as well, so it survives and restores with the session.
        editorSessionHelper.aspectSettings = value
    }

    /**
     * Clears both stored sessions and the stored aspect.
     */
    fun clearCurrentSession() {
        editorSessionHelper.clearSlideshow()
        editorSessionHelper.clearTrimmerSession()
        editorSessionHelper.aspectSettings = null
    }


    fun onTimelineDragActionStarted() {
        pauseVideo()
        // A duration of 0 in the config turns the haptic off.
        makeOneShotVibration(editorConfig.trimmerActionVibrationDurationMs)
    }

    /**
     * Compares the lists element by element with VideoRecordRange.equals against the baseline from
     * setup.
     */
    fun hasChanges() = getCurrentVideoRecordRanges() != initialVideoList

    /**
     * Swaps only the working thumbs and the player's order. The committed list stays as it was,
     * which restorePreviousRangesOrder relies on.
     */
    fun swapVideo(oldIndex: Int, newIndex: Int) {
        _thumbsRangesData.value = (_thumbsRangesData.value?.toMutableList() ?: mutableListOf()).apply {
            Collections.swap(this, newIndex, oldIndex)
        }
        trimmerPlayerHandler?.sendSwapVideo(oldIndex, newIndex)
        // seek to the start of the checked thumb in the new order
        seekToStartOfCheckedThumb()
    }

    fun onActionSelected(action: TrimmerAction) {
        // Does nothing without a selected clip that is still in the list.
        val selectedRange = getTimelineSelectedRangeData().value ?: return
        val selectedVideoIndex = getCurrentVideoRecordRanges().indexOfFirst { it.mediaId == selectedRange.mediaId }

        if (selectedVideoIndex == -1) return

        pauseVideo()

        when (action) {
            TrimmerAction.ROTATE -> updateRange(
                    selectedRange.copy(
                            rotation = selectedRange.rotation.rotate()
                    )
            )
            TrimmerAction.DELETE -> deleteVideo(selectedVideoIndex)
            TrimmerAction.TRIM -> {
                setState(State.Trimmer(selectedRange))
                playVideo()
            }
            else -> {}
        }
    }

    /**
     * Deletes a clip and keeps the position on the same content where possible. For example, with
     * durations [4000, 3000, 5000], position 11000 and deletion of index 1, the remaining clips
     * total 9000, so the position moves back by 3000 to 8000; a position of 2000 stays unchanged.
     */
    private fun deleteVideo(index: Int) {
        val tempVideoRecordRanges = getCurrentVideoRecordRanges().toMutableList()
        val currentPositionMs = playerPositionData.value ?: 0L

        // shift the position back only if it lies beyond the remaining videos' duration
        val deletedDurationMs =
                if (currentPositionMs <= (tempVideoRecordRanges - tempVideoRecordRanges[index]).toDurationList().sum()) {
                    0L
                } else {
                    tempVideoRecordRanges[index].providePlaybackDurationMs()
                }

        tempVideoRecordRanges.removeAt(index)
        _videoRecordRangesData.value = tempVideoRecordRanges
        // Selects the clip that moves into the freed index, or the new last clip. This requires at
        // least one clip to remain, which the DELETE action guarantees.
        _timelineSelectedRangeData.value = tempVideoRecordRanges[index.coerceAtMost(tempVideoRecordRanges.lastIndex)]

        trimmerPlayerHandler?.sendDeleteVideo(index)

        setTimelinePosition((currentPositionMs - deletedDurationMs).coerceAtLeast(0L), false)
        // The clip list changed, so the timeline collector restarts with the new clips.
        createTimelineThumbCollector()
        notifyDurationSum()
        serializeVideoRanges()
        updateSelectedAspect()
    }

    /**
     * Replaces the clip with the same mediaId, if present, then persists and republishes
     * durations; rotation uses this path.
     */
    fun updateRange(range: VideoRecordRange) {
        getCurrentVideoRecordRanges().indexOfFirst { it.mediaId == range.mediaId }.let {
            if (it > -1) {
                updateVideoRecordRange(it, range)
            }
        }

        serializeVideoRanges()
        notifyDurationSum()
    }

    /**
     * Publishes per-clip durations, plus the trimmed duration while in Trimmer state.
     */
    private fun notifyDurationSum() {
        val trimVideoDuration = when (stateData.value) {
            is State.Trimmer ->
                tempVideoRecordRange?.run { playToMs - playFromMs } ?: 0L
            else -> -1L
        }

        durationResultData.value = DurationResult(
                durationList = getCurrentVideoRecordRanges().toDurationList(),
                changedVideoDurationMs = trimVideoDuration
        )
    }

    private fun validateTrimmerDuration(durationMs: Long): Boolean {
        // For example, a minimum of 3000 and a maximum of 60000 accept totals from 2967 to 60033
        // ms.
        return durationMs in (trimRule.minVideoDurationMs - TRIM_RANGE_TOLERANCE_MS)..(trimRule.maxVideoDurationMs + TRIM_RANGE_TOLERANCE_MS)
    }

    private fun hasEnoughSpace(): Boolean {
        // Space is estimated from the total playback duration of all clips.
        val totalDurationMs = getCurrentVideoRecordRanges().sumOf { it.providePlaybackDurationMs() }
        return editorSessionHelper.hasEnoughSpace(totalDurationMs)
    }

    /**
     * Validates the duration, then the free space, before releasing the workers and exporting.
     */
    fun prepareAndTrim(surfaceHolder: SurfaceHolder? = null) {
        // check input data
        val isEnoughDuration = validateTrimmerDuration(getCurrentVideoRecordRanges().calculateDuration())
        resultData.value = if (!isEnoughDuration) {
            Event(TrimmerResult.Failure(InvalidTrimmerDurationException()))
        } else if (!hasEnoughSpace()) {
            Event(TrimmerResult.Failure(NoSpaceLeftException()))
        } else {
            // release all players to process video
            releaseResources()

            // Re-attaches a player to the given surface after releaseResources, if a surface was
            // passed.
            surfaceHolder?.let(::initPlayerHandler)
            // trimVideo runs before Progress is assigned. Its Success, and the thread's result,
            // arrive through postValue, which is delivered after this assignment, so Progress
            // comes first.
            Event(TrimmerResult.Progress).also { trimVideo() }
        }
    }

    private fun prepareVideoRangeForTrimmerView(trimViewRange: Range<Long>) {
        // Applies the range only while the trimmed clip is still in the list.
        val isActiveRangeInList = getCurrentVideoRecordRanges().indexOfFirst { it.mediaId == activeVideoRecordRange?.mediaId } > -1

        if (isActiveRangeInList) {
            updateTrimVideoRange(trimViewRange, trimViewRange.lower, !isPlaying())
        }
    }

    fun initPlayerHandler(surfaceHolder: SurfaceHolder) {
        // The player receives its own copy of the list, so later list changes reach it only
        // through handler messages.
        val videoRecordsCopy = mutableListOf<VideoRecordRange>().also { it.addAll(getCurrentVideoRecordRanges()) }
        trimmerPlayerHandler =
                TrimPlayerThread(
                        context,
                        surfaceHolder,
                        playerPositionHandler,
                        videoRecordsCopy,
                        getRenderSize(),
                        playbackErrorListener
                ).startAndGetHandler()

        // Moves the new player to the last known timeline position, or 0.
        setTimelinePosition(playerPositionData.value ?: 0L, false)
    }

    /**
     * Uses the committed aspect. The aspect observer uses the pending one instead.
     */
    private fun getRenderSize(): Size {
        val optimalResolution = mediaResolutionProvider.provideOptimalTrimmerVideoSize()
        return mediaSizeResolver.resolve(optimalResolution).provideForAspect(selectedAspect.aspectRatio)
    }

    fun prepare(surfaceHolder: SurfaceHolder) {
        // Creates a player only when none exists, for example after releaseResources, and resets
        // to Preview.
        if (trimmerPlayerHandler == null) {
            initPlayerHandler(surfaceHolder)
            setState(State.Preview)
        }
    }

    fun pauseVideo() {
        trimmerPlayerHandler?.sendPlaying(false)
        pauseAudio()
        notifyPlayState(PlayState.PAUSED)
    }

    private fun pauseAudio() {
        audioPlayer.pause()
    }

    /**
     * Seeks the music to the mapped position and resumes it only for camera clips.
     */
    private fun resumeAudio(positionMs: Long = playerPositionData.value ?: 0L) {
        val videoRange = getCurrentVideoRecordRange()

        if (shouldPlayAudioTrack(videoRange)) {
            audioPlayer.seekTo(calculateAudioTrackStartPositionMs(positionMs, videoRange))
            audioPlayer.resume()
        }
    }

    private fun seekAudioTo(positionMs: Long) {
        audioPlayer.seekTo(calculateAudioTrackStartPositionMs(positionMs))
    }

    /**
     * Uses the clip being trimmed if there is one, otherwise the clip at the player's window
     * index; with no window yet, getOrNull(-1) gives null.
     */
    private fun getCurrentVideoRecordRange() = tempVideoRecordRange ?: getCurrentVideoRecordRanges().getOrNull(playerWindowData.value?.peekContent() ?: -1)

    private fun calculateAudioTrackStartPositionMs(
            currentPlayerPositionMs: Long,
            currentVideoRecordRange: VideoRecordRange? = getCurrentVideoRecordRange()
    ): Long {
        // durations of preceding videos: with the audio track while trimming, without it otherwise
        val precedingAudioRecordsTotalDurationMs = currentVideoRecordRange?.let { range ->
            getCurrentVideoRecordRanges()
                    .takeWhile { it.mediaId != range.mediaId }
                    .filter { if (isTrimOpen()) shouldPlayAudioTrack(it) else !shouldPlayAudioTrack(it) }
                    .toDurationList()
                    .sum()
        } ?: 0L

        val signedPrecedingDurationMs = if (isTrimOpen()) precedingAudioRecordsTotalDurationMs else -precedingAudioRecordsTotalDurationMs

        // In Preview this is the timeline position minus the preceding gallery clips; in Trimmer
        // state it is the preceding camera clips plus the position minus playFromMs. For example,
        // in Preview with gallery 4000 followed by camera 3000 and position 5000, the result is
        // -4000 + 5000 = 1000.
        val audioPlayerTrackStartPositionMs = signedPrecedingDurationMs + currentPlayerPositionMs - (currentVideoRecordRange.takeIf { isTrimOpen() }?.playFromMs ?: 0L)

        // Wraps into one pass of the looping track. For example, a 3000 ms track and a position of
        // 3500 give 500. Values shorter than the track are returned unchanged.
        val repeatIndex = (audioPlayerTrackStartPositionMs / audioTrackDataDurationMs)
        return if (repeatIndex >= 1) {
            abs(audioPlayerTrackStartPositionMs % audioTrackDataDurationMs)
        } else {
            audioPlayerTrackStartPositionMs
        }
    }

    /**
     * Changing the selection pauses playback.
     */
    fun onVideoRangeClicked(range: VideoRecordRange?) {
        _timelineSelectedRangeData.value = range
        pauseVideo()
    }

    fun togglePlay() {
        if (playState.value == PlayState.PAUSED) {
            playVideo()
        } else {
            pauseVideo()
        }
    }

    fun playVideo() {
        // Video and music start together, and observers then see PLAYING.
        trimmerPlayerHandler?.sendPlaying(true)
        resumeAudio()

        notifyPlayState(PlayState.PLAYING)
    }

    private fun notifyPlayState(state: PlayState) {
        with(getPlayState()) {
            value = state
        }
    }

    private fun makeOneShotVibration(durationMs: Long) {
        // A duration of 0 means no vibration.
        if (durationMs == 0L) return

        with(vibrator) {
            if (!hasVibrator()) return

            // API 29 and higher use a VibrationEffect at the default amplitude; earlier versions
            // use the duration-only call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val vibrationEffect =
                        VibrationEffect.createOneShot(durationMs, VibrationEffect.DEFAULT_AMPLITUDE)
                vibrate(vibrationEffect)
            } else {
                vibrate(durationMs)
            }
        }
    }
}
