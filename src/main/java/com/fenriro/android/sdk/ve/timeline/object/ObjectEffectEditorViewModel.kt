/*
 * Edits object effects (text, sticker and interaction) placed on a stack of timeline lines. On
 * prepare it restores effects from the session params file and keeps them as a snapshot. New text
 * and sticker effects are added at the player position on a free line, and the line count grows or
 * shrinks as effects move. saveEffects and discardChanges compare the current list with that
 * snapshot to delete files and rewrite the params file. effectType must be assigned before
 * prepare, because restoring, filtering and selection all read it.
 */
package com.fenriro.android.sdk.ve.timeline.`object`

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelUuid
import android.os.Vibrator
import android.util.Log
import android.util.Size
import androidx.annotation.VisibleForTesting
import androidx.core.net.toFile
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.fenriro.android.sdk.ve.timeline.TimelineBaseViewModel
import com.fenriro.android.sdk.ve.timeline.domain.EffectError
import com.fenriro.android.sdk.ve.timeline.domain.TimelineEffectEditorActionButton
import com.fenriro.android.sdk.ve.timeline.`object`.data.ObjectEditorActionProvider
import com.fenriro.android.sdk.ve.timeline.`object`.data.ObjectEditorConfig
import com.fenriro.sdk.core.CoroutineDispatcherProvider
import com.fenriro.sdk.core.MediaResolutionProvider
import com.fenriro.sdk.core.MediaSizeResolver
import com.fenriro.sdk.core.data.DurationFormatter
import com.fenriro.sdk.core.ui.Event
import com.fenriro.sdk.core.ui.alert.ConfirmationDialogProvider
import com.fenriro.sdk.core.ui.ext.nonNull
import com.fenriro.sdk.ve.data.EditorSessionHelper
import com.fenriro.sdk.ve.player.PlayerManager
import com.fenriro.sdk.ve.player.VideoScaleType
import com.fenriro.sdk.ve.render.IMaskRendererFactory
import com.fenriro.sdk.ve.thumbs.ThumbCollectorThread
import com.fenriro.sdk.veui.data.EditorConfig
import com.fenriro.sdk.veui.data.SessionJsonSerializer
import com.fenriro.sdk.veui.data.SessionJsonSerializerHelper
import com.fenriro.sdk.veui.data.StickerLoader
import com.fenriro.sdk.veui.data.StickerLoadingException
import com.fenriro.sdk.veui.domain.EffectsRepository
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams
import com.fenriro.sdk.veui.domain.SerializableObjectEffectParams
import com.fenriro.sdk.veui.domain.StickerEffectCreationParams
import com.fenriro.sdk.veui.domain.effects.ObjectEffect
import com.fenriro.sdk.veui.domain.getCenterEffectCoordinatesParams
import com.fenriro.sdk.veui.domain.textonvideo.TextOnVideoAppearanceParams
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Most constructor dependencies are only forwarded to TimelineBaseViewModel; the configs, the
 * action provider and the sticker loader are used here directly.
 */
class ObjectEffectEditorViewModel(
    context: Context,
    playerManager: PlayerManager,
    maskRenderFactory: IMaskRendererFactory,
    effectsRepository: EffectsRepository,
    mediaSizeResolver: MediaSizeResolver,
    vibrator: Vibrator,
    timelineDurationFormatter: DurationFormatter,
    sessionHelper: EditorSessionHelper,
    mediaResolutionProvider: MediaResolutionProvider,
    videoScaleType: VideoScaleType,
    val editorConfig: EditorConfig,
    private val actionsProvider: ObjectEditorActionProvider,
    val objectEditorConfig: ObjectEditorConfig,
    private val stickerLoader: StickerLoader,
    val confirmationDialogProvider: ConfirmationDialogProvider,
) : TimelineBaseViewModel<ObjectEffect>(
    context = context,
    playerManager = playerManager,
    maskRenderFactory = maskRenderFactory,
    effectsRepository = effectsRepository,
    sessionHelper = sessionHelper,
    mediaSizeResolver = mediaSizeResolver,
    vibrator = vibrator,
    timelineDurationFormatter = timelineDurationFormatter,
    mediaResolutionProvider = mediaResolutionProvider,
    videoScaleType = videoScaleType,
) {
    companion object {
        private const val TAG = "EffectEditorViewModel"
    }

    /**
     * Holds the effect class this editor shows. Reading it before it is assigned throws
     * UninitializedPropertyAccessException, and the restore coroutine started in prepare reads it.
     */
    lateinit var effectType: Class<out ObjectEffect>

    var objectEffectAreaSize = Size(0, 0)

    /**
     * The config default duration, capped by the video length when that length is known. For
     * example, a total of 3000 ms and a default of 5000 ms give 3000; a total of 0 gives the
     * default.
     */
    private val newEffectMinDurationMs: Long
        get() = when {
            totalDurationMs != 0L -> {
                Math.min(totalDurationMs, objectEditorConfig.objectEffectDefaultDuration)
            }

            else -> {
                objectEditorConfig.objectEffectDefaultDuration
            }
        }

    /* Number of effect lines. Initially equal to [ObjectEditorConfig.objectInitialTimelineCount]. */
    override var timelineCount = objectEditorConfig.objectInitialTimelineCount
        /**
         * Changed only by findFreeTimelineIndex, incrementTimelineCount, restoreEffects and
         * calculateExcessLines.
         */
        private set

    val maxVisibleTimelineCount: Int
        get() = objectEditorConfig.objectMaxVisibleTimelineCount
    val minEffectDurationMs: Long
        get() = objectEditorConfig.objectEffectMinDurationMs

    /**
     * Snapshot of the effects as restored. containsChanges, saveEffects, discardChanges and
     * shouldDeleteEffectFile all compare against it.
     */
    private var initialObjectEffects: List<ObjectEffect> = emptyList()

    override fun prepare() {
        super.prepare()

        // Restoring runs asynchronously, so the effect list stays empty until the params file has
        // been read.
        viewModelScope.launch(EmptyCoroutineContext) {
            restoreEffects()
        }
    }

    private fun addObjectEffect(effect: ObjectEffect) {
        val effectList = currentEffects + effect
        setEffectListInternal(effectList)
        // The new effect is selected only if selectEffect accepts its type.
        selectEffect(effect)
    }

    override fun findFreeTimelineIndex(
        currentMusicEffects: List<ObjectEffect>,
        positionMs: Long,
        durationMs: Long,
    ): Int {
        // The base search only sees effects of the current type, unless all types are shown
        // together. For example, with no free line and timelineCount 3, the count becomes 4 and
        // index 3 is returned.
        return super.findFreeTimelineIndex(
            filterType(currentMusicEffects, effectType),
            positionMs,
            durationMs
        ) ?: run {
            // No free line: add a new one and use its index.
            timelineCount++
            timelineCount - 1
        }
    }

    /**
     * Effects are compared by identity, position by position. Any edit made through copy()
     * replaces the instance and counts as a change, even if the content ends up equal.
     */
    fun containsChanges(): Boolean {
        return if (currentEffects.size != initialObjectEffects.size) {
            true
        } else {
            currentEffects.asSequence()
                // Compare objects by reference.
                .zip(initialObjectEffects.asSequence())
                .any { (currentObjectEffect, initialObjectEffect) ->
                    currentObjectEffect !== initialObjectEffect
                }
        }
    }

    /* Revert effects to initial state */
    fun discardChanges() = runBlocking {
        // Delete all new objectEffects
        currentEffects.filter { shouldDeleteEffectFile(it) }
            .forEach { deleteEffectFile(it) }

        // Update origins
        initialObjectEffects.forEach { updateEffect(it) }
        serializeEffects(initialObjectEffects)
    }

    /**
     * Every provided action becomes a button created with the flag true.
     */
    internal fun getAvailableActions(effectType: Class<out ObjectEffect>) =
        actionsProvider.provide((effectType)).map {
            TimelineEffectEditorActionButton(it, true)
        }

    /**
     * Re-filters each emission of the full effect list for the given type.
     */
    fun getEffectListDataForType(effectType: Class<out ObjectEffect>): LiveData<List<ObjectEffect>> =
        Transformations.map(effectListData) { sourceList ->
            filterType(sourceList, effectType)
        }

    override val possibleAddEffectError: EffectError?
        get() =
        when {
            // Reports an error when too little time is left after the player position. For
            // example, a total of 10000 ms, a position of 9500 ms and a minimum of 1000 ms leave
            // 500 ms, which gives InvalidDurationError. A null position counts as 0.
            totalDurationMs - (playerPositionMsData.value ?: 0) < objectEditorConfig.objectEffectMinDurationMs -> {
                EffectError.InvalidDurationError
            }
            else -> {
                null
            }
        }

    private fun filterType(
        effects: List<ObjectEffect>,
        type: Class<out ObjectEffect>,
    ): List<ObjectEffect> {
        return when {
            // When all types are shown together, the same list comes back unfiltered. Otherwise a
            // new list holds only effects whose exact runtime class equals the type.
            objectEditorConfig.showObjectEffectsTogether -> effects
            else -> effects.filterTo(ArrayList()) { it.javaClass == type }
        }
    }

    fun incrementTimelineCount(topIncrement: Boolean) {
        // Without topIncrement the new line appears at the bottom and no effect changes.
        timelineCount++

        if (topIncrement) {
            // A top increment moves every effect one line down, which leaves index 0 empty for the
            // new line.
            val objectEffects = currentEffects.map { effect ->
                when (effect) {
                    is ObjectEffect.TextEffect -> {
                        effect.copy(timelineIndex = effect.timelineIndex + 1)
                    }

                    is ObjectEffect.StickerEffect -> {
                        effect.copy(timelineIndex = effect.timelineIndex + 1)
                    }

                    is ObjectEffect.InteractionEffect -> {
                        effect.copy(timelineIndex = effect.timelineIndex + 1)
                    }
                }
            }

            setEffectListInternal(objectEffects, recalculateLines = true)
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun loadHiResGif(effectUuid: ParcelUuid, sourceUri: Uri, url: String) {
        // Downloads on the IO dispatcher into the local file behind sourceUri. Only
        // StickerLoadingException is caught and logged, in which case the effect stays low-res.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                stickerLoader.loadStickerFile(sourceUri.toFile(), url)

                // The effect list is updated on the main dispatcher.
                withContext(Dispatchers.Main) {
                    handleLoadHiResStickerResult(effectUuid)
                }
            } catch (ex: StickerLoadingException) {
                Log.w(TAG, ex)
            }
        }
    }

    fun onDragActionStarted() {
        // A short one-shot vibration whose length comes from the config.
        makeOneShotVibration(objectEditorConfig.objectEditorVibrateActionDurationMs)
    }

    fun putStickerEffect(params: StickerEffectCreationParams) {
        val positionMs = (playerPositionMsData.value ?: 0).toLong()
        // Calculate line for new effect
        val timelineIndex =
            findFreeTimelineIndex(currentEffects, positionMs, newEffectMinDurationMs)

        val coordinatesParams = getCenterEffectCoordinatesParams(
            effectWidth = params.width,
            effectHeight = params.height,
            videoSize = preferredVideoSize,
        )
        val uuid = ParcelUuid(UUID.randomUUID())
        // If the gif buffer cannot be saved, no effect is added and no download starts.
        val localUri = sessionHelper.saveGif(uuid.toString(), params.stickerBuffer) ?: return

        // Add sticker effect
        addObjectEffect(
            ObjectEffect.StickerEffect(
                uuid = uuid,
                startOnTimelineMs = positionMs,
                effectDurationMs = newEffectMinDurationMs,
                timelineIndex = timelineIndex,
                coordinatesParams = coordinatesParams,
                uri = localUri,
                isHiRes = false,
                title = params.title,
            )
        )

        // Load hi res gif from its url
        loadHiResGif(uuid, localUri, params.hiResUrl)
    }

    private fun handleLoadHiResStickerResult(effectUuid: ParcelUuid) {
        // The sticker may have been removed or replaced before the download finished. If the uuid
        // no longer resolves to a sticker, nothing happens.
        when (val eff = findEffectByUuid(effectUuid)) {
            is ObjectEffect.StickerEffect -> {
                updateEffect(eff.copy(isHiRes = true))
            }

            else -> {}
        }
    }

    override fun arrangeEffectLines(
        offset: Int,
        effects: List<ObjectEffect>,
    ): List<ObjectEffect> {
        // Shifts every effect up by offset lines. For example, offset 2 moves index 5 to 3.
        return effects.map {
            val timelineIndex = it.timelineIndex
            when (it) {
                is ObjectEffect.TextEffect -> it.copy(timelineIndex = timelineIndex - offset)
                is ObjectEffect.StickerEffect -> it.copy(timelineIndex = timelineIndex - offset)
                is ObjectEffect.InteractionEffect -> it.copy(timelineIndex = timelineIndex - offset)
            }
        }
    }

    fun putTextEffect(bitmap: Bitmap, appearanceParams: TextOnVideoAppearanceParams) {
        val positionMs = (playerPositionMsData.value ?: 0).toLong()
        val timelineIndex =
            findFreeTimelineIndex(currentEffects, positionMs, newEffectMinDurationMs)

        // The effect is centred in the preferred video size, using the bitmap's pixel size.
        val coordinatesParams = getCenterEffectCoordinatesParams(
            effectWidth = bitmap.width,
            effectHeight = bitmap.height,
            videoSize = preferredVideoSize
        )

        addObjectEffect(
            ObjectEffect.TextEffect(
                uuid = ParcelUuid(UUID.randomUUID()),
                startOnTimelineMs = positionMs,
                effectDurationMs = newEffectMinDurationMs,
                timelineIndex = timelineIndex,
                coordinatesParams = coordinatesParams,
                appearanceParams = appearanceParams,
                bitmap = bitmap
            )
        )
    }

    private suspend fun restoreEffects() {
        // Parses the params file on the IO dispatcher. A text effect needs its bitmap file to
        // load, and serialized types other than text and sticker map to null and are filtered out.
        withContext(Dispatchers.IO) {
            val effects = with(sessionHelper) {
                SessionJsonSerializer.deserializeTypedEffects(getSessionParamsFile()).map {
                    when (it) {
                        is SerializableObjectEffectParams.Text -> {
                            val objectEffect = ObjectEffect.TextEffect(
                                uuid = it.uuid,
                                startOnTimelineMs = it.startOnTimelineMs,
                                effectDurationMs = it.effectDurationMs,
                                timelineIndex = it.timelineIndex,
                                coordinatesParams = it.coordinatesParams,
                                appearanceParams = it.appearanceParams,
                                // A text whose bitmap file can not be read is dropped.
                                bitmap = getTextBitmap(it.bitmapUri) ?: return@map null
                            )
                            objectEffect
                        }

                        is SerializableObjectEffectParams.Sticker -> {
                            ObjectEffect.StickerEffect(
                                uuid = it.uuid,
                                startOnTimelineMs = it.startOnTimelineMs,
                                effectDurationMs = it.effectDurationMs,
                                timelineIndex = it.timelineIndex,
                                coordinatesParams = it.coordinatesParams,
                                uri = it.uri,
                                isHiRes = true,
                                title = it.title
                            )
                        }

                        else -> null
                    }
                }.toList()
            }.filterNotNull()

            // The restored effect of the current type with the highest line index, or null if
            // there is none.
            val config =
                filterType(effects, effectType).maxByOrNull { it.timelineIndex }

            // Recalculate timeline count when restoring effects
            timelineCount = maxOf(
                objectEditorConfig.objectInitialTimelineCount,
                (config?.timelineIndex ?: -1) + 1
            )

            withContext(Dispatchers.Main) {
                // The snapshot is a separate copy of the list, and it is set on the main
                // dispatcher together with the effect list.
                initialObjectEffects = effects.toList()
                setEffectListInternal(effects)
            }
        }
    }

    private suspend fun serializeEffects(effects: List<ObjectEffect>): Unit =
        withContext(CoroutineDispatcherProvider.IO) {
            with(sessionHelper) {
                val paramsFile = getSessionParamsFile()
                val effectsParams =
                    SessionJsonSerializerHelper.prepareObjectEffectsForSerialization(
                        effects,
                        this
                    )

                SessionJsonSerializer.serializeObjectEffects(
                    paramsFile,
                    effectsParams
                )
            }
        }

    override fun calculateExcessLines(effects: List<ObjectEffect>, isTopShift: Boolean): ExcessLines {
        // Lines are trimmed only while the count is above the initial count. The top is the lowest
        // used index (one less on a top shift, floored at 0). The bottom is timelineCount minus
        // (highest index + 1), or minus the initial count when there are no effects.
        val result = if (timelineCount > objectEditorConfig.objectInitialTimelineCount) {
            val lineNumbers = effects.map { it.timelineIndex }
            val usedLinesTop = lineNumbers.minOrNull() ?: 0
            val usedLinesCount =
                lineNumbers.maxOrNull()?.inc() ?: (objectEditorConfig.objectInitialTimelineCount)
            // For example, with 6 lines, effects on indices 1 to 3 and no top shift, the result is
            // top 1 and bottom 2.
            ExcessLines(
                top = if (isTopShift) usedLinesTop.dec().coerceAtLeast(0) else usedLinesTop.coerceAtLeast(
                    0
                ),
                bottom = timelineCount - usedLinesCount
            )
        } else {
            ExcessLines(0, 0)
        }

        // The line count shrinks by the excess that was computed.
        timelineCount -= result.count

        return result
    }

    fun saveEffects() {
        // Blocks the calling thread. Files are deleted for snapshot effects whose uuid is no
        // longer in the current list, and then the current list is written out.
        runBlocking {
            // Delete all obsolete objectEffects
            initialObjectEffects.filter { initial -> currentEffects.none { it.uuid == initial.uuid } }
                .forEach { deleteEffectFile(it) }

            // Serialize final objectEffects
            serializeEffects(currentEffects)
        }
    }

    override fun selectEffect(effect: ObjectEffect) {
        // Effects of another type are not selected unless all types are shown together.
        if (objectEditorConfig.showObjectEffectsTogether || effectType == effect.javaClass) {
            applySelectedEffect(effect)
        }
    }

    override fun shouldDeleteEffectFile(effect: ObjectEffect): Boolean {
        // True for effects created during this session, matched by uuid.
        return initialObjectEffects.none { it.uuid == effect.uuid }
    }

    override fun updateEffect(effect: ObjectEffect): Boolean {
        if (effect is ObjectEffect.TextEffect) {
            // The text bitmap is saved under the effect's uuid before the base class updates the
            // list.
            sessionHelper.saveTextBitmap(effect.uuid, effect.bitmap, true)
        }
        return super.updateEffect(effect)
    }

    fun updateEffectCoordinates(
        effect: ObjectEffect,
        coordinatesParams: ObjectEffectCoordinatesParams,
    ) {
        // Interaction effects have no coordinates to update here, so they are ignored.
        val entity = when (effect) {
            is ObjectEffect.TextEffect -> effect.copy(coordinatesParams = coordinatesParams)
            is ObjectEffect.StickerEffect -> effect.copy(coordinatesParams = coordinatesParams)
            else -> return
        }

        updateEffect(entity)
    }

    fun selectInitialEffect(initialSelectedEffectUuid: ParcelUuid) {
        // Emits once the effect list is non-empty and thumbnail metadata has arrived, whichever of
        // the two comes last.
        val effectsData = object : MediatorLiveData<Event<Unit>>() {
            private var effects: List<ObjectEffect> = emptyList()
            private var thumbsMeta: ThumbCollectorThread.ResultVideoThumbsMeta? = null

            init {
                addSource(effectListData) {
                    effects = it
                    triggerEvent()
                }
                addSource(thumbsMetaData) {
                    // peekContent reads the thumbnail event without consuming it.
                    thumbsMeta = it.peekContent()
                    triggerEvent()
                }
            }

            private fun triggerEvent() {
                if (effects.isNotEmpty() && thumbsMeta != null) {
                    value = Event(Unit)
                }
            }
        }.nonNull()

        // The observer stays registered until the first event arrives.
        effectsData.observeForever(object : Observer<Event<Unit>> {
            override fun onChanged(t: Event<Unit>) {
                // The observer removes itself before doing anything else, so the selection runs at
                // most once.
                effectsData.removeObserver(this)
                // Find the initial effect by its uuid and select it
                currentEffects.find { it.uuid == initialSelectedEffectUuid }?.let {
                    selectEffect(it)
                    // Move the video position to the start of the selected effect
                    setVideoPosition(it.startOnTimelineMs.toInt(), true, false)
                }
            }
        })
    }
}
