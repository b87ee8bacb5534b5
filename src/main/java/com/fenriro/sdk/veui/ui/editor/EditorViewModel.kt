/*
 * Drives the video editor screen: it keeps effect state in LiveData, forwards each edit to the
 * PlayerManager, and turns callbacks from the player and the thumbnail thread back into LiveData
 * values. Effect tools follow a cycle. prepareEditorEffects turns serialization off and builds an
 * ActionEffectsHelper plus a copy of that tool's timeline history. The set/put methods then record
 * each drawable in the helper and in the player. Finally, either handleAppliedEffects stores the
 * edited history or cancelAppliedEffects undoes the recorded actions, and both turn serialization
 * back on. Text, sticker and interaction effects live in objectsEffectsData as a set that is
 * replaced on every change. Each new AppliedEffectsState triggers a background serialization of
 * all effects, one job at a time.
 */
package com.fenriro.sdk.veui.ui.editor

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.ParcelUuid
import android.util.Log
import android.util.Size
import android.view.SurfaceHolder
import androidx.core.content.ContextCompat
import androidx.core.net.toFile
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.fenriro.sdk.arcloud.data.source.model.ArEffect
import com.fenriro.sdk.core.AspectRatio
import com.fenriro.sdk.core.CoroutineDispatcherProvider
import com.fenriro.sdk.core.MediaResolutionProvider
import com.fenriro.sdk.core.MediaSizeResolver
import com.fenriro.sdk.core.data.DraftManager
import com.fenriro.sdk.core.data.MusicPlaybackParams
import com.fenriro.sdk.core.data.TrackData
import com.fenriro.sdk.core.domain.DraftConfig
import com.fenriro.sdk.core.domain.MusicDataExtractor
import com.fenriro.sdk.core.effects.CheckableArEffect
import com.fenriro.sdk.core.effects.Effect
import com.fenriro.sdk.core.effects.EffectProvider
import com.fenriro.sdk.core.effects.IEffectDrawable
import com.fenriro.sdk.core.effects.ISpeedEffectDrawable
import com.fenriro.sdk.core.effects.IVisualEffectDrawable
import com.fenriro.sdk.core.ext.getMimeTypeByMetadataRetriever
import com.fenriro.sdk.core.gl.GlViewPortSize
import com.fenriro.sdk.core.media.MediaFileNameHelper
import com.fenriro.sdk.core.ui.ContentFeatureProvider
import com.fenriro.sdk.core.ui.Event
import com.fenriro.sdk.core.ui.alert.ConfirmationDialogProvider
import com.fenriro.sdk.core.ui.ext.nonNull
import com.fenriro.sdk.effects.ve.VideoEditorEffectsHelper
import com.fenriro.sdk.effects.ve.visual.mask.MaskDrawable
import com.fenriro.sdk.token.storage.license.EditorLicenseManager
import com.fenriro.sdk.ve.data.EditorSessionHelper
import com.fenriro.sdk.ve.data.ExportMusicParams
import com.fenriro.sdk.ve.data.ExportTaskParams
import com.fenriro.sdk.ve.domain.FFmpeg
import com.fenriro.sdk.ve.domain.RepeatedAudioMaker
import com.fenriro.sdk.ve.domain.TimeBundle
import com.fenriro.sdk.ve.domain.TimeLineEntryPosition
import com.fenriro.sdk.ve.domain.VideoRangeList
import com.fenriro.sdk.ve.domain.VideoRecordRange
import com.fenriro.sdk.ve.domain.calculateDuration
import com.fenriro.sdk.core.data.isCurrentDraftInEdit
import com.fenriro.sdk.ve.effects.EditorEffectProvider
import com.fenriro.sdk.ve.effects.EditorEffects
import com.fenriro.sdk.ve.effects.Effects
import com.fenriro.sdk.ve.effects.RectParams
import com.fenriro.sdk.ve.effects.SpeedTimedEffect
import com.fenriro.sdk.ve.effects.TypedTimedEffect
import com.fenriro.sdk.ve.effects.VisualTimedEffect
import com.fenriro.sdk.ve.effects.lut.LUTDrawable
import com.fenriro.sdk.ve.effects.`object`.GifObjectDrawable
import com.fenriro.sdk.ve.effects.`object`.TextObjectDrawable
import com.fenriro.sdk.ve.ext.DurationHelper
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
import com.fenriro.sdk.veui.data.EditorAREffectHandler
import com.fenriro.sdk.veui.data.EditorConfig
import com.fenriro.sdk.veui.data.ExportParamsHolder
import com.fenriro.sdk.veui.data.ObjectEffectEditorFeatureProvider
import com.fenriro.sdk.veui.data.StickerLoader
import com.fenriro.sdk.veui.data.stickers.StickerKeyProvider
import com.fenriro.sdk.veui.domain.ActionEffectsHelper
import com.fenriro.sdk.veui.domain.ColorGenerator
import com.fenriro.sdk.veui.domain.EditorArgs
import com.fenriro.sdk.veui.domain.EffectsRepository
import com.fenriro.sdk.veui.domain.InteractionOnVideoType
import com.fenriro.sdk.veui.domain.InteractionParams
import com.fenriro.sdk.veui.domain.LinkOnVideo
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams
import com.fenriro.sdk.veui.domain.getCenterEffectCoordinatesParams
import com.fenriro.sdk.veui.domain.SerializableTimedEffectParams
import com.fenriro.sdk.veui.domain.StickerEffectCreationParams
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import com.fenriro.sdk.veui.domain.effects.MusicEffectType
import com.fenriro.sdk.veui.domain.effects.ObjectEffect
import com.fenriro.sdk.veui.domain.effects.TimedEffect
import com.fenriro.sdk.veui.domain.textonvideo.TextOnVideoAppearanceParams
import com.fenriro.sdk.veui.domain.textonvideo.TextOnVideoTypeface
import com.fenriro.sdk.veui.ext.deepCopy
import com.fenriro.sdk.veui.ext.findEffectByUuid
import com.fenriro.sdk.veui.ext.replace
import com.fenriro.sdk.veui.ui.EditorBaseViewModel
import com.fenriro.sdk.veui.ui.PlayState
import com.fenriro.sdk.veui.ui.TextOnVideoTypefaceProvider
import java.io.File
import java.util.Comparator
import java.util.Stack
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.ranges.LongRange
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements PlayerMessageConsumer and VideoThumbsMessageConsumer, so the player and the thumbnail
 * handler call the handle* overrides below. Restoring, serializing, LUT loading and effect loading
 * are delegated to helper classes that receive this instance and read its internal members.
 */
class EditorViewModel constructor(
    internal val context: Context,
    internal val arEffectHandler: EditorAREffectHandler,
    internal val sessionHelper: EditorSessionHelper,
    internal val stickerLoader: StickerLoader,
    private val maskRenderFactory: IMaskRendererFactory,
    val editorConfig: EditorConfig,
    internal val editorEffects: EditorEffects,
    val stickerKeyProvider: StickerKeyProvider,
    internal val typefaceProvider: TextOnVideoTypefaceProvider,
    private val linkOnVideoProvider: ContentFeatureProvider<LinkOnVideo, Fragment>,
    private val mediaSizeResolver: MediaSizeResolver,
    private val mediaResolutionProvider: MediaResolutionProvider,
    internal val playerManager: PlayerManager,
    val objectEffectEditorFeatureProvider: ObjectEffectEditorFeatureProvider,
    private val musicDataExtractor: MusicDataExtractor,
    val effectsRepository: EffectsRepository,
    val maskEffectsComparator: Comparator<EditorEffectProvider<IEffectDrawable>>,
    private val musicPlaybackParams: MusicPlaybackParams,
    private val exportParamsHolder: ExportParamsHolder,
    private val ffmpeg: FFmpeg,
    private val draftManager: DraftManager,
    private val mediaFileNameHelper: MediaFileNameHelper,
    val confirmationDialogProvider: ConfirmationDialogProvider,
    private val colorGenerator: ColorGenerator,
    val draftConfig: DraftConfig,
    private val videoScaleType: VideoScaleType,
    private val repeatedAudioMaker: RepeatedAudioMaker,
) : EditorBaseViewModel(), PlayerMessageConsumer, VideoThumbsMessageConsumer {

    companion object {
        const val TAG = "EditorViewModel"

        /**
         * Passed as a Double to ThumbCollectorThread.ThumbParams, together with the total
         * duration, whenever requestThumbs starts a new collector.
         */
        private const val THUMBNAILS_COUNT = 13

        /**
         * File extension of processed looped audio.
         */
        private const val REPEATED_AUDIO_EXTENSION = "wav"

        /**
         * Key for passing the attached link on video to the link provider
         */
        const val EXTRA_LINK_ON_VIDEO = "EXTRA_LINK_ON_VIDEO"
    }

    // Set by clearCurrentSession. shouldClearData returns true only while this is null, and onBack
    // nulls it again once the job completes.
    private var clearDataJob: Job? = null
    var isRestoredSession = false
    // Invoked from handlePlayerStoppedAtPosition, after the position and the applying flag have
    // been updated.
    var onEffectApplyingStopCallback: (() -> Unit)? = null
    // Shared by the visual and the time "not added" player messages, so a single callback serves
    // both kinds.
    var onEffectNotAddedCallback: (() -> Unit)? = null
    // putLutEffect cancels this job while it is still active before starting another, so an older
    // LUT load cannot run on alongside a newer one.
    private var putLutJob: Job? = null
    internal var selectedAttachedLinkOnVideo: LinkOnVideo? = null
    // Kept only so the next state change can cancel it and wait for it; see
    // appliedEffectsStateInternalObserver.
    private var serializeEffectsJob: Job? = null

    internal val resources: Resources = context.resources

    // Falls back to AspectRatio.DEFAULT when the session has no aspect settings. It is read on
    // every access by preferredVideoSize and setExportParams.
    private val aspectRatio: AspectRatio
        get() = sessionHelper.aspectSettings?.aspectRatio ?: AspectRatio.DEFAULT

    // Evaluated once at construction. It requires both the editor config flag and visual effects
    // in the license's post-processing effects.
    val supportsVisualEffects: Boolean =
        editorConfig.editorSupportsVisualEffects && VideoEditorEffectsHelper.hasVisualEffects(
            EditorLicenseManager.getLicense().postProcessingEffects
        )

    // Evaluated once at construction, like supportsVisualEffects, but checks time effects in the
    // config and the license.
    val supportsTimeEffects: Boolean =
        editorConfig.editorSupportsTimeEffects && VideoEditorEffectsHelper.hasTimeEffects(
            EditorLicenseManager.getLicense().postProcessingEffects
        )

    // The lazy delegate means the IO coroutine starts only on first access. Later accesses return
    // the same Deferred, so the effect list is built at most once per view model.
    internal val visualEffectsAsync: Deferred<List<Effect>> by lazy {
        viewModelScope.async(CoroutineDispatcherProvider.IO) {
            EditorViewModelVisualEffectsAsync(this@EditorViewModel).run()
        }
    }

    internal val timeEffectsAsync: Deferred<List<Effect>> by lazy {
        viewModelScope.async(CoroutineDispatcherProvider.IO) {
            EditorViewModelTimeEffectsAsync(this@EditorViewModel).run()
        }
    }

    val effectErrorData: LiveData<Event<Exception>> = arEffectHandler.effectErrorData

    // While true, every total duration reported by the player restarts playback in
    // handleTotalDuration.
    var isNeedToRestartVideo = true

    // Serialization is disabled when effect applying activity triggers
    internal var effectsSerializationEnabled = true

    // Snapshot built by notifyAppliedEffectStatesChanged. containsMusic is also true when only the
    // video volume has changed, and containsInteraction counts an attached link only when the
    // config supports interaction links.
    data class AppliedEffectsState(
        val containsColor: Boolean,
        val containsTime: Boolean,
        val containsVisual: Boolean,
        val containsMask: Boolean,
        val containsMusic: Boolean,
        val containsText: Boolean,
        val containsSticker: Boolean,
        val containsLink: Boolean,
        val containsInteraction: Boolean
    )

    val appliedEffectsStateData = MutableLiveData<AppliedEffectsState>()

    // Used for internal serialization of effects and state. Disabled while effect applying activity is shown
    internal val appliedEffectsStateInternalObserver = Observer<AppliedEffectsState> {
        if (effectsSerializationEnabled) {
            val previousJob = serializeEffectsJob
            previousJob?.cancel()
            serializeEffectsJob = viewModelScope.launch(CoroutineDispatcherProvider.IO) {
                previousJob?.join()
                EditorViewModelSerializeAllEffects(this@EditorViewModel).run()
            }
        }
    }

    // Indicates that music effects have been set
    internal val musicEffectsWereGenerated = AtomicBoolean(false)

    // When session is restored this variable provides color effect name to apply
    internal val restoredColorEffectData = MutableLiveData<Event<String>>()

    val editorPositionUpdateData = MutableLiveData<Int>()

    val editorApplyingEffect = MutableLiveData<Boolean>()

    // Written by setVideoRanges and by the player's total-duration message. Full-ranged effects
    // use it as their length, or 0 when it is unset.
    val editorTotalDurationData = MutableLiveData<Int>()

    val effectsAppliedData = MutableLiveData<Boolean>()

    val playerExceptionData = MutableLiveData<Event<String>>()

    // Combines a pending restored color name with the list of checkable LUTs. Once both are known
    // and a LUT with that name exists, it applies that LUT instead of publishing the list for that
    // update. Otherwise the list, possibly null, is published.
    val colorEffectData: MediatorLiveData<List<CheckableArEffect>> =
        MediatorLiveData<List<CheckableArEffect>>().let { data ->

            var restoredColor: String? = null
            var checkableColors: List<CheckableArEffect>? = null

            fun update() {
                val colorEffects = checkableColors
                val name = restoredColor

                if (colorEffects != null && name != null) {
                    colorEffects.find {
                        it.arEffect.name == name
                    }?.run {
                        // Clearing the name makes the restore run only once. Later LUT list
                        // updates fall through and publish the list.
                        restoredColor = null

                        // The found effect is wrapped in a fresh CheckableArEffect with all three
                        // flags false, then toggled as the last LUT and applied to the player.
                        val lutEffect = CheckableArEffect(arEffect, false, false, false)

                        setLastLutEffect(lutEffect)
                        putLutEffect(lutEffect.arEffect)
                        return
                    }
                }
                data.value = colorEffects
            }

            data.addSource(restoredColorEffectData) { colorEffect ->
                restoredColor = colorEffect.getContentIfNotHandled()
                update()
            }

            data.addSource(arEffectHandler.checkableLutsData) { colorEffect ->
                checkableColors = colorEffect
                update()
            }

            data
        }

    // loadEffects sets this to an empty list first, so a tool does not show the previous tool's
    // list while its own list loads.
    val effectsData: MediatorLiveData<List<Effect>> = MediatorLiveData()

    val textFontsData: MutableLiveData<List<TextOnVideoTypeface>> = MutableLiveData()
    internal val playState = MutableLiveData<PlayState>()

    // Each stack entry is a full snapshot of timeline marker positions. The top entry is the
    // current state shown for the open tool.
    val effectHistoryData =
        MutableLiveData<Stack<ArrayList<TimeLineEntryPosition>>>()

    // Holds text, sticker and interaction effects. Every change copies the set and assigns a new
    // one, so observers always receive a fresh value. Interaction effects exist only here and are
    // never sent to the player.
    val objectsEffectsData = MutableLiveData<Set<ObjectEffect>>(emptySet())

    // One marker history per tool. convertToTypedEffect pushes onto these, handleAppliedEffects
    // replaces them, and removeAllTimedEffects and resetEffects clear them.
    private var visualEffectsHistoryStack: Stack<ArrayList<TimeLineEntryPosition>> = Stack()
    private var maskEffectsHistoryStack: Stack<ArrayList<TimeLineEntryPosition>> = Stack()
    private var timeEffectsHistoryStack: Stack<ArrayList<TimeLineEntryPosition>> = Stack()

    val interactionOnVideoJustAdded = MutableLiveData<Event<InteractionOnVideoType>>()
    // Null outside the mask, visual and time tools; the color tool sets it to null. Every caller
    // uses a safe call, so recording, undo and cancel do nothing while it is null.
    internal var actionEffectsHelper: ActionEffectsHelper? = null
    val actionEventData = MutableLiveData<Event<NotEnoughSpaceEvent>>()
    // Shared by every setCoordinates call and reset at the start of each one, so no transform
    // carries over between effects.
    private val transformationMatrix: Matrix = Matrix()
    // Starts as the handler's normal LUT and is overwritten with the last applied LUT when the
    // color tool opens.
    var lastColorEffect: ArEffect = arEffectHandler.normalLutEffect
    // Receives the ranges in setVideoRanges. It converts total-timeline positions into window
    // positions and provides totalDuration, the divisor for history marker fractions.
    private val durationHelper = DurationHelper()
    var objectEffectAreaSize = Size(0, 0)
    // Receives this view model as its consumer, so thumbnail results come back through
    // handleIndexedThumbBitmap and handleVideoThumbsMeta.
    private val thumbsMessageHandler = VideoThumbsMessageHandler(this)
    val thumbsMetaData = MutableLiveData<ThumbCollectorThread.ResultVideoThumbsMeta>()
    // Maps each video range's uuid to the index of its first thumbnail in the combined strip. It
    // is rebuilt by handleVideoThumbsMeta.
    internal var thumbnailsStartIndices: Map<ParcelUuid, Int> = emptyMap()
    // No replay, so bitmaps emitted while nothing collects are not kept. The one extra buffer slot
    // lets a collected emission proceed without waiting for a slow collector.
    internal val indexedThumbBitmapChannel: MutableSharedFlow<IndexedValue<Bitmap>> =
        MutableSharedFlow(extraBufferCapacity = 1)

    // Non-null while a collector thread is running. stopVideoThumbsThread sends shutdown and
    // clears it.
    private var thumbsCollectorHandler: ThumbCollectorHandler? = null

    // Uses postValue, which may be called from any thread, to publish a localized playback error
    // after logging it.
    private val playbackErrorListener = object : PlaybackErrorListener {
        override fun onError(error: PlaybackError) {
            Log.e(TAG, "Playback error: $error")
            playerExceptionData.postValue(Event(resources.getString(R.string.err_playback)))
        }
    }

    // Set up at construction. The non-null view of the deserialization data is observed forever by
    // a RemoveAfterFirstChange observer that is given that same view.
    internal val maskEffectsDeserialization = MaskEffectsDeserialization(this).also {
        val nonNullData = it.nonNull()
        nonNullData.observeForever(RemoveAfterFirstChange(nonNullData))
    }

    // Runs on the default dispatcher. An unreadable track duration counts as 0, which disables
    // both the offset wrap and looping.
    internal suspend fun buildEditorMusicEffect(
        trackData: TrackData,
        startOnTimelineMs: Long,
        playbackDurationMs: Long,
        sourceOffsetMs: Long
    ): EditorMusicEffect = withContext(CoroutineDispatcherProvider.default) {
        val trackDurationMs = musicDataExtractor.extractDurationMs(trackData.localUri) ?: 0L
        // The source offset is wrapped into one track length. For example, an offset of 70000 ms
        // on a 30000 ms track gives 10000. A zero track duration gives an offset of 0 and a
        // single play.
        val offsetMs = if (trackDurationMs > 0L) sourceOffsetMs % trackDurationMs else 0L
        // How many times the track has to be played to cover the playback duration
        val repeatRatio = if (trackDurationMs > 0L) (playbackDurationMs + offsetMs).toDouble() / trackDurationMs else 1.0

        // Example: a 50000 ms playback with a wrapped offset of 10000 on a 30000 ms track gives a
        // ratio of 60000 / 30000 = 2.0, so the track is rendered repeated. Looping also needs
        // shouldLoopPlayback and a non-empty mime type from the metadata retriever.
        val sourceUri = if (musicPlaybackParams.shouldLoopPlayback && repeatRatio > 1.0 &&
            !trackData.localUri.getMimeTypeByMetadataRetriever(context).isNullOrEmpty()
        ) {
            // The repeated audio is written into the session directory under a fresh timestamp
            // name with the wav extension.
            val repeatedFile = File(
                draftManager.getStorageProvider().sessionDir,
                mediaFileNameHelper.generateTimestampName() + ".$REPEATED_AUDIO_EXTENSION"
            )
            // If the repeated file could not be made, the original track URI is used and the
            // effect is built as if looping were off.
            repeatedAudioMaker.make(trackData.localUri.toFile(), repeatedFile, repeatRatio)?.toUri() ?: trackData.localUri
        } else {
            trackData.localUri
        }

        // With the original source, the effect lasts the requested playback duration. With a
        // repeated file, it lasts that file's measured length, or 0 when that cannot be read.
        val durationMs = if (sourceUri == trackData.localUri) {
            playbackDurationMs
        } else {
            musicDataExtractor.extractDurationMs(sourceUri) ?: 0L
        }

        // The uuid comes from the track id. The chosen URI and duration appear twice, the original
        // track length is kept separately, and the type is always MusicEffectType.TRACK.
        EditorMusicEffect(
            ParcelUuid(trackData.id),
            sourceUri,
            durationMs,
            0L,
            startOnTimelineMs,
            1.0f,
            0,
            sourceUri,
            durationMs,
            null,
            trackData.title,
            trackDurationMs,
            null,
            MusicEffectType.TRACK
        )
    }

    // Publishes false when no action helper exists.
    private fun checkForAppliedEffectsOfType(effectType: Int) {
        effectsAppliedData.value = actionEffectsHelper?.containsAppliedEffectsOfType(effectType)
            ?: false
    }

    // True when any editor effect, object effect or music effect is present, or when the video
    // volume has changed.
    internal fun containEffects(): Boolean {
        return effectsRepository.containsEditorEffects() || !objectsEffectsData.value.isNullOrEmpty() || appliedMusicEffects.isNotEmpty() || effectsRepository.videoVolumeHasChanged()
    }

    // An attached link counts only when the config supports interaction links. Otherwise the
    // object effect set is scanned for an InteractionEffect, and a null set gives false.
    internal fun containsInteractionEffect(): Boolean {
        return if (editorConfig.supportsInteractionLinkOnVideo && selectedAttachedLinkOnVideo != null) {
            true
        } else {
            objectsEffectsData.value?.any { it is ObjectEffect.InteractionEffect } ?: false
        }
    }

    // Used for restoring effects
    internal fun convertToTypedEffect(
        effectInfo: SerializableTimedEffectParams
    ): TypedTimedEffect<*>? {
        var provider: EffectProvider<*>? = null
        var history: Stack<ArrayList<TimeLineEntryPosition>>? = null

        // Effect types: 1 - visual, 3 - time, 4 - mask
        when (effectInfo.type) {
            1 -> {
                // Visual and time providers are matched by the simple class name of the drawable
                // they provide, so provide() is called on each candidate until one matches.
                provider = editorEffects.visual.firstOrNull {
                    it.provide().javaClass.simpleName == effectInfo.drawableClassName
                }
                history = visualEffectsHistoryStack
            }

            3 -> {
                provider = editorEffects.time.firstOrNull {
                    it.provide().javaClass.simpleName == effectInfo.drawableClassName
                }
                history = timeEffectsHistoryStack
            }

            4 -> {
                // A mask is matched when its effect URI string equals additionalInfo. No loaded
                // masks, or no match, leaves the provider null and the result null.
                val maskEffect = arEffectHandler.arMasksData.value?.firstOrNull {
                    it.effectUri.toString() == effectInfo.additionalInfo
                }
                provider = maskEffect?.let { MaskDrawableProvider(it) }
                history = maskEffectsHistoryStack
            }
        }

        // Unknown types, or types without a matching provider, return null and leave every history
        // stack unchanged.
        if (provider != null && history != null) {
            val drawable = provider.provide()
            // A drawable that is neither visual nor speed returns null before any history entry is
            // added.
            val typedEffect = if (drawable is IVisualEffectDrawable) {
                createVisualTypedEffect(
                    drawable,
                    effectInfo.startOnTimelineMs.toInt(),
                    effectInfo.effectDurationMs.toInt()
                )
            } else if (drawable is ISpeedEffectDrawable) {
                createSpeedTypedEffect(
                    drawable,
                    effectInfo.startOnTimelineMs.toInt(),
                    effectInfo.effectDurationMs.toInt()
                )
            } else {
                return null
            }

            // Add effect data to history
            var start =
                typedEffect.startTotal.toFloat() / durationHelper.totalDuration
            var end =
                (effectInfo.startOnTimelineMs + effectInfo.effectDurationMs).toFloat() / durationHelper.totalDuration
            // Editor providers use their color resource, masks get a color generated from their
            // URI, and anything else is transparent. The mask branch calls provide() again to
            // check the drawable's type.
            val color = when (provider) {
                is EditorEffectProvider<*> ->
                    ContextCompat.getColor(
                        context,
                        provider.colorRes
                    )

                else -> when (val pr = provider.provide()) {
                    is MaskDrawable ->
                        colorGenerator.generateColor(pr.effectUri.toString())

                    else -> ContextCompat.getColor(
                        context,
                        R.color.transparent
                    )
                }
            }
            val item =
                TimeLineEntryPosition(
                    start,
                    end,
                    color
                )

            // Each restored effect pushes a deep copy of the current top plus the new marker, so
            // earlier snapshots stay unchanged. Example: restoring a then b leaves [a] and [a, b]
            // on the stack.
            val newStack =
                if (history.isEmpty()) arrayListOf()
                else history.peek()
            val newPositionStack = newStack.deepCopy()
            newPositionStack.add(item)
            history.add(newPositionStack)

            return typedEffect
        }
        return null
    }

    // Both ends are converted from total-timeline milliseconds into the two-part window positions
    // that TimeBundle takes. The end is always start plus duration.
    private fun createSpeedTypedEffect(
        drawable: ISpeedEffectDrawable,
        startMs: Int,
        durationMs: Int
    ): SpeedTimedEffect {
        val position = durationHelper.getWindowPositionFromTotalPosition(startMs)
        val positionEnd =
            durationHelper.getWindowPositionFromTotalPosition(
                startMs + durationMs
            )

        val typedEffect = SpeedTimedEffect(
            drawable,
            TimeBundle(
                position[0], position[1]
            ),
            startMs,
            TimeBundle(positionEnd[0], positionEnd[1]),
            startMs + durationMs
        )
        return typedEffect
    }

    // Same conversion as createSpeedTypedEffect, but wraps the drawable in a VisualTimedEffect.
    private fun createVisualTypedEffect(
        drawable: IVisualEffectDrawable,
        startMs: Int,
        durationMs: Int
    ): VisualTimedEffect {
        val position = durationHelper.getWindowPositionFromTotalPosition(startMs)
        val positionEnd =
            durationHelper.getWindowPositionFromTotalPosition(
                startMs + durationMs
            )

        val typedEffect = VisualTimedEffect(
            drawable,
            TimeBundle(
                position[0], position[1]
            ),
            startMs,
            TimeBundle(positionEnd[0], positionEnd[1]),
            startMs + durationMs
        )
        return typedEffect
    }


    // Deletes the first file in movies storage whose name without extension equals the effect's
    // uuid string. It does nothing when the directory listing is null or no file matches.
    private fun deleteEffectFile(effect: TimedEffect) {
        val uuidString = effect.uuid.toString()
        sessionHelper.moviesStorage.listFiles()?.run {
            this.firstOrNull { file ->
                file.nameWithoutExtension == uuidString
            }
        }?.delete() ?: Unit
    }

    // Calls block only when a helper exists, it has currentEffects, and an effect there has this
    // uuid.
    private fun findEffectToRestore(uuid: UUID, block: (TypedTimedEffect<*>) -> Unit) {

        val actionHelper = actionEffectsHelper ?: return
        val effectsWithoutChanges = actionHelper.currentEffects ?: return

        effectsWithoutChanges.findEffectByUuid(uuid)?.also {
            block(it)
        }
    }

    internal val appliedMusicEffects: List<MusicEffect>
        get() = effectsRepository.musicEffects

    // Tool ids: 1001 - masks, 2001 - visual effects, 2002 - time effects
    private fun getCurrentEffectsByType(effectTypeId: Int): Stack<TypedTimedEffect<*>> {
        return when (effectTypeId) {
            1001 -> effectsRepository.maskEffects()
            2001 -> effectsRepository.visualEffects()
            2002 -> effectsRepository.timeEffects()
            else -> Stack()
        }
    }

    // Returns a deep copy, so the UI can edit the published history without touching the stored
    // stack until handleAppliedEffects assigns it back.
    private fun getEffectsHistory(effectTypeId: Int): Stack<ArrayList<TimeLineEntryPosition>> {
        return when (effectTypeId) {
            1001 -> maskEffectsHistoryStack
            2001 -> visualEffectsHistoryStack
            2002 -> timeEffectsHistoryStack
            else -> return Stack()
        }.deepCopy()
    }

    private val exportSoundParams: ExportMusicParams
        get() = ExportMusicParams(appliedMusicEffects, effectsRepository.videoVolume)

    // Does nothing if the uuid does not belong to a sticker effect. Otherwise the stored sticker
    // is swapped for a copy flagged as high resolution.
    fun handleLoadHiResStickerResult(effectUuid: ParcelUuid) {
        val effects = objectsEffectsData.value?.toMutableSet() ?: mutableSetOf()
        val effectToReplace = findObjectEffectByUuid(effectUuid) as? ObjectEffect.StickerEffect
            ?: return
        val loadedHiResEffect = effectToReplace.copy(isHiRes = true)
        effects.replace(loadedHiResEffect)
        objectsEffectsData.value = effects
    }

    private fun loadEffects(effectTypeId: Int) {
        effectsData.value = listOf()
        viewModelScope.launch {
            loadEffectsBody(effectTypeId)
        }
    }

    private fun loadHiResGif(effectUuid: ParcelUuid, sourceUri: Uri, url: String) {
        viewModelScope.launch(CoroutineDispatcherProvider.IO) {
            // Replaces the preview sticker file with the high resolution one
            loadHiResGifBody(sourceUri, url, effectUuid)
        }
    }

    // The helper is built from the tool's current effects before loading starts, and the copied
    // history is published last.
    private fun loadPreviousEffects(
        effectTypeId: Int,
        drawTypeId: Int
    ) {
        actionEffectsHelper = ActionEffectsHelper(
            getCurrentEffectsByType(effectTypeId),
            drawTypeId
        )
        loadEffects(effectTypeId)
        effectHistoryData.value = getEffectsHistory(effectTypeId)
    }

    // Every call publishes a new state, which starts background serialization through the internal
    // observer while that observer is attached and serialization is enabled.
    private fun notifyAppliedEffectStatesChanged() {
        appliedEffectsStateData.value = AppliedEffectsState(
            effectsRepository.containsColorEffect(),
            effectsRepository.containsTimeEffect(),
            effectsRepository.containsVisualEffect(),
            effectsRepository.containsMaskEffect(),
            appliedMusicEffects.isNotEmpty() || effectsRepository.videoVolumeHasChanged(),
            effectsRepository.containsTextEffect(),
            effectsRepository.containsStickerEffect(),
            selectedAttachedLinkOnVideo != null,
            containsInteractionEffect()
        )
    }

    private fun notifyAppliedEffectsChanged() {
        effectsAppliedData.value = actionEffectsHelper?.containsAppliedEffects() ?: false
    }

    private fun notifyPlayState(state: PlayState) {
        playState.value = state
    }

    // Recomputed on each access from the optimal editor size, fitted to the current aspect ratio.
    val preferredVideoSize: Size
        get() {
            val mediaSize = mediaSizeResolver.resolve(mediaResolutionProvider.provideOptimalEditorVideoSize())
            return mediaSize.provideForAspect(aspectRatio)
        }

    // Uses the player's viewport when it has one; otherwise it builds one from preferredVideoSize.
    val viewPortSize: GlViewPortSize
        get() = playerManager.getViewPortSize() ?: GlViewPortSize(preferredVideoSize)

    // The default coordinates center the bitmap in the preferred video size. The effect spans from
    // 0 to the known total duration (0 if unset) on timeline index 0 and, unlike putTextEffect
    // alone, is sent to the player.
    fun putFullRangedTextEffect(
        bitmap: Bitmap,
        appearanceParams: TextOnVideoAppearanceParams,
        coordinatesParams: ObjectEffectCoordinatesParams =
            getCenterEffectCoordinatesParams(
                effectWidth = bitmap.width,
                effectHeight = bitmap.height,
                videoSize = preferredVideoSize,
            )
    ) {
        val effectId = ParcelUuid(UUID.randomUUID())
        val effect = putTextEffect(
            effectId,
            bitmap,
            appearanceParams,
            coordinatesParams,
            0,
            editorTotalDurationData.value?.toLong() ?: 0,
            0
        )
        playerManager.putTypedEffect(2, effect)
    }

    // The player's effect set replaces the repository's. Music is then re-sent to the player and a
    // new state is published.
    override fun handleEffectsUpdate(newEffects: Effects) {
        effectsRepository.effects = newEffects
        playerManager.setMusicEffects(appliedMusicEffects)
        notifyAppliedEffectStatesChanged()
    }

    override fun handleFrameBitmap(bitmap: Bitmap?, framePosition: Int) {

    }

    override fun handleIndexedThumbBitmap(data: ThumbCollectorThread.ThumbnailResult) {
        viewModelScope.launch(CoroutineDispatcherProvider.IO) {
            handleIndexedThumbBitmapBody(data)
        }
    }

    // Offsets are running sums of every range's count except the last. Example: counts 5, 4, 4
    // give offsets 0, 5, 9. A single range gives [0], and zip stops at the shorter list.
    override fun handleVideoThumbsMeta(result: ThumbCollectorThread.ResultVideoThumbsMeta) {
        val thumbsCount = result.videoRangesThumbsMeta.dropLast(1).map { it.thumbsCount }
        val offsets = listOf(0) + (
            if (thumbsCount.isEmpty()) {
                thumbsCount
            } else {
                thumbsCount.runningReduce { acc, i -> acc + i }
            }
        )
        thumbnailsStartIndices =
            result.videoRangesThumbsMeta.map { it.uuid }.zip(offsets).toMap()
        thumbsMetaData.value = result
    }

    // Adds the sticker, marked as not high resolution, to the object set and returns the timed
    // effect without sending it to the player; the caller must do that.
    fun putStickerEffect(
        parcelUuid: ParcelUuid,
        stickerUri: Uri,
        coordinatesParams: ObjectEffectCoordinatesParams,
        title: String,
        startOnTimelineMs: Long,
        effectDurationMs: Long,
        timelineIndex: Int
    ): VisualTimedEffect {
        val effects = objectsEffectsData.value?.toMutableSet() ?: mutableSetOf()
        val rectParams = RectParams()
        val drawable = GifObjectDrawable(parcelUuid.uuid, stickerUri, rectParams)
        val effect = ObjectEffect.StickerEffect(
            parcelUuid,
            startOnTimelineMs,
            effectDurationMs,
            timelineIndex,
            coordinatesParams,
            stickerUri,
            false,
            title
        )

        setCoordinates(
            rectParams,
            coordinatesParams.x,
            coordinatesParams.y,
            coordinatesParams.width,
            coordinatesParams.height,
            coordinatesParams.scale,
            coordinatesParams.rotation
        )
        effects.add(effect)
        objectsEffectsData.value = effects

        return createVisualTypedEffect(
            drawable, startOnTimelineMs.toInt(),
            effectDurationMs.toInt()
        )
    }

    // Adds the text effect to the object set and returns its timed effect. It is not sent to the
    // player here.
    fun putTextEffect(
        parcelUuid: ParcelUuid,
        bitmap: Bitmap,
        appearanceParams: TextOnVideoAppearanceParams,
        coordinatesParams: ObjectEffectCoordinatesParams,
        startOnTimelineMs: Long,
        effectDurationMs: Long,
        timelineIndex: Int
    ): VisualTimedEffect {
        val rectParams = RectParams()
        val drawable = TextObjectDrawable(parcelUuid.uuid, bitmap, rectParams)
        val effect = ObjectEffect.TextEffect(
            parcelUuid,
            startOnTimelineMs,
            effectDurationMs,
            timelineIndex,
            coordinatesParams,
            appearanceParams,
            bitmap,
        )

        setCoordinates(
            rectParams,
            coordinatesParams.x,
            coordinatesParams.y,
            coordinatesParams.width,
            coordinatesParams.height,
            coordinatesParams.scale,
            coordinatesParams.rotation
        )
        objectsEffectsData.value = objectsEffectsData.value?.plus(effect) ?: setOf(effect)

        return createVisualTypedEffect(
            drawable, startOnTimelineMs.toInt(),
            effectDurationMs.toInt()
        )
    }

    // Interaction effects are kept. Each removal reads the current set again, so the removals
    // build on one another.
    fun removeAllObjectEffects() {
        val objects = objectsEffectsData.value ?: emptySet()
        objects.filter { effect ->
            effect !is ObjectEffect.InteractionEffect
        }.forEach { objectEffect ->
            removeObjectEffect(objectEffect, false)
        }
    }

    // Color (LUT) drawables stay. Everything else in the visual and speed stacks is removed from
    // the player, pending tool actions are cancelled, and all three histories are cleared.
    fun removeAllTimedEffects() {
        effectsRepository.effects.run {
            (visualStack + speedStack)
        }.filterNot {
            // always keep color effect
            it.drawable is LUTDrawable
        }.forEach { effect ->
            playerManager.removeEffectByUuid(
                effect.drawable.type,
                effect.provideUuid(),
                false
            )
        }

        actionEffectsHelper?.cancel()

        timeEffectsHistoryStack.clear()
        visualEffectsHistoryStack.clear()
        maskEffectsHistoryStack.clear()
    }

    private fun removeEffectInternal(effect: IEffectDrawable, notifyWhenDone: Boolean) {
        playerManager.removeEffectByUuid(effect.type, effect.uuid, notifyWhenDone)
    }

    // Any running collector is shut down first, so only one thread produces thumbnails. Each range
    // requests its own play window and rotation.
    private fun requestThumbs(videoRanges: List<VideoRecordRange>, totalDurationMs: Long) {
        stopVideoThumbsThread()

        val thumbParams = ThumbCollectorThread.ThumbParams(
            0,
            0,
            THUMBNAILS_COUNT.toDouble(),
            totalDurationMs
        )
        val videoParams = videoRanges.map { range ->
            ThumbCollectorThread.ThumbVideoRequestParams(
                range.mediaId,
                range.sourceUri,
                LongRange(range.playFromMs, range.playToMs),
                range.rotation
            )
        }
        thumbsCollectorHandler = ThumbCollectorThread(
            context, thumbParams, videoParams, thumbsMessageHandler
        ).startAndGetHandler()
        thumbsCollectorHandler?.sendCollectAll()
    }

    // Object effect files are deleted before the set is emptied. The set and history are cleared
    // with postValue, so reading them right after this call can still return the old values.
    fun resetEffects() {
        effectsRepository.reset()
        timeEffectsHistoryStack.clear()
        visualEffectsHistoryStack.clear()
        maskEffectsHistoryStack.clear()
        objectsEffectsData.value?.forEach { objectEffect ->
            deleteEffectFile(objectEffect)
        }
        objectsEffectsData.postValue(emptySet())
        effectHistoryData.postValue(Stack())
        resetLastColorEffect()
    }

    private fun resetLastColorEffect() {
        arEffectHandler.resetLastLutEffect()
    }

    // Only launches the restore on IO. The returned Job lets the caller wait for it.
    internal suspend fun restoreEffects(): Job {
        return viewModelScope.launch(CoroutineDispatcherProvider.IO) {
            RestoreEffectsCoroutine(this@EditorViewModel)()
        }
    }

    // Unlike the internal observer, this does not cancel or wait for an earlier serialization.
    private fun serializeAllEffects() {
        viewModelScope.launch(CoroutineDispatcherProvider.IO) {
            EditorViewModelSerializeAllEffects(this@EditorViewModel).run()
        }
    }

    internal fun serializeMusicEffects(effects: Iterable<MusicEffect>): Job {
        return viewModelScope.launch(CoroutineDispatcherProvider.IO) {
            EditorViewModelSerializeMusicEffects(this@EditorViewModel).run(effects)
        }
    }

    // Builds the four corners of the unscaled rectangle, then scales and rotates them around its
    // center. Example: x 0, y 0, width 100, height 50, scale 2, rotation 0 give corners (-50,-25),
    // (150,-25), (-50,75), (150,75).
    private fun setCoordinates(
        rectParams: RectParams,
        x: Float,
        y: Float,
        width: Float,
        height: Float,
        scale: Float,
        rotation: Float
    ) {
        val points = floatArrayOf(
            x, y, x + width, // top left(x1 y1), top right(x2 y2)
            y, x, y + height, // bot left(x3 y3), bot right(x4 y4)
            x + width, y + height
        )

        transformationMatrix.run {
            reset()
            val xAnchor = x + width / 2
            val yAnchor = y + height / 2
            postScale(scale, scale, xAnchor, yAnchor)
            postRotate(rotation, xAnchor, yAnchor)
            mapPoints(points)
        }

        rectParams.set(
            points[0], points[1],
            points[2], points[3],
            points[4], points[5],
            points[6], points[7]
        )
    }

    // Stores the list, sends it to the player, marks music as generated, and publishes a new
    // state.
    fun setMusicEffects(listMusicEffects: List<MusicEffect>) {
        effectsRepository.musicEffects = listMusicEffects
        playerManager.setMusicEffects(listMusicEffects)
        musicEffectsWereGenerated.set(true)

        notifyAppliedEffectStatesChanged()
    }

    // No new state is published here, so containsMusic reflects the volume change only at the next
    // notifyAppliedEffectStatesChanged.
    internal fun setVideoVolume(videoVolume: Float) {
        effectsRepository.videoVolume = videoVolume
        playerManager.sendVideoVolume(videoVolume)
    }

    private fun stopVideoThumbsThread() {
        thumbsCollectorHandler?.sendShutdown()
        thumbsCollectorHandler = null
    }

    //********************************** ViewModel observable properties
    //**********************************
    //**********************************
    val canApplyEffects: Boolean
        get() = maskRenderFactory.supportsMaskRendering()

    // Some labels differ from the property they print, for example trimmerMaxVideoSources shows
    // maxMediaSources.
    val formattedConfig: String
        get() = with(editorConfig) {
            "EditorConfig {\n        minTotalVideoDurationMs: $minTotalVideoDurationMs" +
                "\n        maxTotalVideoDurationMs: $maxTotalVideoDurationMs" +
                "\n        trimmerMaxVideoSources: $maxMediaSources" +
                "\n        trimmerSupportsMultiChoice: $trimmerSupportsMultiChoice" +
                "\n        trimmerAppearanceThreshold: $trimmerAppearanceThreshold" +
                "\n        trimmerMinSourceVideoDurationMs: $trimmerMinSourceVideoDurationMs" +
                "\n        slideShowSourceVideoDurationMs: $slideShowSourceVideoDurationMs" +
                "\n        editorSupportsTimeEffects: $editorSupportsTimeEffects" +
                "\n        editorSupportsVisualEffects: $editorSupportsVisualEffects" +
                "\n        editorSupportsMusicMixer: $editorSupportsMusicMixer" +
                "\n        editorFenriroColorEffectsAssetsPath: $editorFenriroColorEffectsAssetsPath" +
                "\n        supportsEditorLinkOnVideo: $supportsEditorLinkOnVideo" +
                "\n        textOnVideoMaxSymbols: $textOnVideoMaxSymbols" +
                "\n        hasQuestionOnVideo: $supportsInteractionQuestion" +
                "\n        hasQuizOnVideo: $supportsInteractionQuiz" +
                "\n        hasInterestOnVideo: $supportsInteractionInterest" +
                "\n        hasPollOnVideo: $supportsInteractionPoll" +
                "\n        hasInteractionLinkOnVideo: $supportsInteractionLinkOnVideo" +
                "\n}"
        }

    // asLiveData creates a new LiveData on each access, so callers should keep the instance they
    // observe.
    val indexedThumbBitmapFlow: LiveData<IndexedValue<Bitmap>>
        get() = indexedThumbBitmapChannel.asLiveData()

    fun getLastLutEffect(): ArEffect {
        return arEffectHandler.lastLutEffect
    }

    // Every applied music effect is cast to EditorMusicEffect before the first is taken. An empty
    // list gives null.
    val musicTrackData: TrackData?
        get() {
            return appliedMusicEffects.map { effect ->
                effect as EditorMusicEffect
                TrackData(effect.uuid.uuid, effect.sourceTitle, effect.sourceUri)
            }.firstOrNull()
        }

    fun applyInteractionEffect(interactionType: InteractionOnVideoType) {
        interactionOnVideoJustAdded.value = Event(interactionType)
    }

    // Replays the helper's recorded actions in reverse: added effects are removed from the player,
    // and removed effects are put back from the helper's current effects by uuid.
    fun cancelAppliedEffects() {
        effectsSerializationEnabled = true
        actionEffectsHelper?.cancel()?.forEach { cancelEffect ->
            // 10 - effect was added, 11 - effect was removed
            when (cancelEffect.type) {
                10 -> playerManager.removeEffectByUuid(
                    cancelEffect.effect.type,
                    cancelEffect.effect.uuid,
                    true
                )

                11 -> {
                    val uuid = cancelEffect.effect.uuid
                    findEffectToRestore(uuid) {
                        playerManager.putTypedEffect(cancelEffect.effect.type, it)
                    }
                }
            }
        }
    }

    // The edited text effect is replaced under a new uuid. The old player entry and file are
    // removed, the bitmap is saved under the new uuid, and a fresh drawable with recomputed
    // corners is sent to the player.
    fun changeTextEffect(effect: ObjectEffect.TextEffect) {
        val effects = objectsEffectsData.value?.toMutableSet() ?: mutableSetOf()
        playerManager.removeEffectByUuid(
            2,
            effect.uuid.uuid,
            false
        )
        effects.remove(effect)
        deleteEffectFile(effect)
        val rectParams = RectParams()
        val uuid = UUID.randomUUID()
        val deepCopy = TextObjectDrawable(uuid, effect.bitmap, rectParams)
        val copy = effect.copy(uuid = ParcelUuid(uuid))
        sessionHelper.saveTextBitmap(copy.uuid, copy.bitmap, true)

        setCoordinates(
            rectParams,
            copy.coordinatesParams.x,
            copy.coordinatesParams.y,
            copy.coordinatesParams.width,
            copy.coordinatesParams.height,
            copy.coordinatesParams.scale,
            copy.coordinatesParams.rotation
        )

        effects.add(copy)
        playerManager.putTypedEffect(
            2,
            createVisualTypedEffect(
                deepCopy, copy.startOnTimelineMs.toInt(),
                copy.effectDurationMs.toInt()
            )
        )

        objectsEffectsData.value = effects
    }

    fun clearCurrentSession() {
        clearDataJob = viewModelScope.launch(CoroutineDispatcherProvider.IO) {
            clearCurrentSessionBody()
        }
    }

    fun clearPlayerSurfaceHolder(surfaceHolder: SurfaceHolder) {
        playerManager.clearSurfaceHolder(surfaceHolder)
    }

    fun containsChanges(): Boolean {
        return containEffects()
    }

    fun containsVisualOrTimeEffectChanges(): Boolean {
        return actionEffectsHelper?.containsChanges() ?: false
    }

    fun downloadEffect(effect: Effect) {
        viewModelScope.launch {
            downloadEffectBody(effect)
        }
    }

    fun findObjectEffectByUuid(uuid: ParcelUuid): ObjectEffect? {
        return objectsEffectsData.value?.firstOrNull { objects ->
            objects.uuid == uuid
        }
    }

    // Stores the tool's edited history. Unknown ids only re-enable serialization and publish the
    // state.
    fun handleAppliedEffects(
        effectTypeId: Int,
        history: Stack<ArrayList<TimeLineEntryPosition>>
    ) {
        effectsSerializationEnabled = true
        when (effectTypeId) {
            1001 -> maskEffectsHistoryStack = history
            2001 -> visualEffectsHistoryStack = history
            2002 -> timeEffectsHistoryStack = history
        }

        notifyAppliedEffectStatesChanged()
    }

    override fun handlePlayerStoppedAtPosition(position: Int) {
        editorPositionUpdateData.value = position
        editorApplyingEffect.value = false
        onEffectApplyingStopCallback?.invoke()
    }

    override fun handlePositionUpdate(positionMs: Int) {
        editorPositionUpdateData.value = positionMs
    }

    override fun handleTimeEffectNotAdded() {
        onEffectNotAddedCallback?.invoke()
    }

    // Publishes the duration before any restart, so observers see it first.
    override fun handleTotalDuration(durationMs: Int) {
        editorTotalDurationData.value = durationMs
        if (isNeedToRestartVideo) {
            restartVideo()
        }
    }

    override fun handleVisualEffectNotAdded() {
        onEffectNotAddedCallback?.invoke()
    }

    // Checks storage against the summed playback duration at the highest range speed. It expects
    // at least one range, because maxOf throws on an empty list.
    fun hasEnoughSpaceForExport(videoRangeList: VideoRangeList): Boolean {
        val totalDurationMs = videoRangeList.data.sumOf {
            it.providePlaybackDurationMs()
        }
        val maxSpeed = videoRangeList.data.maxOf {
            it.speed
        }

        return sessionHelper.hasEnoughSpace(totalDurationMs, maxSpeed)
    }

    fun loadTextFonts() {
        viewModelScope.launch {
            loadTextFontsBody()
        }
    }

    fun musicEffectsNotGenerated(): Boolean {
        return !musicEffectsWereGenerated.get()
    }

    // Clearing the flag makes music effects count as not generated again. If a clear job exists,
    // shouldClearData turns true once it finishes, or immediately if it already has.
    fun onBack() {
        musicEffectsWereGenerated.set(false)
        clearDataJob?.invokeOnCompletion {
            clearDataJob = null
        }
        stopVideoThumbsThread()
    }

    override fun onCleared() {
        arEffectHandler.release()
        super.onCleared()
        stopVideoThumbsThread()
    }

    fun onClose() {
        stopVideoThumbsThread()
        playerManager.release()
    }

    fun onDestroy() {
        effectsRepository.musicEffects = listOf()
        notifyAppliedEffectStatesChanged()
    }

    // Only PlayerManagerException is caught and turned into a localized error. The scale type is
    // set whether or not preparation succeeded.
    fun onOpen() {
        try {
            playerManager.prepare(
                this,
                maskRenderFactory, false, preferredVideoSize,
                playbackErrorListener,
            )
        } catch (e: PlayerManagerException) {
            Log.w(TAG, "Player initialization", e)
            playerExceptionData.value =
                Event(
                    resources.getString(
                        R.string.err_editor_player_initializer,
                    ),
                )
        }
        playerManager.setScaleType(videoScaleType)
    }

    // Seeks to the last reported position, or 0, before the start coroutine runs.
    fun onStart(args: EditorArgs) {
        playerManager.requestDurationAndSeekTo(editorPositionUpdateData.value ?: 0)
        viewModelScope.launch {
            OnStartEffectsCoroutine(this@EditorViewModel, args)()
        }
    }

    // Removing the internal observer stops automatic serialization until it is attached again.
    fun onStop() {
        playerManager.pauseVideo()
        playState.value = PlayState.PAUSED
        appliedEffectsStateData.removeObserver(appliedEffectsStateInternalObserver)
    }

    // Pauses, switches the edit type, asks the player for its position, and marks the state as
    // paused.
    fun pausePlayer() {
        playerManager.pauseAndSeekTo()
        playerManager.setEditType(0)
        playerManager.requestPosition()
        playState.value = PlayState.PAUSED
    }

    fun pauseVideo() {
        playerManager.pauseVideo()
        playState.value = PlayState.PAUSED
    }

    fun playVideo() {
        playerManager.playVideo(true)
        playState.value = PlayState.PLAYING_ALONG_WITH_EFFECT
    }

    //********************************** Editor actions **********************************
    //**********************************
    //**********************************
    fun prepareEditorEffects(effectTypeId: Int) {
        effectsSerializationEnabled = false
        // Tool ids: 1000 - color effects, 1001 - masks, 2001 - visual effects, 2002 - time effects
        when (effectTypeId) {
            1001 -> {
                loadPreviousEffects(1001, 4)
                checkForAppliedEffectsOfType(4)
                pausePlayer()
            }

            2001 -> {
                loadPreviousEffects(
                    2001,
                    1
                )
                checkForAppliedEffectsOfType(1)
                pausePlayer()
            }

            2002 -> {
                loadPreviousEffects(
                    2002,
                    3
                )
                checkForAppliedEffectsOfType(3)
                pausePlayer()
            }

            // The color tool keeps no action helper and no history. It only records the current
            // LUT.
            1000 -> {
                lastColorEffect = getLastLutEffect()
                actionEffectsHelper = null
                effectHistoryData.value = Stack()
            }
        }
    }

    // Example: total 10000 and position 10000 give false. An unknown total also gives false, and a
    // missing position counts as 0.
    fun prepareStartEffect(): Boolean {
        val totalDuration = editorTotalDurationData.value ?: return false
        if (totalDuration > (editorPositionUpdateData.value ?: 0)) {
            playState.value = PlayState.PLAYING_ALONG_WITH_EFFECT
            return true
        }
        return false
    }

    // The effect is centered on the given point and spans the full known duration. It is only
    // added to the object set, not to the player, and a new state is published because it changes
    // containsInteraction.
    fun putFullRangedInteractionEffect(
        x: Float,
        y: Float,
        bitmap: Bitmap,
        params: InteractionParams,
    ) {
        val coordinatesParams = getCenterEffectCoordinatesParams(
            x,
            y,
            bitmap.width,
            bitmap.height,
            preferredVideoSize,
        )
        val rectParams = RectParams()
        val effect = ObjectEffect.InteractionEffect(
            ParcelUuid(UUID.randomUUID()),
            0L,
            editorTotalDurationData.value?.toLong() ?: 0L,
            0,
            coordinatesParams,
            params,
            bitmap
        )

        setCoordinates(
            rectParams,
            x,
            y,
            coordinatesParams.width,
            coordinatesParams.height,
            coordinatesParams.scale,
            coordinatesParams.rotation
        )
        objectsEffectsData.value = objectsEffectsData.value?.plus(effect) ?: setOf(effect)
        notifyAppliedEffectStatesChanged()
    }

    fun putFullRangedStickerEffect(params: StickerEffectCreationParams) {
        val effects = objectsEffectsData.value?.toMutableSet() ?: mutableSetOf()
        val coordinatesParams = getCenterEffectCoordinatesParams(
            effectWidth = params.width,
            effectHeight = params.height,
            videoSize = preferredVideoSize,
        )
        val rectParams = RectParams()
        val uuid = UUID.randomUUID()
        val parcelUuid = ParcelUuid(uuid)
        // A null URI from saveGif publishes NotEnoughSpaceEvent and adds nothing.
        val uri = sessionHelper.saveGif(parcelUuid.toString(), params.stickerBuffer)
        if (uri == null) {
            actionEventData.value = Event(NotEnoughSpaceEvent)
            return
        }
        val drawable = GifObjectDrawable(parcelUuid.uuid, uri, rectParams)
        val effect = ObjectEffect.StickerEffect(
            parcelUuid,
            0L,
            editorTotalDurationData.value?.toLong() ?: 0L,
            0,
            coordinatesParams,
            uri,
            false,
            params.title
        )

        setCoordinates(
            rectParams,
            coordinatesParams.x,
            coordinatesParams.y,
            coordinatesParams.width,
            coordinatesParams.height,
            coordinatesParams.scale,
            coordinatesParams.rotation
        )
        effects.add(effect)
        // The drawable goes to the player before the set is published, and the high-resolution
        // download starts last.
        playerManager.putEffectDrawable(2, drawable)
        objectsEffectsData.value = effects
        loadHiResGif(parcelUuid, uri, params.hiResUrl)
    }

    fun putLutEffect(effect: ArEffect) {
        putLutJob?.run {
            if (isActive)
                cancel()
        }

        // An effect with an empty URI string removes the current LUT instead of loading one.
        if (effect.uri.isEmpty()) {
            playerManager.removeLutEffect()
        } else {
            putLutJob = viewModelScope.launch {
                PutLutEffectCoroutine(this@EditorViewModel, effect)()
            }
        }
    }

    // Records the drawable in the helper, if any, before sending it to the player, then publishes
    // whether any recorded effects remain.
    fun putTimeEffect(effectDrawable: IEffectDrawable) {
        actionEffectsHelper?.put(effectDrawable, 3)
        playerManager.putEffectDrawable(3, effectDrawable)

        effectsAppliedData.value = actionEffectsHelper?.containsAppliedEffects() ?: false
    }

    fun removeLutEffect() {
        playerManager.removeLutEffect()
        resetLastColorEffect()
    }

    // Returns early if no stored effect has that uuid. Interaction effects only publish a new
    // state. Other effects are removed from the player, and their file is deleted when requested.
    fun removeObjectEffect(
        effect: ObjectEffect,
        notifyWhenDone: Boolean = true,
        deleteEffectFile: Boolean = false,
    ) {
        val effects = objectsEffectsData.value?.toMutableSet() ?: mutableSetOf()
        val effectToRemove = findObjectEffectByUuid(effect.uuid) ?: return
        effects.remove(effectToRemove)
        objectsEffectsData.value = effects
        if (effect is ObjectEffect.InteractionEffect) {
            notifyAppliedEffectStatesChanged()
        } else {
            playerManager.removeEffectByUuid(
                2,
                effect.uuid.uuid,
                notifyWhenDone
            )
            if (deleteEffectFile) {
                deleteEffectFile(effect)
            }
        }
    }

    // The current link is passed to the provider, and only a Content result replaces it.
    fun requestLink() {
        val intentResult = linkOnVideoProvider.requestContent(
            context,
            bundleOf(EXTRA_LINK_ON_VIDEO to selectedAttachedLinkOnVideo)
        )
        if (intentResult is ContentFeatureProvider.Result.Content) {
            setAttachLink(intentResult.content)
        }
    }

    fun restartVideo() {
        playerManager.restartVideo()
        playState.value = PlayState.PLAYING
    }

    // Stores a copy of the current draft without a parent, then makes that copy the current
    // draft's parent. It throws if there is no current draft.
    fun saveCurrentDraft() {
        val last = draftManager.copy()
        draftManager.update(last.copy(parent = null))
        draftManager.update(draftManager.current.value!!.copy(parent = last))
    }

    fun setAttachLink(
        linkOnVideo: LinkOnVideo?,
        notifyEffectsChanged: Boolean = true,
    ) {
        selectedAttachedLinkOnVideo = linkOnVideo
        if (notifyEffectsChanged) {
            notifyAppliedEffectStatesChanged()
        }
    }

    fun setEditorPlayerType() {
        playerManager.setEditType(0)
    }

    // Collects the ranges, repository effects, music and volume, sizes, and aspect into the holder
    // for a later export.
    fun setExportParams(videoRanges: VideoRangeList) {
        val exportParams = ExportTaskParams(
            videoRanges = videoRanges,
            effects = effectsRepository.effects,
            exportMusicParams = exportSoundParams,
            coverFrameSize = preferredVideoSize,
            aspect = aspectRatio,
            videoSize = mediaResolutionProvider.provideOptimalEditorVideoSize()
        )
        exportParamsHolder.exportTaskParams = exportParams
    }

    fun setLastLutEffect(checkableEffect: CheckableArEffect) {
        arEffectHandler.toggleLastLutEffect(checkableEffect)
    }

    fun setMaskEffect(effectDrawable: IEffectDrawable) {
        actionEffectsHelper?.put(effectDrawable, 4)
        playerManager.putEffectDrawable(4, effectDrawable)

        effectsAppliedData.value = actionEffectsHelper?.containsAppliedEffects() ?: false
    }

    fun setPlayerSurfaceHolder(surfaceHolder: SurfaceHolder) {
        playerManager.setSurfaceHolder(surfaceHolder)
    }

    fun setTimelinePlayerType() {
        playerManager.setEditType(1)
    }

    fun setVideoRanges(videoRanges: List<VideoRecordRange>) {
        durationHelper.setVideoRanges(videoRanges)
        playerManager.setVideoRanges(videoRanges)
        val totalDurationMs = videoRanges.calculateDuration()
        editorTotalDurationData.value = totalDurationMs.toInt()
        requestThumbs(videoRanges, totalDurationMs)
    }

    fun setVisualEffect(effectDrawable: IEffectDrawable) {
        actionEffectsHelper?.put(effectDrawable, 1)
        playerManager.putEffectDrawable(1, effectDrawable)
        effectsAppliedData.value = actionEffectsHelper?.containsAppliedEffects() ?: false
    }

    fun shouldClearData(): Boolean {
        return clearDataJob == null
    }

    fun shouldUpdateCurrentDraft(): Boolean {
        return draftManager.isCurrentDraftInEdit()
    }

    fun startApplyingEffect() {
        editorApplyingEffect.value = true
    }

    // Stops the active tool's effect in the player. The state becomes paused for every id,
    // including unknown ones.
    fun stopApplyingEffect(effectTypeId: Int) {
        when (effectTypeId) {
            1001 ->
                playerManager.stopMaskEffect()

            2001 ->
                playerManager.stopVisualEffect()

            2002 ->
                playerManager.stopTimeEffect()
        }

        playState.value = PlayState.PAUSED
    }

    // Any state other than PAUSED, including a null state, pauses.
    fun togglePlay() {
        if (playState.value == PlayState.PAUSED) {
            playVideo()
        } else {
            pauseVideo()
        }
    }

    // When the undone effect is still in the repository, the player first seeks to its start and
    // pauses. The effect is then removed whether or not it was found.
    fun undoLastEffect() {
        val removedEffect = actionEffectsHelper?.undo()
        removedEffect?.run {
            effectsRepository.findEffect(
                uuid,
                type
            )?.run {
                playerManager.seekTo(
                    this.startTotal, false, true
                )
                playState.value = PlayState.PAUSED
            }
            playerManager.removeEffectByUuid(type, uuid, true)
        }
        effectsAppliedData.value = actionEffectsHelper?.containsAppliedEffects() ?: false
    }

    // Acts only when the current draft has a parent: it detaches and deletes that parent, then
    // takes a fresh parent snapshot. It throws if there is no current draft.
    fun updateCurrentDraft() {
        draftManager.current.value!!.also { last ->
            last.parent?.let { parent ->
                draftManager.update(last.copy(parent = null))
                draftManager.delete(parent)
                saveCurrentDraft()
            }
        }
    }

    // Returns without changes unless the repository holds a visual drawable for this uuid, so
    // interaction effects are never updated here. The same drawable gets new corners and is
    // re-sent to the player with the effect's timing.
    fun updateObjectEffectCoordinates(
        effect: ObjectEffect,
        coordinatesParams: ObjectEffectCoordinatesParams
    ) {
        val effects = effectsRepository.objectEffects()
        val drawable =
            effects.findEffectByUuid(effect.uuid.uuid)?.drawable as? IVisualEffectDrawable
                ?: return
        val rectParams = drawable.renderParamsProvider as? RectParams
        val objectEffects = objectsEffectsData.value?.toMutableSet() ?: mutableSetOf()
        val found = when (effect) {
            is ObjectEffect.TextEffect -> effect.copy(coordinatesParams = coordinatesParams)
            is ObjectEffect.StickerEffect -> effect.copy(coordinatesParams = coordinatesParams)
            is ObjectEffect.InteractionEffect -> effect.copy(coordinatesParams = coordinatesParams)
        }
        if (rectParams != null) {
            setCoordinates(
                rectParams,
                coordinatesParams.x, coordinatesParams.y,
                coordinatesParams.width, coordinatesParams.height,
                coordinatesParams.scale, coordinatesParams.rotation
            )
        }
        objectEffects.replace(found)
        objectsEffectsData.value = objectEffects
        playerManager.removeEffectByUuid(
            2,
            effect.uuid.uuid,
            false
        )
        playerManager.putTypedEffect(
            2,
            createVisualTypedEffect(
                drawable,
                found.startOnTimelineMs.toInt(),
                found.effectDurationMs.toInt()
            )
        )
    }

    fun userSeeksTo(progress: Int, pauseVideo: Boolean) {
        playerManager.seekTo(progress, true, pauseVideo)
        playState.value = PlayState.USER_TRACKING_TIMELINE
    }

    fun userStoppedTrackingTimeline() {
        playerManager.pauseVideo()
        playState.value = PlayState.PAUSED
    }

    // Published through actionEventData when a sticker could not be saved.
    object NotEnoughSpaceEvent
}
