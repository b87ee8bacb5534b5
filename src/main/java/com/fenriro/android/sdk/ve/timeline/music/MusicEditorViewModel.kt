/*
 * Backs the music editor UI. It holds the music and voice tracks placed on the video timeline and
 * keeps the player in step with every add, trim, volume or equalizer change. It also records voice
 * tracks from the microphone. One view state goes through a MediatorLiveData that pauses playback
 * and picks a seek strategy on every change. Snapshots taken when effects and video volume are
 * loaded let the UI detect and roll back unsaved edits, and saveMusicEffects commits them to the
 * repository and the session params file. Slow work runs on the IO dispatcher in viewModelScope,
 * through helper coroutine classes that receive this view model.
 */
package com.fenriro.android.sdk.ve.timeline.music

import android.content.Context
import android.content.Intent
import android.os.RemoteException
import android.os.Vibrator
import android.util.Log
import android.util.Range
import androidx.core.net.toFile
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenriro.android.sdk.ve.timeline.TimelineBaseViewModel
import com.fenriro.android.sdk.ve.timeline.domain.EffectError
import com.fenriro.android.sdk.ve.timeline.domain.TimelineEffectEditorAction
import com.fenriro.android.sdk.ve.timeline.domain.TimelineEffectEditorActionButton
import com.fenriro.android.sdk.ve.timeline.music.data.EqualizerEffectsHandler
import com.fenriro.android.sdk.ve.timeline.music.data.MusicEditorActionProvider
import com.fenriro.android.sdk.ve.timeline.music.data.MusicEditorConfig
import com.fenriro.android.sdk.ve.timeline.music.data.MusicEffectTimelineEditorAction
import com.fenriro.android.sdk.ve.timeline.music.domain.ApplyingEffectInfo
import com.fenriro.android.sdk.ve.timeline.music.domain.EqualizerEffectData
import com.fenriro.android.sdk.ve.timeline.music.domain.MusicEffectError
import com.fenriro.android.sdk.ve.timeline.music.domain.trackData
import com.fenriro.sdk.core.CoroutineDispatcherProvider
import com.fenriro.sdk.core.MediaResolutionProvider
import com.fenriro.sdk.core.MediaSizeResolver
import com.fenriro.sdk.core.data.DraftManager
import com.fenriro.sdk.core.data.DurationFormatter
import com.fenriro.sdk.core.data.TrackData
import com.fenriro.sdk.core.data.TrackDataValidator
import com.fenriro.sdk.core.data.TrackType
import com.fenriro.sdk.core.domain.MusicDataExtractor
import com.fenriro.sdk.core.domain.ProvideTrackContract
import com.fenriro.sdk.core.domain.SoundRawData
import com.fenriro.sdk.core.effects.CheckableEffect
import com.fenriro.sdk.core.effects.IEqualizerEffect
import com.fenriro.sdk.core.ui.ContentFeatureProvider
import com.fenriro.sdk.core.ui.Event
import com.fenriro.sdk.core.ui.alert.ConfirmationDialogProvider
import com.fenriro.sdk.ve.data.EditorSessionHelper
import com.fenriro.sdk.ve.player.MusicEffect
import com.fenriro.sdk.ve.player.PlayerManager
import com.fenriro.sdk.ve.player.PlayerSeekStrategy
import com.fenriro.sdk.ve.player.VideoScaleType
import com.fenriro.sdk.ve.processing.Equalizer
import com.fenriro.sdk.ve.render.IMaskRendererFactory
import com.fenriro.sdk.veui.data.SessionJsonSerializer
import com.fenriro.sdk.veui.data.SessionJsonSerializerHelper
import com.fenriro.sdk.veui.data.VoiceRecorder
import com.fenriro.sdk.veui.data.VoiceRecorderErrorListener
import com.fenriro.sdk.veui.domain.EffectsRepository
import com.fenriro.sdk.veui.domain.VoiceRecord
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import com.fenriro.sdk.veui.domain.effects.MusicEffectType
import com.fenriro.sdk.veui.domain.effects.TimedEffect
import com.fenriro.sdk.veui.domain.effects.notEqual
import com.fenriro.sdk.veui.domain.effects.recalculateEffect
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlin.ranges.LongRange

internal class MusicEditorViewModel(
    context: Context,
    playerManager: PlayerManager,
    maskRenderFactory: IMaskRendererFactory,
    effectRepository: EffectsRepository,
    mediaSizeResolver: MediaSizeResolver,
    mediaResolutionProvider: MediaResolutionProvider,
    vibrator: Vibrator,
    timelineDurationFormatter: DurationFormatter,
    sessionHelper: EditorSessionHelper,
    videoScaleType: VideoScaleType,
    val musicEditorConfig: MusicEditorConfig,
    val editMusicPlayer: EditMusicPlayer,
    val trimmerDurationFormatter: DurationFormatter,
    private val actionsProvider: MusicEditorActionProvider,
    val trackDataValidator: TrackDataValidator,
    private val musicTrackProvider: ContentFeatureProvider<TrackData, Fragment>,
    val musicDataExtractor: MusicDataExtractor,
    val voiceRecorder: VoiceRecorder,
    val draftManager: DraftManager,
    val equalizer: Equalizer,
    private val equalizerEffectsHandler: EqualizerEffectsHandler,
    val confirmationDialogProvider: ConfirmationDialogProvider
) : TimelineBaseViewModel<EditorMusicEffect>(
    context,
    playerManager,
    maskRenderFactory,
    effectRepository,
    sessionHelper,
    mediaSizeResolver,
    vibrator,
    timelineDurationFormatter,
    mediaResolutionProvider,
    videoScaleType
) {
    /**
     * Selected track's kept part in source milliseconds, published by onEditableTrackRangeChanged
     * from the percent range of the trim control.
     */
    private val _selectedMusicTrackPositionMsRange = MutableLiveData<LongRange>()
    /**
     * Cursor position inside the selected track in milliseconds, derived from a percent in
     * onEditableTrackCursorPosTimeUpdate.
     */
    private val _selectedSoundPlayerPosData = MutableLiveData<Long>()
    /**
     * Snapshot of the effects given to setMusicEffects, used by containsChanges and
     * resetMusicEffectChanges as the unedited baseline.
     */
    var lastMusicEffects: List<EditorMusicEffect> = emptyList()
        private set
    /**
     * Read by requestTrack, which passes its track data along with the content request.
     */
    var lastAddedMusicEffect: EditorMusicEffect? = null

    private val _applyingVoiceRecording = MutableLiveData<Event<ApplyingEffectInfo>>()

    /**
     * Private source of the view state; writes use value on the main thread and postValue from
     * other threads.
     */
    private val _viewState = MutableLiveData(MusicEditorViewState.EDIT_MUSIC)
    /**
     * Every new state first pauses playback and sets the seek strategy, and only then is
     * published, so observers never see a state while the player still runs under the old
     * strategy.
     */
    val viewState: LiveData<MusicEditorViewState> = MediatorLiveData<MusicEditorViewState>().apply {
        addSource(_viewState) { viewState ->
            setPlayState(false)
            setSeekStrategy(viewState)
            this.value = viewState
        }
    }

    private val _backPressedCallback = MutableLiveData<Event<Boolean>>()

    /**
     * Video volume when the editor opened, captured by setupInitialVideoVolume; the baseline for
     * isVideoVolumeWasChanged and resetVideoVolumeChanges.
     */
    var initialVideoVolume: Float = 1.0f
        private set
    private val _videoVolume = MutableLiveData<Float>()

    /**
     * Holds the recorded file between stopping and committing a recording; clearing it also
     * decides whether clearVoiceRecordingFiles will delete anything.
     */
    var voiceRecord: VoiceRecord? = null
    /**
     * Player position in milliseconds when recording started; resetVoiceRecording seeks back here.
     */
    var startVoiceRecordPosition: Int = 0
    var stopVoiceRecordPosition: Int = 0
    /**
     * Only the latest equalizer request may run; applyEqualizerEffect cancels this job before
     * starting a new one.
     */
    private var applyEqualizerEffectJob: Job? = null

    /**
     * Passed to voiceRecorder.prepare and may be called off the main thread, so it reports through
     * postValue.
     */
    private val voiceRecordingErrorListener = object : VoiceRecorderErrorListener {

        override fun onError(e: Throwable) {
            // Error goes out first, then the exception is passed to handleVoiceRecordingException,
            // and finally cancelVoiceRecording deletes any partial file, releases the recorder and
            // returns to EDIT_MUSIC.
            baseEffectError.postValue(Event(MusicEffectError.VoiceRecordingError))
            handleVoiceRecordingException(e)
            cancelVoiceRecording()
        }
    }

    val equalizerEffectData: LiveData<List<EqualizerEffectData>> =
        equalizerEffectsHandler.equalizerEffectData

    /**
     * Number of timeline rows for music, taken from the config.
     */
    override val timelineCount = musicEditorConfig.musicTimelineCount

    /**
     * The list is updated before the player gets the effect, and the new effect then becomes the
     * selection.
     */
    fun addMusicEffect(effect: EditorMusicEffect) {
        setEffectListInternal(currentEffects + effect)
        playerManager.putMusicEffect(effect)
        selectEffect(effect)
    }

    /**
     * Returns null when there is no record. The field is cleared before the launch so that a later
     * clearVoiceRecordingFiles cannot delete the file that is being added.
     */
    private fun addVoiceRecordToTrackList() = voiceRecord?.let {
        voiceRecord = null
        viewModelScope.launch(CoroutineDispatcherProvider.IO) {
            launchAddVoiceRecord(it)
        }
    }

    /**
     * Passing a null effect asks the coroutine to apply no equalizer effect to the track.
     */
    private fun applyEqualizerEffect(track: EditorMusicEffect, effect: IEqualizerEffect?) {
        cancelApplyingEqualizerEffect()
        applyEqualizerEffectJob = viewModelScope.launch(CoroutineDispatcherProvider.IO) { ApplyEqualizerEffectCoroutine(this@MusicEditorViewModel, track, effect).run() }
    }

    /**
     * Can run from the recorder error listener, so the state change uses postValue.
     */
    private fun cancelVoiceRecording() {
        clearVoiceRecordingFiles()
        releaseVoiceRecorder()
        _viewState.postValue(MusicEditorViewState.EDIT_MUSIC)
    }

    /**
     * Delete the recorded audio file if it exists and clear voice record
     */
    private fun clearVoiceRecordingFiles() {
        voiceRecord?.let {
            deleteVoiceRecordFile(it)
        }
        voiceRecord = null
    }

    /**
     * File.delete returns false without throwing when the file is missing; only runtime exceptions
     * such as SecurityException reach the catch, which reports SourceFileError and logs. The
     * assignment to value must happen on the main thread.
     */
    private fun deleteVoiceRecordFile(voiceRecord: VoiceRecord) {
        try {
            with(File(voiceRecord.voiceRecordingFilepath)) {
                delete()
            }
        } catch (e: RuntimeException) {
            baseEffectError.value = Event(MusicEffectError.SourceFileError)
            Log.w(TAG, e)
            throwIfDebug(e, "Deleting the output file caused an exception")
        }
    }

    /**
     * Finds the largest existing title among tracks whose path contains containsStr and adds one
     * to its number. Example: titles vr-03 and vr-07 with prefix vr- and mask %02d give 7 + 1, so
     * the result is vr-08; with no matching track it starts at vr-01. Titles are compared as
     * strings, so the mask's fixed width keeps their order numeric.
     */
    fun generateVoiceRecordTitle(
        maskString: String,
        namePrefix: String,
        containsStr: String,
    ): String {
        val prefixRemoved = currentEffects
            .filter {
                it.sourceUri.path?.contains(containsStr) == true
            }.maxWithOrNull(compareBy { it.sourceTitle })?.sourceTitle
            ?.removePrefix(namePrefix)
        val trackNumber =
            prefixRemoved?.let { it.toInt() + 1 } ?: VOICE_TRACK_TITLE_INITIAL_NUMBER

        return namePrefix + String.format(maskString, trackNumber)
    }

    /**
     * Extracts reduced raw sound data for the play URI and attaches it as waveData. The copy in
     * currentEffects with the same uuid is preferred, so edits made during the extraction are
     * kept. The as cast throws if the extractor returns another type.
     */
    suspend fun getMusicEffectWithWaveData(musicEffect: EditorMusicEffect): EditorMusicEffect {
        val rawData = musicDataExtractor.extractRawData(
            musicEffect.playUri,
            reduce = true
        ) as SoundRawData
        return currentEffects.firstOrNull {
            it.uuid == musicEffect.uuid
        }?.copy(waveData = rawData) ?: musicEffect.copy(waveData = rawData)
    }

    /**
     * Picks a description by exception type and hands it to throwIfDebug together with the
     * exception; any type not listed gets the buffering message.
     */
    private fun handleVoiceRecordingException(exception: Throwable) {
        throwIfDebug(
            exception, when (exception) {
                is IllegalArgumentException -> {
                    "Set null or wrong AudioAttributes in AudioRecord or set null or wrong AudioFormat in AudioRecord or set wrong  audio source in AudioRecord or set invalid buffer size in AudioRecord or session ID in AudioRecord or unsupported channel configuration in AudioRecord or unsupported deprecated configuration in AudioRecord or set invalid audio source in AudioRecord or set invalid sample rate in AudioRecord or Unsupported sample encoding (Should be ENCODING_PCM_8BIT, ENCODING_PCM_16BIT, or ENCODING_PCM_FLOAT) or no valid capture preset in AudioAttributes argument in AudioRecord"
                }
                is UnsupportedOperationException -> {
                    "Parameters set on the AudioRecord.Builder is incompatible, or they are not supported by the device, or the device was not available."
                }
                is IllegalStateException -> {
                    "startRecording() called on an uninitialized AudioRecord or stop() called on an uninitialized AudioRecord."
                }
                is RemoteException -> {
                    // Error talking to audio service when handling full submix volume
                    "Error talking to AudioService when handling full submix volume."
                }
                is IOException -> {
                    "Error occurs when AudioRecord tried to get active microphones."
                }
                else -> "Error occurs while buffering audio data."
            }
        )
    }

    private val isVoiceRecordExist: Boolean
        get() = voiceRecord != null

    private val isVoiceRecordingInProgress: Boolean
        get() = voiceRecorder.isRecordingInProgress

    private fun releaseVoiceRecorder() {
        voiceRecorder.release()
    }

    /**
     * ACCURATE seeking is used while recording, so the recording lines up with the exact frame;
     * editing uses FAST. The when covers every enum value, so a new state will not compile until
     * it is mapped here.
     */
    private fun setSeekStrategy(viewState: MusicEditorViewState) {
        playerManager.setSeekStrategy(
            when (viewState) {
                MusicEditorViewState.EDIT_MUSIC,
                MusicEditorViewState.EDIT_VIDEO_VOLUME -> PlayerSeekStrategy.FAST
                MusicEditorViewState.START_VOICE_RECORDING,
                MusicEditorViewState.STOP_VOICE_RECORDING -> PlayerSeekStrategy.ACCURATE
            }
        )
    }

    /**
     * The start position is stored before the coroutine launches, so resetVoiceRecording can seek
     * back even if recording fails.
     */
    private fun startVoiceRecordingInternal() {
        startVoiceRecordPosition = playerPositionMsData.value ?: 0
        viewModelScope.launch(CoroutineDispatcherProvider.IO) {
            StartVoiceRecordingCoroutine(this@MusicEditorViewModel).run()
        }
    }

    /**
     * Runs the stop action on IO, off the main thread.
     */
    private fun stopVoiceRecordingInternal() {
        viewModelScope.launch(CoroutineDispatcherProvider.IO) {
            StopVoiceRecordingAction(this@MusicEditorViewModel)()
        }
    }

    fun addToTrackList(track: TrackData) {
        viewModelScope.launch(CoroutineDispatcherProvider.IO) {
            launchAddToTrackList(track)
        }
    }

    override val isRenderEnabled = true

    /**
     * Fraction of the selected track's source length, e.g. 3000 ms of a 12000 ms track gives 0.25.
     * A missing selection or a zero length gives 0 and avoids division by zero.
     */
    fun calculateProgress(msPos: Long): Float {
        val sourceAudioDuration = getSelectedEffectValue()?.sourceDurationMs?.toFloat() ?: 0F
        return if (sourceAudioDuration > 0f) msPos / sourceAudioDuration else 0f
    }

    fun cancelApplyingEqualizerEffect() {
        applyEqualizerEffectJob?.cancel()
    }


    /**
     * A video volume change alone counts as a change. Otherwise the lists must have equal size and
     * each pair at the same index must not be notEqual, so reordering the same effects also counts
     * as a change.
     */
    fun containsChanges(): Boolean =
        if (isVideoVolumeWasChanged)
            true
        else
            lastMusicEffects.size != currentEffects.size || currentEffects
                .asSequence()
                .zip(lastMusicEffects.asSequence())
                .any { (musicEffectValue, otherMusicEffectValue) ->
                    musicEffectValue.notEqual(otherMusicEffectValue)
                }


    /**
     * Walks the whole draft directory and deletes every file whose base name matches the effect's
     * source file or its transformed_ prefixed form, whatever the extension. toFile throws for a
     * URI that is not a file URI, and the cast throws for non-music effects.
     */
    override fun deleteEffectFile(effect: TimedEffect) {
        val fileName = (effect as EditorMusicEffect).sourceUri.toFile().nameWithoutExtension
        draftManager.current.value.let { draft ->
            draft.dir.walkTopDown().forEach { file ->
                if (file.nameWithoutExtension == fileName || file.nameWithoutExtension == "transformed_$fileName") {
                    file.delete()
                }
            }
        }
    }

    /**
     * Does nothing without a selection. The player drops the effect by uuid before the base class
     * removes it from the list.
     */
    override fun deleteSelectedEffect() {
        val effect = getSelectedEffectValue() ?: return
        playerManager.removeMusicEffectById(effect.uuid)
        super.deleteSelectedEffect()
    }

    val applyingVoiceRecording: LiveData<Event<ApplyingEffectInfo>>
        get() = _applyingVoiceRecording

    val availableActions: List<TimelineEffectEditorActionButton>
        get() = actionsProvider.provide().map { TimelineEffectEditorActionButton(it, true) }

    /**
     * Only voice tracks offer Effects. A null effect or any other type gets no actions.
     */
    fun getAvailableActionsForEffect(effect: EditorMusicEffect?): List<MusicEffectTimelineEditorAction> =
        when (effect?.type) {
            MusicEffectType.TRACK -> listOf(
                MusicEffectTimelineEditorAction.Edit(),
                MusicEffectTimelineEditorAction.Delete()
            )
            MusicEffectType.VOICE -> listOf(
                MusicEffectTimelineEditorAction.Effects(),
                MusicEffectTimelineEditorAction.Edit(),
                MusicEffectTimelineEditorAction.Delete()
            )
            else -> emptyList()
        }

    val backPressedCallback: LiveData<Event<Boolean>>
        get() = _backPressedCallback

    /**
     * Share of the selected track that the minimum audio duration takes, e.g. 2000 ms of a 10000
     * ms track gives 0.2. It is 0 when nothing is selected or the track is no longer than the
     * minimum.
     */
    val minContentRatio
        get() =
        selectedEffect.value?.let { audio ->
            if (musicEditorConfig.minAudioDurationMs < audio.sourceDurationMs) {
                musicEditorConfig.minAudioDurationMs / audio.sourceDurationMs.toFloat()
            } else {
                0f
            }
        } ?: 0f

    /**
     * Checks run in this order: track limit, then enough timeline left after the cursor for the
     * minimum duration, then a free timeline row from the cursor. The first failing check wins,
     * and null means an effect can be added.
     */
    override val possibleAddEffectError: EffectError?
        get() =
        if (currentEffects.size >= musicEditorConfig.maxTracks)
            MusicEffectError.TrackLimitReachedError
        else {
            val cursorPos = playerPositionMsData.value ?: 0
            if ((totalDurationMs - cursorPos) < musicEditorConfig.minAudioDurationMs) {
                EffectError.InvalidDurationError
            } else if (getAvailableTimelineIndices(
                    currentEffects,
                    cursorPos.toLong(),
                    musicEditorConfig.minAudioDurationMs
                ).isEmpty()
            ) {
                EffectError.NoSpaceError
            } else null
        }

    val selectedMusicTrackPositionMsRange: LiveData<LongRange>
        get() = _selectedMusicTrackPositionMsRange

    val selectedSoundPlayerPosData: LiveData<Long>
        get() = _selectedSoundPlayerPosData

    val videoVolume: LiveData<Float>
        get() = _videoVolume

    /**
     * A checked item that is tapped again is being switched off, so null is passed to remove the
     * equalizer effect. An unchecked item supplies its effect, and the safe cast yields null if
     * the provider returns some other type. Nothing happens without a selected track.
     */
    fun handleCheckedEqualizerEffect(checkableEffect: CheckableEffect) {
        getSelectedEffectValue()?.let {
            val effect = if (!checkableEffect.checked)
                checkableEffect.effect.provider?.provide() as? IEqualizerEffect
            else null
            equalizerEffectsHandler.onStartApplyingEffect(effect)
            applyEqualizerEffect(it, effect)
        }
    }

    /**
     * EDIT_MUSIC signals the host to leave. During recording it stops a running recording or
     * cancels an idle one. After stopping it discards the recording. Volume editing returns to
     * music editing.
     */
    fun handleOnBackPressed() {
        when (viewState.value) {
            MusicEditorViewState.EDIT_MUSIC -> {
                setPlayState(false)
                _backPressedCallback.value = Event(true)
            }
            MusicEditorViewState.START_VOICE_RECORDING -> {
                if (isVoiceRecordingInProgress) {
                    stopApplyingVoiceRecording()
                    setPlayState(false)
                    setViewState(MusicEditorViewState.STOP_VOICE_RECORDING)
                } else {
                    cancelVoiceRecording()
                }
            }
            MusicEditorViewState.STOP_VOICE_RECORDING -> {
                cancelVoiceRecording()
            }
            MusicEditorViewState.EDIT_VIDEO_VOLUME -> {
                resumeToEditMusic()
            }
            null -> Unit
        }
    }

    /**
     * The recorder is prepared with the error listener before the UI switches to the recording
     * state, and only if an effect may be added.
     */
    fun handleOpenVoiceRecording() {
        if (availableToAddEffect()) {
            voiceRecorder.prepare(voiceRecordingErrorListener)
            setViewState(MusicEditorViewState.START_VOICE_RECORDING)
        }
    }

    override fun handlePositionUpdate(positionMs: Int) {
        super.handlePositionUpdate(positionMs)
    }

    fun handleTrack(
        hostFragment: WeakReference<Fragment>,
        intent: Intent,
        block: (TrackData) -> Unit
    ) {
        musicTrackProvider.handleResult(hostFragment, intent, block)
    }

    /**
     * Range bounds are percents of the source length, e.g. 10 to 60 of a 20000 ms track keeps
     * 12000 - 2000 = 10000 ms, which must be at least the minimum audio duration. No selection
     * gives false.
     */
    fun isEffectDurationCorrect(range: Range<Float>): Boolean {
        val effect = selectedEffect.value ?: return false
        val rangeDurationMs = effect.sourceDurationMs * (range.upper / 100f) -
                effect.sourceDurationMs * (range.lower / 100f)
        return rangeDurationMs >= musicEditorConfig.minAudioDurationMs
    }

    /**
     * Compares the repository volume with the snapshot using exact float inequality.
     */
    val isVideoVolumeWasChanged: Boolean
        get() = effectsRepository.videoVolume != initialVideoVolume

    /**
     * Restores ACCURATE seeking, which the editor may have switched to FAST, and empties the
     * effect list.
     */
    fun onCloseMusicEditor() {
        playerManager.setSeekStrategy(PlayerSeekStrategy.ACCURATE)
        setEffectListInternal(emptyList())
    }

    fun onCreate(hostFragment: WeakReference<Fragment>) {
        musicTrackProvider.init(hostFragment)
    }

    fun onDragActionStarted() {
        makeOneShotVibration(musicEditorConfig.musicEditorVibrateActionDurationMs)
    }

    /**
     * The progress is rounded to a whole number before seeking, e.g. 42.6 becomes 43.
     */
    fun onEditableTrackCursorPosChanged(cursorProgress: Float) {
        editMusicPlayer.seekTo(cursorProgress.roundToInt())
    }

    /**
     * Progress is a percent, e.g. 25 of an 8000 ms track gives 2000 ms; no selection gives 0.
     */
    fun onEditableTrackCursorPosTimeUpdate(cursorProgress: Float) {
        _selectedSoundPlayerPosData.value = ((selectedEffect.value?.sourceDurationMs
            ?: 0L) * cursorProgress / 100).roundToLong()
    }

    /**
     * Percent bounds become source milliseconds, e.g. 10 to 50 of an 8000 ms track gives 800 to
     * 4000, truncated toward zero.
     */
    fun onEditableTrackRangeChanged(contentRange: Range<Float>) {
        editMusicPlayer.setRange(contentRange)
        _selectedMusicTrackPositionMsRange.value =
            LongRange(
                (selectedEffect.value?.sourceDurationMs ?: 0L).let { contentDurationMs ->
                    (contentRange.lower * contentDurationMs / 100).toLong()
                },
                (selectedEffect.value?.sourceDurationMs ?: 0L).let { contentDurationMs ->
                    (contentRange.upper * contentDurationMs / 100).toLong()
                }
            )
    }

    /**
     * The recorder is released first. A finished record is then queued for adding before returning
     * to EDIT_MUSIC.
     */
    fun onVoiceRecordingDone() {
        releaseVoiceRecorder()
        if (isVoiceRecordExist) {
            addVoiceRecordToTrackList()
        }
        setViewState(MusicEditorViewState.EDIT_MUSIC)
    }

    /**
     * Shifts every effect up by delta rows, e.g. delta 1 moves row 3 to row 2.
     */
    override fun arrangeEffectLines(
        delta: Int,
        effects: List<EditorMusicEffect>
    ): List<EditorMusicEffect> =
        effects.map { it.copy(timelineIndex = it.timelineIndex - delta) }
            .toList()

    /**
     * Adjusts the effect against the current speed stack from the repository.
     */
    fun recalculateEffect(effect: EditorMusicEffect) =
        effect.recalculateEffect(effectsRepository.effects.speedStack)


    /**
     * AddTrack asks for tracks, AddEffect for effects, and any other action for all types; the
     * minimum audio duration is also passed.
     */
    fun requestTrack(context: Context, action: TimelineEffectEditorAction) =
        musicTrackProvider.requestContent(
            context,
            ProvideTrackContract.createBundle(
                when (action) {
                    is MusicEffectTimelineEditorAction.AddTrack -> TrackType.TRACK
                    is MusicEffectTimelineEditorAction.AddEffect -> TrackType.EFFECT
                    else -> TrackType.ALL
                },
                lastAddedMusicEffect?.trackData,
                musicEditorConfig.minAudioDurationMs
            )
        )

    /**
     * Puts back the snapshot from setMusicEffects, discarding edits made in the editor.
     */
    fun resetMusicEffectChanges() {
        effectsRepository.musicEffects = lastMusicEffects
    }

    /**
     * Restores the volume in both the repository and the player.
     */
    fun resetVideoVolumeChanges() {
        effectsRepository.videoVolume = initialVideoVolume
        playerManager.sendVideoVolume(initialVideoVolume)
    }

    /**
     * The recorded effect is taken out of the player before clearVoiceRecordingFiles nulls
     * voiceRecord, because its id is needed. The player then seeks back to the start position and
     * recording can begin again.
     */
    fun resetVoiceRecording() {
        voiceRecord?.let {
            playerManager.removeMusicEffectById(it.id)
        }
        clearVoiceRecordingFiles()
        playerManager.seekTo(startVoiceRecordPosition, fromUser = false, pauseVideo = false)
        _viewState.postValue(MusicEditorViewState.START_VOICE_RECORDING)
    }

    fun resumeToEditMusic() {
        _viewState.postValue(MusicEditorViewState.EDIT_MUSIC)
    }

    /**
     * Commits to the repository, then writes the effects and the video volume into the same
     * session params file.
     */
    fun saveMusicEffects() {
        effectsRepository.musicEffects = currentEffects
        val sessionParamsFile = sessionHelper.getSessionParamsFile()
        SessionJsonSerializer.serializeMusicEffects(
            sessionParamsFile,
            SessionJsonSerializerHelper.prepareMusicEffectsForSerialization(currentEffects)
        )
        SessionJsonSerializer.serialize(
            sessionParamsFile,
            effectsRepository.videoVolume
        )
    }

    /**
     * Bounds are percents of the source length, e.g. 20 to 70 of 10000 ms give a cut start of 2000
     * ms and a trim length of 5000 ms. The new start on the timeline comes from
     * findNextEffectStartMs, with the trim length as its default. The recalculated copy replaces,
     * selects and is pushed to the player.
     */
    fun saveTrimmedMusicTrack(range: Range<Float>) {
        val effect = selectedEffect.value ?: return
        val cutStartTimeMs = range.lower * effect.sourceDurationMs / 100f
        val trimDurationMs = (range.upper * effect.sourceDurationMs / 100f - cutStartTimeMs).roundToLong()
        val nextStartMs = findNextEffectStartMs(
            timelineIndex = effect.timelineIndex,
            minStartMs = effect.startOnTimelineMs,
            defaultMs = trimDurationMs
        )
        val newEffect = recalculateEffect(effect.copy(startOnSourceMs = cutStartTimeMs.roundToLong(), startOnTimelineMs = nextStartMs))
        updateEffect(newEffect)
        selectEffect(newEffect)
        playerManager.putMusicEffect(newEffect)
    }

    /**
     * The equalizer list is refreshed to show the selected track's own effect.
     */
    override fun selectEffect(trackEffect: EditorMusicEffect) {
        applySelectedEffect(trackEffect)
        equalizerEffectsHandler.postEffects(trackEffect.equalizerEffect)
    }

    /**
     * Goes through updateEffect, so the player gets the new volume only if the list changed.
     */
    fun setEditableTrackVolume(volume: Float) {
        val effect = selectedEffect.value ?: return
        updateEffect(effect.copy(volume = volume))
    }

    /**
     * Only EditorMusicEffect items are kept; the local name shadows the parameter. The filtered
     * list becomes the baseline snapshot before the list, player and IO coroutine get it.
     */
    override fun setMusicEffects(musicEffects: List<MusicEffect>) {
        val musicEffects = musicEffects.filterIsInstance<EditorMusicEffect>()
        lastMusicEffects = musicEffects
        setEffectListInternal(musicEffects)
        playerManager.setMusicEffects(musicEffects)
        viewModelScope.launch(CoroutineDispatcherProvider.IO) { SetMusicEffectsCoroutine(this@MusicEditorViewModel, musicEffects).run() }
    }

    /**
     * Updates repository, player and observers together; resetVideoVolumeChanges undoes it.
     */
    fun setVideoVolume(volume: Float) {
        effectsRepository.videoVolume = volume
        playerManager.sendVideoVolume(volume)
        _videoVolume.value = volume
    }

    /**
     * Setting value requires the main thread; off-thread callers use postValue on _viewState.
     */
    fun setViewState(viewState: MusicEditorViewState) {
        _viewState.value = viewState
    }

    fun setupInitialVideoVolume() {
        initialVideoVolume = effectsRepository.videoVolume
        _videoVolume.value = initialVideoVolume
    }

    /**
     * Every removed music effect has its files deleted.
     */
    override fun shouldDeleteEffectFile(effect: EditorMusicEffect): Boolean {
        return true
    }

    /**
     * Enough timeline must remain for the minimum recording, e.g. 30000 ms total at 28000 ms
     * leaves 2000 ms, an error if the minimum is 3000 ms. Otherwise recording starts, playback
     * runs, and observers learn the start position.
     */
    fun startApplyingVoiceRecording() {
        val currentPosition = playerPositionMsData.value ?: 0
        if (totalDurationMs - currentPosition < musicEditorConfig.minVoiceRecordingMs) {
            baseEffectError.value = Event(MusicEffectError.InvalidVoiceRecordingDurationError)
        } else {
            startVoiceRecordingInternal()
            setPlayState(true)
            _applyingVoiceRecording.value =
                Event(ApplyingEffectInfo(true, currentPosition))
        }
    }

    /**
     * An active recording is stopped first, so the recorder is not left running when the base
     * class stops.
     */
    override fun stop() {
        if (isVoiceRecordingInProgress) {
            stopApplyingVoiceRecording()
        }
        super.stop()
    }

    /**
     * The state changes before the stop action launches, so the UI leaves recording mode at once;
     * observers get the stop position.
     */
    fun stopApplyingVoiceRecording() {
        setViewState(MusicEditorViewState.STOP_VOICE_RECORDING)
        val position = playerPositionMsData.value ?: 0
        _applyingVoiceRecording.value =
            Event(ApplyingEffectInfo(false, position))
        stopVoiceRecordingInternal()
    }

    /**
     * The effect is recalculated against the speed stack before storing. The player gets it only
     * when the base class reports a change, and the result is returned unchanged.
     */
    override fun updateEffect(effect: EditorMusicEffect): Boolean {
        val new = recalculateEffect(effect)
        val isUpdated = super.updateEffect(new)
        if (isUpdated) {
            playerManager.putMusicEffect(new)
        }
        return isUpdated
    }

    /**
     * Modes of the editor; setSeekStrategy and handleOnBackPressed handle each one.
     */
    enum class MusicEditorViewState {
        EDIT_MUSIC,
        START_VOICE_RECORDING,
        STOP_VOICE_RECORDING,
        EDIT_VIDEO_VOLUME
    }

    companion object {
        const val TAG = "MusicEditorViewModel"

        private const val VOICE_TRACK_TITLE_PREFIX = "vr-"
        private const val VOICE_TRACK_TITLE_MASK = "%02d"
        private const val VOICE_TRACK_TITLE_INITIAL_NUMBER = 1
    }
}
