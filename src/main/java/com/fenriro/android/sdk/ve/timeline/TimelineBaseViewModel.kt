/*
 * Serves as the base view model for a timeline editor of timed effects. It drives a PlayerManager
 * and receives its messages, and it shows the effect list, selection, play state and position as
 * LiveData. Seek requests and add-availability checks go through broadcast channels collected in
 * viewModelScope, which throttles seeks to one per frame distance. Call prepare before playback.
 * The thumbnail thread started by requestThumbs sets totalDurationMs through
 * handleVideoThumbsMeta. Until then the duration is 0, so every position counts as the end. Call
 * release to free the player; onCleared only shuts the thumbnail thread.
 */
package com.fenriro.android.sdk.ve.timeline

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.ParcelUuid
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.util.Size
import android.view.SurfaceHolder
import androidx.annotation.CallSuper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.fenriro.android.sdk.ve.timeline.domain.EffectError
import com.fenriro.sdk.core.AspectRatio
import com.fenriro.sdk.core.MediaResolutionProvider
import com.fenriro.sdk.core.MediaSizeResolver
import com.fenriro.sdk.core.data.DurationFormatter
import com.fenriro.sdk.core.ext.CoreTimeUtils
import com.fenriro.sdk.core.gl.GlViewPortSize
import com.fenriro.sdk.core.ui.Event
import com.fenriro.sdk.ve.data.EditorSessionHelper
import com.fenriro.sdk.ve.domain.VideoRecordRange
import com.fenriro.sdk.ve.effects.Effects
import com.fenriro.sdk.ve.player.MusicEffect
import com.fenriro.sdk.ve.player.PlaybackError
import com.fenriro.sdk.ve.player.PlaybackErrorListener
import com.fenriro.sdk.ve.player.PlayerManager
import com.fenriro.sdk.ve.player.PlayerManagerException
import com.fenriro.sdk.ve.player.PlayerMessageConsumer
import com.fenriro.sdk.ve.player.VideoScaleType
import com.fenriro.sdk.ve.render.IMaskRendererFactory
import com.fenriro.sdk.ve.thumbs.ThumbCollectorHandler
import com.fenriro.sdk.ve.thumbs.ThumbCollectorThread
import com.fenriro.sdk.ve.thumbs.VideoThumbsMessageConsumer
import com.fenriro.sdk.ve.thumbs.VideoThumbsMessageHandler
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.domain.EffectsRepository
import com.fenriro.sdk.veui.domain.effects.TimedEffect
import com.fenriro.sdk.veui.ui.EditorBaseViewModel
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineVideoContainerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import java.util.SortedSet
import kotlin.math.absoluteValue

/**
 * Abstract view model base for effect timeline
 */
@OptIn(ExperimentalCoroutinesApi::class)
abstract class TimelineBaseViewModel<T : TimedEffect>(
    val context: Context,
    val playerManager: PlayerManager,
    private val maskRenderFactory: IMaskRendererFactory,
    val effectsRepository: EffectsRepository,
    protected val sessionHelper: EditorSessionHelper,
    private val mediaSizeResolver: MediaSizeResolver,
    private val vibrator: Vibrator,
    val timelineDurationFormatter: DurationFormatter,
    private val mediaResolutionProvider: MediaResolutionProvider,
    private val videoScaleType: VideoScaleType
) : EditorBaseViewModel(), PlayerMessageConsumer, VideoThumbsMessageConsumer {
    companion object {
        /**
         * One timeline screen covers this many milliseconds; requestThumbs passes it to the
         * thumbnail collector as the duration per screen.
         */
        const val TIMELINE_ONE_SCREEN_DURATION_MS = 10_000L
        /**
         * The seek collector uses this both as the distance threshold and as the wait before a
         * close seek.
         */
        const val MS_PER_FRAME = 33 // min time of one video frame
        private const val TAG = "TimelineBaseViewModel"
    }

    /**
     * Handler of the running thumbnail thread. requestThumbs replaces it, and it is set to null
     * after shutdown.
     */
    private var thumbsCollectorHandler: ThumbCollectorHandler? = null

    /**
     * Holds total effect duration. Initialized by [handleVideoThumbsMeta]. Can be used in concrete implementation.
     */
    var totalDurationMs: Long = 0L
        private set

    /**
     * Written with setValue by player messages and with postValue by the seek collector.
     */
    val playerPositionMsData = MutableLiveData(0)

    private val _thumbsMetaData = MutableLiveData<Event<ThumbCollectorThread.ResultVideoThumbsMeta>>()

    private val thumbsMessageHandler = VideoThumbsMessageHandler(this)

    /**
     * No replay and one extra buffer slot. A collector that subscribes late misses earlier
     * thumbnails, and with no subscribers an emitted thumbnail is dropped.
     */
    private val _indexedThumbBitmapFlow = MutableSharedFlow<ThumbCollectorThread.ThumbnailResult>(
        0,
        1,
    )

    private val _playState = MutableLiveData(false)
    private val _effectListData = MutableLiveData<List<T>>(emptyList())
    private val _selectedEffect = MutableLiveData<T?>(null)
    /**
     * Public and mutable so any caller can post an error; effectError exposes the same object
     * read-only.
     */
    val baseEffectError = MutableLiveData<Event<EffectError>>()

    private val _addEffectActionAvailable = MutableLiveData(false)
    /**
     * Capacity 1. A failed trySend loses nothing, because a pending signal already triggers a full
     * recompute.
     */
    protected val updateAddActionAvailabilityChannel = BroadcastChannel<Unit>(1)

    private val sendSeekPositionChannel = BroadcastChannel<Int>(1)

    val effectListData: LiveData<List<T>>
        get() = _effectListData

    val thumbsMetaData: LiveData<Event<ThumbCollectorThread.ResultVideoThumbsMeta>>
        get() = _thumbsMetaData

    val indexedThumbBitmapFlow: SharedFlow<ThumbCollectorThread.ThumbnailResult>
        get() = _indexedThumbBitmapFlow

    val playState: LiveData<Boolean>
        get() = _playState

    val selectedEffect: LiveData<T?>
        get() = _selectedEffect

    val effectError: LiveData<Event<EffectError>>
        get() = baseEffectError

    val addEffectActionAvailable: LiveData<Boolean>
        get() = Transformations.distinctUntilChanged(_addEffectActionAvailable)

    private val _playbackError = MutableLiveData<Event<String>>()
    val playbackError: LiveData<Event<String>>
        get() = _playbackError

    init {
        viewModelScope.launch {
            // Holds the last position actually sought. The starting value -1 is sentinel, so a
            // first request at 0..31 ms still waits one frame.
            var lastPositionMs = -1
            sendSeekPositionChannel.asFlow()
                .flowOn(Dispatchers.Default)
                .collectLatest {
                    // Runs for every request, including ones that a newer request later cancels
                    // during the delay.
                    onStateChanged()

                    // A seek is issued at once only when the requested position differs from the
                    // last one sought by at least MS_PER_FRAME. A closer request waits one frame
                    // and is skipped if a newer request arrives meanwhile, so drag updates inside
                    // one frame are dropped but the last requested position is always sought.
                    if ((it - lastPositionMs).absoluteValue < MS_PER_FRAME) {
                        // Example: the last seek was 1000 and 1020 arrives, so 20 < 33 and it
                        // waits 33 ms. If 1050 arrives meanwhile, collectLatest cancels 1020, and
                        // 1050 (distance 50) is sought at once.
                        delay(MS_PER_FRAME.toLong())
                    }
                    playerManager.seekTo(it, true, false)
                    lastPositionMs = it

                    // postValue is used because this posts the seeked position whatever thread the
                    // collector runs on.
                    playerPositionMsData.postValue(it)
                }
        }

        viewModelScope.launch {
            updateAddActionAvailabilityChannel.asFlow()
                .flowOn(Dispatchers.Default)
                .collectLatest {
                    // The abstract possibleAddEffectError is evaluated here on each signal; the
                    // button is available only when it is null.
                    _addEffectActionAvailable.postValue(possibleAddEffectError == null)
                }
        }
    }

    /**
     * Called only when calculateExcessLines reports excess lines, with ExcessLines.top passed as
     * recentLine.
     */
    protected abstract fun arrangeEffectLines(recentLine: Int, effectList: List<T>): List<T>

    @CallSuper
    open fun prepare() {
        // If the player throws PlayerManagerException, the volume and effects are not sent, but
        // the scale type below is still applied.
        try {
            playerManager.prepare(
                this,
                maskRenderFactory,
                isRenderEnabled,
                preferredVideoSize,
                playbackErrorListener
            )
            playerManager.sendVideoVolume(effectsRepository.videoVolume)
            // Pushes the repository's stored effects and music into the freshly prepared player.
            setEffects(effectsRepository.effects, effectsRepository.musicEffects)
        } catch (e: PlayerManagerException) {
            Log.w(TAG, "Player initialization", e)
        }

        playerManager.setScaleType(videoScaleType)
    }

    /**
     * Passed to playerManager.prepare; subclasses override it to turn rendering on.
     */
    protected open val isRenderEnabled: Boolean
        get() = false

    private fun setEffects(effects: Effects, musicEffects: List<MusicEffect>) {
        playerManager.putTypedEffects(effects.toList())
        setMusicEffects(musicEffects)
    }

    @CallSuper
    open fun stop() {
        // Only pauses; it does nothing when playback is already paused.
        setPlayState(false)
    }

    private fun removeEffectSelection() {
        _selectedEffect.setValue(null)
    }

    /**
     * onCleared does not release the player, so owners must call this to free it.
     */
    fun release() {
        playerManager.release()
        removeEffectSelection()
        stopVideoThumbsThread()
    }

    private fun stopVideoThumbsThread() {
        thumbsCollectorHandler?.sendShutdown()
        thumbsCollectorHandler = null
    }

    fun restartPlayback() {
        playerManager.restartVideo()
        setPlayState(true)
    }

    /**
     * Sets the effect list, rearranging the timeline lines when there are excess ones.
     */
    protected fun setEffectListInternal(effectList: List<T>, recalculateLines: Boolean = false) {
        // The default calculateExcessLines returns zero counts, so the list is stored unchanged
        // unless a subclass overrides it.
        val excessLines = calculateExcessLines(effectList, recalculateLines)

        val correctedList = when (excessLines.count > 0) {
            true -> arrangeEffectLines(excessLines.top, effectList)
            else -> effectList
        }

        // Uses setValue, so this must run on the main thread.
        _effectListData.value = correctedList

        onStateChanged()

        // Re-emits the current position so that position observers redraw against the new list.
        notifyPlayerPositionChanged()
    }

    /**
     * Only logs at error level; nothing is thrown.
     */
    protected fun throwIfDebug(throwable: Throwable, text: String = "") {
        Log.e(TAG, text, throwable)
    }

    override fun onCleared() {
        super.onCleared()

        stopVideoThumbsThread()
    }

    data class ExcessLines(val top: Int, val bottom: Int) {
        /**
         * For example, top 2 and bottom 1 give count 3, which makes setEffectListInternal
         * rearrange the lines.
         */
        val count: Int = top + bottom
    }

    protected open fun calculateExcessLines(effectList: List<T>, recalculateLines: Boolean): ExcessLines {
        // Do nothing
        return ExcessLines(top = 0, bottom = 0)
    }

    /**
     * A snapshot of the LiveData value; it is empty before any list has been set.
     */
    val currentEffects: List<T>
        get() = effectListData.value ?: emptyList()

    protected fun getSelectedEffectValue(): T? = _selectedEffect.value

    /**
     * Calls each time timeline state is changed
     */
    @CallSuper
    open fun onStateChanged() {
        updateAddActionAvailability()
    }

    /**
     * Works as a toggle. Passing the already selected effect, or null, clears the selection.
     * Playback is always paused first.
     */
    fun changeEffectSelection(effect: T?) {
        setPlayState(false)
        if (effect != null && getSelectedEffectValue() != effect) {
            selectEffect(effect)
        } else {
            removeEffectSelection()
        }
    }

    fun setVideoPosition(positionMs: Int, pauseVideo: Boolean, fromUser: Boolean) {
        // The play state changes at once, while the seek itself is sent to the channel
        // asynchronously and may be delayed or replaced.
        setPlayState(!pauseVideo)

        viewModelScope.launch(Dispatchers.Default) {
            sendSeekPositionChannel.send(positionMs)
        }
    }

    fun availableToAddEffect(): Boolean {
        // As a side effect, posts the error as a one-shot event when adding is not possible.
        return possibleAddEffectError?.also {
            baseEffectError.value = Event(it)
        } == null
    }

    /**
     * A function that checks all conditions that are needed to add an effect.
     *
     * @return a corresponding [EffectError] otherwise null, meaning that adding an effect is possible
     */
    abstract val possibleAddEffectError: EffectError?

    /**
     * Finds a timeline index that is free around [minStartMs] and leaves the most room
     * before the next effect on it.
     */
    open fun findFreeTimelineIndex(currentMusicEffects: List<T>, minStartMs: Long, defaultMs: Long): Int? {
        // Available indices are those that do not overlap with the given effects.
        val indices = getAvailableTimelineIndices(currentMusicEffects, minStartMs, defaultMs)

        // Get next effects in order to position the current effect before the next one.
        val freeTimelineIndices = indices.map {
            // For each free index, finds the nearest effect that starts strictly after minStartMs
            // on that line.
            val nextEffect = currentMusicEffects.filter { effect ->
                effect.timelineIndex == it && effect.startOnTimelineMs > minStartMs
            }.minByOrNull {
                it.startOnTimelineMs
            }
            // A line with no later effect scores Long.MAX_VALUE, so an empty free line wins over
            // one with a following effect.
            Pair(it, nextEffect?.startOnTimelineMs ?: Long.MAX_VALUE)
        }.maxByOrNull {
            it.second
        }

        return freeTimelineIndices?.first
    }

    /**
     * Returns the distance from [minStartMs] to the start of the next effect on [timelineIndex],
     * but not more than [defaultMs]. The selected effect is ignored.
     */
    fun findNextEffectStartMs(timelineIndex: Int, minStartMs: Long, defaultMs: Long): Long {
        // The selected effect is excluded so that an effect being moved does not block itself.
        val effectUuid: ParcelUuid? = selectedEffect.value?.uuid

        val nextEffect = currentEffects
            .filter { it.uuid != effectUuid }
            .filter { it.timelineIndex == timelineIndex && it.startOnTimelineMs >= minStartMs }
            .minByOrNull { it.startOnTimelineMs }
            ?: return defaultMs

        // Example: minStartMs 2000, next start 5000, default 4000 gives min(3000, 4000) = 3000. An
        // effect starting exactly at minStartMs gives 0.
        return minOf(nextEffect.startOnTimelineMs - minStartMs, defaultMs)
    }

    fun deleteEffect(effect: T) {
        // The file is removed before the effect leaves the list.
        if (shouldDeleteEffectFile(effect)) {
            deleteEffectFile(effect)
        }
        // Removes every entry that has this uuid.
        setEffectListInternal(currentEffects.filter { it.uuid != effect.uuid }, false)
    }

    /**
     * Checks whether the file of the effect has to be deleted together with the effect.
     */
    abstract fun shouldDeleteEffectFile(effect: T): Boolean

    /**
     * Deletes a file associated to this effect.
     * If file is missed nothing is happened.
     */
    protected open fun deleteEffectFile(effect: TimedEffect) {
        val uuidStr = effect.uuid.toString()

        // the file name without extension is the effect UUID
        sessionHelper.clearFiles {
            // Matches any file whose base name equals the uuid, whatever its extension.
            it.nameWithoutExtension == uuidStr
        }
    }

    /**
     * Deletes the selected effect
     */
    @CallSuper
    open fun deleteSelectedEffect() {
        // Does nothing when no effect is selected.
        selectedEffect.value?.let { effect ->
            deleteEffect(effect)
            removeEffectSelection()
        }
    }

    @CallSuper
    open fun updateEffect(effect: T): Boolean {
        var isFound = false
        // Replaces by uuid. When no match exists, the unchanged list is still set and false is
        // returned.
        val newEffects = currentEffects.map {
            if (it.uuid == effect.uuid) {
                isFound = true
                effect
            } else {
                it
            }
        }
        setEffectListInternal(newEffects)

        // Re-selects so that the selection holds the updated instance rather than the stale one.
        if (getSelectedEffectValue()?.uuid == effect.uuid) {
            selectEffect(effect)
        }

        notifyPlayerPositionChanged()
        return isFound
    }

    abstract fun selectEffect(effect: T)

    // region player messages

    @CallSuper
    override fun handlePositionUpdate(positionMs: Int) {
        // Uses setValue, so player messages must arrive on the main thread.
        playerPositionMsData.value = positionMs
        // Reaching the total duration pauses playback. Before the thumbnail metadata arrives,
        // totalDurationMs is 0, so any position pauses.
        if (positionMs >= totalDurationMs) {
            setPlayState(false)
        }
        updateAddActionAvailability()
    }

    override fun handleFrameBitmap(bitmap: Bitmap?, framePosition: Int) {
        // Do nothing
    }

    override fun handleVisualEffectNotAdded() {
        // Do nothing
    }

    override fun handleTimeEffectNotAdded() {
        // Do nothing
    }

    override fun handleTotalDuration(totalDurationMs: Int) {
        // Do nothing
    }

    /**
     * Updates UI when an ability to add effect changed
     */
    private fun updateAddActionAvailability() {
        // Non-suspending, so it can be called from player callbacks; the collector does the actual
        // check.
        updateAddActionAvailabilityChannel.trySend(Unit)
    }

    override fun handleEffectsUpdate(effects: Effects) {
        // Keeps the repository in step with the effects the player reports.
        effectsRepository.effects = effects
    }

    override fun handlePlayerStoppedAtPosition(position: Int) {
        // Do nothing
    }

    // endregion

    // region video thumbs

    override fun handleVideoThumbsMeta(meta: ThumbCollectorThread.ResultVideoThumbsMeta) {
        // The metadata gives microseconds; the timeline works in milliseconds.
        totalDurationMs = CoreTimeUtils.micro2milli(meta.totalDurationMicroSec)

        _thumbsMetaData.value = Event(meta)
        // Refreshes dependent state, such as add availability, now that the duration is known.
        onStateChanged()
    }

    override fun handleIndexedThumbBitmap(data: ThumbCollectorThread.ThumbnailResult) {
        // Each thumbnail is emitted in its own coroutine, so the handler callback never suspends
        // on a slow collector.
        viewModelScope.launch(Dispatchers.IO) {
            _indexedThumbBitmapFlow.emit(data)
        }
    }

    // endregion

    fun changePlayState() {
        // Returns without change if the state is null, though it starts as false.
        val currentPlayState = playState.value ?: return
        setPlayState(!currentPlayState)
    }

    fun setPlayerSurfaceHolder(surfaceHolder: SurfaceHolder) {
        playerManager.setSurfaceHolder(surfaceHolder)
    }

    fun clearPlayerSurfaceHolder(surfaceHolder: SurfaceHolder) {
        playerManager.clearSurfaceHolder(surfaceHolder)
    }

    fun setVideoRanges(videoRecordRanges: List<VideoRecordRange>) {
        playerManager.setVideoRanges(videoRecordRanges)
    }

    fun setPlayState(playing: Boolean) {
        // The early return stops repeated calls from re-sending play or pause commands to the
        // player.
        if (_playState.value == playing) {
            return
        }

        _playState.value = playing

        if (playing) {
            // Playback clears any effect selection.
            removeEffectSelection()

            val currentPos = playerPositionMsData.value ?: 0
            // At or past the end, restarts from the beginning instead of seeking. Example:
            // position 12000 with a duration of 12000 restarts the video.
            if (currentPos >= totalDurationMs) {
                playerManager.restartVideo()
            } else {
                playerManager.seekTo(currentPos, true, true)
                playerManager.playVideo(false)
            }
        } else {
            playerManager.pauseVideo()
        }
    }

    protected fun findEffectByUuid(uuid: ParcelUuid): T? {
        return currentEffects.find { it.uuid == uuid }
    }

    protected open fun setMusicEffects(musicEffects: List<MusicEffect>) {
        playerManager.setMusicEffects(musicEffects)
    }

    /**
     * The previous thumbnail thread is shut down first, so only one collector posts to
     * thumbsMessageHandler.
     */
    fun requestThumbs(thumbParams: TimelineVideoContainerView.ThumbParams, videos: List<VideoRecordRange>) {
        stopVideoThumbsThread()
        val newParams = ThumbCollectorThread.ThumbParams(
            thumbParams.imageWidth,
            thumbParams.imageHeight,
            thumbParams.numImagesPerScreen,
            TIMELINE_ONE_SCREEN_DURATION_MS
        )

        val newVideoRequestParams =
            videos.mapTo(ArrayList(videos.size)) {
                ThumbCollectorThread.ThumbVideoRequestParams(
                    it.mediaId,
                    it.sourceUri,
                    LongRange(it.playFromMs, it.playToMs),
                    it.rotation
                )
            }

        // The new thread reports back through thumbsMessageHandler, which calls
        // handleVideoThumbsMeta and handleIndexedThumbBitmap.
        thumbsCollectorHandler = ThumbCollectorThread(context, newParams, newVideoRequestParams, thumbsMessageHandler)
            .startAndGetHandler()
        thumbsCollectorHandler?.sendCollectAll()
    }

    private val playbackErrorListener = object : PlaybackErrorListener {
        override fun onError(e: PlaybackError) {
            Log.e(TAG, "Playback error: $e")

            // postValue lets this be called off the main thread; observers receive a localized
            // message, not the error itself.
            _playbackError.postValue(
                Event(
                    context.getString(R.string.err_playback)
                )
            )
        }
    }

    /**
     * The number of lines; line indices run from 0 to timelineCount - 1.
     */
    abstract val timelineCount: Int

    protected fun getAvailableTimelineIndices(
        currentMusicEffects: List<T>,
        positionMs: Long,
        effectDurationMs: Long
    ): SortedSet<Int> {
        // An effect occupies its line if the position lies within [start - effectDurationMs, start
        // + its duration], ends included. Example: an effect at 3000 lasting 2000 blocks a 1000 ms
        // effect at 4500 (2000 ≤ 4500 ≤ 5000) but not one at 1500.
        val occupiedEffects = currentMusicEffects.filter {
            positionMs <= it.startOnTimelineMs + it.effectDurationMs &&
                    it.startOnTimelineMs - effectDurationMs <= positionMs
        }.map {
            it.timelineIndex
        }.toHashSet()

        val allIndices = (0 until timelineCount).toHashSet()

        // Sorted ascending, so findFreeTimelineIndex sees indices in order.
        return (allIndices - occupiedEffects).toSortedSet()
    }

    protected fun makeOneShotVibration(durationMs: Long) {
        // A zero duration and a device without a vibrator are both skipped silently.
        if (durationMs == 0L) {
            return
        }
        if (!vibrator.hasVibrator()) {
            return
        }
        // API 29 and up use a one-shot VibrationEffect at default amplitude; older versions use
        // the deprecated duration call.
        if (Build.VERSION.SDK_INT >= 29) {
            val ve = VibrationEffect.createOneShot(durationMs, VibrationEffect.DEFAULT_AMPLITUDE)
            vibrator.vibrate(ve)
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(durationMs)
        }
    }

    val preferredVideoSize: Size
        get() {
            // Recomputed on each access, and the current aspect setting of the session is read
            // each time.
            val resolution = mediaResolutionProvider.provideOptimalEditorVideoSize()
            // Without aspect settings, the default aspect ratio is used.
            val selectedAspect: AspectRatio = sessionHelper.aspectSettings?.aspectRatio ?: AspectRatio.DEFAULT
            val aspectVideoSize = mediaSizeResolver.resolve(resolution)
                .provideForAspect(selectedAspect)

            return aspectVideoSize
        }

    val viewPortSize: GlViewPortSize
        get() = playerManager.getViewPortSize() ?: GlViewPortSize(preferredVideoSize)

    protected fun applySelectedEffect(effect: T) {
        // Pauses before selecting, since starting playback clears the selection.
        setPlayState(false)
        _selectedEffect.value = effect
    }

    protected fun notifyPlayerPositionChanged() {
        // Assigns the same value again. LiveData still dispatches it, so observers are notified
        // without the position changing.
        playerPositionMsData.value = playerPositionMsData.value
    }
}
