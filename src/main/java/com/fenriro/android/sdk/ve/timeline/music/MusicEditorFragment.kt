/*
 * Hosts the music timeline editor over a video: it reads the video ranges from its arguments,
 * forwards clicks, timeline gestures, playback and voice-recording controls to the activity-shared
 * MusicEditorViewModel, and redraws the views from that view model's LiveData and flow. Setup runs
 * in onViewCreated: the view model is prepared, given the ranges and the player surface, then
 * initView wires callbacks and observeData subscribes. Four view states (EDIT_MUSIC,
 * START_VOICE_RECORDING, STOP_VOICE_RECORDING, EDIT_VIDEO_VOLUME) each map to one prepareUi
 * function that shows, hides or locks controls. Leaving goes through closeMusicEditor, either
 * directly or after an exit confirmation when changes exist, and onDestroyView releases the player
 * surface and the view model.
 */
package com.fenriro.android.sdk.ve.timeline.music

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.fenriro.android.sdk.ve.timeline.ActionButtonsAdapter
import com.fenriro.android.sdk.ve.timeline.R
import com.fenriro.android.sdk.ve.timeline.domain.EffectError
import com.fenriro.android.sdk.ve.timeline.domain.TimelineEffectEditorAction
import com.fenriro.android.sdk.ve.timeline.music.MusicEditorViewModel.MusicEditorViewState
import com.fenriro.android.sdk.ve.timeline.music.data.MusicEffectTimelineEditorAction
import com.fenriro.android.sdk.ve.timeline.music.domain.MusicEffectError
import com.fenriro.android.sdk.ve.timeline.music.widget.VoiceRecordingButton
import com.fenriro.android.sdk.ve.timeline.music.widget.VoiceRecordingControllerView
import com.fenriro.sdk.core.data.AnimationProvider
import com.fenriro.sdk.core.data.TrackData
import com.fenriro.sdk.core.data.TrackDataValidationResult
import com.fenriro.sdk.core.ext.getDescription
import com.fenriro.sdk.core.ui.ContentFeatureProvider
import com.fenriro.sdk.core.ui.OnMusicTrackHandler
import com.fenriro.sdk.core.ui.SdkBaseFragment
import com.fenriro.sdk.core.ui.ext.nonNull
import com.fenriro.sdk.core.ui.ext.showTopToast
import com.fenriro.sdk.ve.domain.VideoRangeList
import com.fenriro.sdk.ve.domain.VideoRecordRange
import com.fenriro.sdk.ve.domain.calculateDuration
import com.fenriro.sdk.veui.domain.EditorAlertType
import com.fenriro.sdk.veui.domain.TimelineViewProvider
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import com.fenriro.sdk.veui.domain.effects.TimedEffect
import com.fenriro.sdk.veui.ui.PlaybackControllerView
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineContainerView
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineMode
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineVideoContainerView
import kotlin.LazyThreadSafetyMode
import kotlin.math.roundToInt
import kotlinx.android.synthetic.main.fragment_timeline_editor.*
import kotlinx.coroutines.flow.collect
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.qualifier.named
import java.lang.ref.WeakReference

class MusicEditorFragment : SdkBaseFragment(), OnMusicTrackHandler, EditVolumeBottomSheet.Callback {

    override val layoutId: Int = R.layout.fragment_timeline_editor

    /**
     * Koin's sharedViewModel takes the instance from the host activity's ViewModelStore, so this
     * editor's state is shared with other fragments of that activity instead of being tied to this
     * fragment.
     */
    private val viewModel by sharedViewModel<MusicEditorViewModel>()

    /**
     * Read on first use from the EXTRA_VIDEO_RANGES argument; requireArguments throws if no bundle
     * was set, and requireNotNull throws with the given message if the parcelable is missing. NONE
     * skips synchronisation, so it must only be touched from the main thread.
     */
    private val videoRanges by lazy(LazyThreadSafetyMode.NONE) {
        requireNotNull(requireArguments().getParcelable<VideoRangeList>(EXTRA_VIDEO_RANGES)) {
            "'parcelable' data must be set!"
        }
    }

    /**
     * Enabled from the start; a system back press is delegated to the view model rather than
     * popping the back stack here.
     */
    private val onBackCallback = object : OnBackPressedCallback(/* enabled = */true) {
        override fun handleOnBackPressed() {
            viewModel.handleOnBackPressed()
        }
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created. Voice recording opens only when RECORD_AUDIO is granted; a
     * denial does nothing.
     */
    private val requestPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) {
            viewModel.handleOpenVoiceRecording()
        }
    }

    private val playbackControllerCallback = object : PlaybackControllerView.Callback {
        override fun cancel() {
            viewModel.handleOnBackPressed()
        }

        // The effects are saved before closeMusicEditor pops this fragment off the back stack.
        override fun done() {
            viewModel.saveMusicEffects()
            closeMusicEditor()
        }

        override fun switchPlayback() {
            viewModel.changePlayState()
        }
    }

    private val voiceRecordingButtonCallback = object : VoiceRecordingButton.Callback {
        override fun onStartVoiceRecording() {
            viewModel.startApplyingVoiceRecording()
        }

        override fun onStopVoiceRecording() {
            viewModel.stopApplyingVoiceRecording()
        }
    }

    private val voiceRecordingControllerCallback = object : VoiceRecordingControllerView.Callback {
        override fun cancel() {
            viewModel.handleOnBackPressed()
        }

        override fun done() {
            viewModel.onVoiceRecordingDone()
        }

        override fun reset() {
            viewModel.resetVoiceRecording()
        }
    }

    /**
     * Maps each tapped action to its handler. Add actions are ignored unless the view model
     * reports that another effect may be added, and edit and equalizer screens open as bottom
     * sheets in childFragmentManager under fixed tags. Action types not listed fall through the
     * when with no effect.
     */
    private val actionButtonsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ActionButtonsAdapter(viewModel.availableActions) { action ->
            when (action) {
                is MusicEffectTimelineEditorAction.AddEffect,
                is MusicEffectTimelineEditorAction.AddTrack -> {
                    if (viewModel.availableToAddEffect()) {
                        pickMusicTrack(action)
                    }
                }

                is MusicEffectTimelineEditorAction.Edit -> {
                    EditTrackBottomSheet.newInstance()
                        .show(childFragmentManager, "EditTrackBottomSheet")
                }

                is MusicEffectTimelineEditorAction.AddVoiceRecording -> {
                    val context = requireContext()
                    // The permission is checked on every tap, so a grant made earlier skips the
                    // request dialog and opens recording directly.
                    val hasRecordPermission = ContextCompat.checkSelfPermission(
                        context, Manifest.permission.RECORD_AUDIO
                    ) == PackageManager.PERMISSION_GRANTED
                    if (hasRecordPermission) {
                        viewModel.handleOpenVoiceRecording()
                    } else {
                        // The result comes back through requestPermission above, which opens
                        // recording only if the user granted it.
                        requestPermission.launch(Manifest.permission.RECORD_AUDIO)
                    }
                }

                is MusicEffectTimelineEditorAction.Effects -> {
                    EditEqualizerEffectsBottomSheet.newInstance()
                        .show(childFragmentManager, "EditEqualizerEffectsBottomSheet")
                }

                is MusicEffectTimelineEditorAction.Delete -> {
                    viewModel.deleteSelectedEffect()
                }
            }
        }
    }

    override fun getInsetViews(): Sequence<View> {
            // Only the root editor container is reported as the inset view.
            return sequenceOf(timelineEffectEditorParentView)
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Passing this fragment as LifecycleOwner makes the dispatcher enable the callback only
        // while the fragment is at least STARTED and remove it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this@MusicEditorFragment, onBackCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A WeakReference is passed so the view model does not keep the fragment reachable after
        // it is destroyed.
        viewModel.onCreate(WeakReference(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is prepared and given the ranges and the surface holder before initView
        // and observeData run. Observers registered afterwards receive values once the view
        // lifecycle is STARTED, by which time every view is configured.
        viewModel.prepare()
        viewModel.setVideoRanges(videoRanges.data.toList())
        viewModel.setPlayerSurfaceHolder(timelineEffectEditorSurfaceView.holder)

        initView()
        observeData()
    }

    override fun onStop() {
        super.onStop()
        viewModel.stop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Mirrors onViewCreated: each view creation prepares the view model and attaches the
        // surface, and each view destruction detaches the surface and then releases the view
        // model.
        viewModel.clearPlayerSurfaceHolder(timelineEffectEditorSurfaceView.holder)
        viewModel.release()
    }

    private fun pickMusicTrack(action: TimelineEffectEditorAction) {
        // Playback is paused before a track is requested. A Content result is handled at once;
        // RequestUi gives its intent to the view model together with handleMusicTrack as the
        // callback for the picked track; null does nothing.
        viewModel.setPlayState(playing = false)

        val result = viewModel.requestTrack(requireContext(), action)
        when (result) {
            is ContentFeatureProvider.Result.Content -> handleMusicTrack(result.content)
            is ContentFeatureProvider.Result.RequestUi -> {
                viewModel.handleTrack(WeakReference(this@MusicEditorFragment), result.intent, ::handleMusicTrack)
            }
            null -> Unit
        }
    }

    override fun handleMusicTrack(trackData: TrackData?) {
        // A null trackData skips validation and reaches handleProvidedTrack, which also ignores
        // null, so nothing is added. A non-null track is checked against minAudioDurationMs, and
        // any result other than ACCEPTABLE shows its description as a top toast (if it has one)
        // and returns before the track is added.
        trackData?.let { audioData ->
            // Validate the source file for the proper duration using the URI
            val validationResult = viewModel.trackDataValidator.validateByUri(
                audioData.localUri,
                viewModel.musicEditorConfig.minAudioDurationMs
            )
            if (validationResult != TrackDataValidationResult.ACCEPTABLE) {
                validationResult.getDescription(requireContext())?.let { errorMessage ->
                    requireContext().showTopToast(errorMessage)
                }
                return
            }
        }

        handleProvidedTrack(trackData)
    }

    private fun handleProvidedTrack(track: TrackData?) {
        if (track != null) {
            viewModel.addToTrackList(track)
        }
    }

    override fun onVolumeChanged(value: Int) {
        // The bottom sheet reports a percentage, converted to a fraction for the player: 75
        // becomes 0.75.
        viewModel.setVideoVolume(value / 100f)
    }

    override fun onEditVolumeBottomSheetDismissed() {
        // Returns to EDIT_MUSIC, the state that observeData maps to prepareUiToEditMusic.
        viewModel.setViewState(MusicEditorViewState.EDIT_MUSIC)
    }

    private fun initView() {
        // Koin's inject is a lazy delegate, so the named provider is resolved on the next line, at
        // its first access.
        val voiceRecordTimerAnimationProvider: AnimationProvider by inject(named("voiceRecordTimerAnimationProvider"))
        timelineEffectEditorVoiceRecordingBtn.setTimerAnimationProvider(voiceRecordTimerAnimationProvider)
        timelineEffectEditorVideoTimelineView.setVideoRanges(videoRanges.data)
        timelineEffectEditorVideoTimelineView.actionCallback = object : TimelineContainerView.ActionCallback {
            override fun changeEffectSelection(effect: TimedEffect?) {
                // The safe cast turns null or any non-music effect into null, which the view model
                // receives as an empty selection.
                viewModel.changeEffectSelection(effect as? EditorMusicEffect)
            }

            override fun getFormattedDuration(durationMs: Long): String {
                return viewModel.timelineDurationFormatter.format(durationMs)
            }

            override fun getMinEffectDurationMs(): Long {
                return viewModel.musicEditorConfig.minAudioDurationMs
            }

            override fun incrementTimelineCount(topIncrement: Boolean) {
            }

            override fun onDragActionStarted() {
                viewModel.onDragActionStarted()
            }

            override fun onEffectChanged(effect: TimedEffect) {
                // Assumes every effect on this timeline is an EditorMusicEffect; any other type
                // throws ClassCastException. recalculateEffect below relies on the same
                // assumption.
                viewModel.updateEffect(effect as EditorMusicEffect)
            }

            override fun onLoadThumbs(thumbParams: TimelineVideoContainerView.ThumbParams) {
                viewModel.requestThumbs(thumbParams, videoRanges.data)
            }

            override fun onPositionChanged(positionMs: Long, pauseVideo: Boolean, fromUser: Boolean) {
                // The timeline reports positions as Long milliseconds, while the view model takes
                // an Int.
                viewModel.setVideoPosition(positionMs.toInt(), pauseVideo, fromUser)
            }

            override fun recalculateEffect(effect: TimedEffect): TimedEffect? {
                return viewModel.recalculateEffect(effect as EditorMusicEffect)
            }

            override fun shouldUpdateEffectViewImmediately(effect: TimedEffect): Boolean {
                // Always true, so every effect change is redrawn at once.
                return true
            }

            override val supportsTimePointers: Boolean = false

            override val supportsTimelineCountIncrement: Boolean = false

            override fun onVideoRangeClicked(range: VideoRecordRange?) {
                // A click on empty space (null range) is ignored; a click on a video range opens
                // the video volume editor through the EDIT_VIDEO_VOLUME state.
                if (range != null) {
                    viewModel.setViewState(MusicEditorViewState.EDIT_VIDEO_VOLUME)
                }
            }
        }

        val timelineViewProvider: TimelineViewProvider by inject(named("musicEffectTimelineViewProvider"))
        timelineEffectEditorVideoTimelineView.setTimelineViewProvider(timelineViewProvider)
        // The number of timeline rows comes from the editor config.
        timelineEffectEditorVideoTimelineView.setTimelineCount(viewModel.musicEditorConfig.musicTimelineCount)

        timelineEffectEditorVideoTimelineView.showVideoVolume(true)
        timelineEffectEditorVideoTimelineView.updateTotalDuration(videoRanges.data.calculateDuration())

        playbackView.callback = playbackControllerCallback
        timelineEffectEditorVoiceRecordingBtn.callback = voiceRecordingButtonCallback
        voiceRecordingControllerView.callback = voiceRecordingControllerCallback
        timelineEffectEditorActionButtonsRecyclerView.adapter = actionButtonsAdapter
        // Runs last, after all callbacks and the adapter are attached.
        viewModel.setupInitialVideoVolume()
    }

    private fun observeData() {
        viewModel.playState.nonNull().observe(viewLifecycleOwner) {
            playbackView.play(it)
        }
        viewModel.playbackError.nonNull().observe(viewLifecycleOwner) {
            // One-shot event: a toast appears only when the event content has not yet been
            // handled.
            it?.getContentIfNotHandled()
                ?.let { error ->
                    context?.showTopToast(error)
                }
        }
        // Each view state maps to exactly one prepareUi function, which sets visibility, touch and
        // timeline mode for that state.
        viewModel.viewState.nonNull().observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                MusicEditorViewState.EDIT_MUSIC -> prepareUiToEditMusic()
                MusicEditorViewState.START_VOICE_RECORDING -> prepareUiToRecordVoice()
                MusicEditorViewState.STOP_VOICE_RECORDING -> prepareUiToEditRecordVoice()
                MusicEditorViewState.EDIT_VIDEO_VOLUME -> prepareUiToEditVideoVolume()
            }
        }
        viewModel.playerPositionMsData.nonNull().observe(viewLifecycleOwner) { positionMs ->
            timelineEffectEditorVideoTimelineView.setPlayerPosition(positionMs.toLong())
        }
        viewModel.thumbsMetaData.nonNull().observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()
                ?.let { videoThumbsMeta ->
                    timelineEffectEditorVideoTimelineView.setThumbsMeta(videoThumbsMeta)
                }
        }
        // Collection is suspended while the view is below STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.indexedThumbBitmapFlow.collect { indexedBitmap ->
                timelineEffectEditorVideoTimelineView.setThumbBitmap(indexedBitmap)
            }
        }
        // On back press, pending changes lead to the confirmation dialog, which can discard them;
        // without changes the editor closes immediately.
        viewModel.backPressedCallback.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let {
                if (viewModel.containsChanges()) {
                    showExitConfirmationDialog()
                } else {
                    closeMusicEditor()
                }
            }
        }
        // The same event drives both the recording button and the timeline, so the button's play
        // state and the applied region start and stop at the same position.
        viewModel.applyingVoiceRecording.observe(viewLifecycleOwner) { applyingEffectInfo ->
            applyingEffectInfo?.getContentIfNotHandled()?.let { info ->
                timelineEffectEditorVoiceRecordingBtn.play(info.isApplying)
                if (info.isApplying) {
                    timelineEffectEditorVideoTimelineView.startApplyingEffect(info.atPosition)
                } else {
                    timelineEffectEditorVideoTimelineView.stopApplyingEffect(info.atPosition)
                }
            }
        }
        viewModel.effectListData.nonNull().observe(viewLifecycleOwner) {
            timelineEffectEditorVideoTimelineView.submitEffectList(it)
            // Edit buttons are shown only while at least one effect exists; an empty list hides
            // them.
            actionButtonsAdapter.switchEditButtonsVisible(it.isNotEmpty())
        }
        viewModel.selectedEffect.observe(viewLifecycleOwner) { effect ->
            timelineEffectEditorVideoTimelineView.setSelectedEffect(effect)
            // Selection can be null; the enabled edit buttons are recomputed from whatever effect
            // is selected.
            actionButtonsAdapter.setEnabledEditButtons(viewModel.getAvailableActionsForEffect(effect))
        }
        viewModel.addEffectActionAvailable.nonNull().observe(viewLifecycleOwner, actionButtonsAdapter::switchSourceButtonsEnabled)
        viewModel.effectError.observe(viewLifecycleOwner) { effectError ->
            effectError?.getContentIfNotHandled()?.let(::showMusicEffectError)
        }
        viewModel.videoVolume.nonNull().observe(viewLifecycleOwner) { videoVolume ->
            val volumeString = getString(R.string.edit_track_volume_percent, (videoVolume * 100).toInt())
            timelineEffectEditorVideoTimelineView.setVideoVolumeString(volumeString)
        }
    }

    /**
     * Restores the normal editing layout: playback and action buttons are fully opaque, the
     * recording controls are hidden, the recording button is reset, the timeline accepts touch
     * again and shows multiple rows.
     */
    private fun prepareUiToEditMusic() {
        playbackView.isVisible = true
        playbackView.showPlayIcon(true)
        playbackView.showEditIcons(true)
        playbackView.animate().alpha(1f)
        voiceRecordingControllerView.isVisible = false
        timelineEffectEditorActionButtonsContainer.isVisible = true
        timelineEffectEditorActionButtonsRecyclerView.animate().alpha(1f)

        actionButtonsAdapter.isClickable = true
        timelineEffectEditorVoiceRecordingBtn.cleanState()
        timelineEffectEditorVoiceRecordingContainer.isVisible = false

        timelineEffectEditorVideoTimelineView.isEnabledTouch = true
        timelineEffectEditorVideoTimelineView.animate().alpha(1f)
        timelineEffectEditorVideoTimelineView.mode = TimelineMode.MULTI
    }

    /**
     * While recording, the action buttons are hidden, the controller shows neither done nor reset,
     * the timeline ignores touch and is switched to a single row.
     */
    private fun prepareUiToRecordVoice() {
        playbackView.showPlayIcon(false)
        playbackView.showEditIcons(false)
        timelineEffectEditorActionButtonsContainer.isVisible = false

        voiceRecordingControllerView.isVisible = true
        voiceRecordingControllerView.showDoneIcon(false)
        voiceRecordingControllerView.showResetIcon(false)
        timelineEffectEditorVoiceRecordingContainer.isVisible = true
        timelineEffectEditorVideoTimelineView.isEnabledTouch = false
        timelineEffectEditorVideoTimelineView.removeLastAppliedEffect()
        timelineEffectEditorVideoTimelineView.mode = TimelineMode.SINGLE
    }

    /**
     * After recording stops, done and reset appear and playback can be toggled. isInvisible hides
     * the recording container but keeps its layout space, unlike the isVisible = false used in
     * EDIT_MUSIC.
     */
    private fun prepareUiToEditRecordVoice() {
        voiceRecordingControllerView.isVisible = true
        voiceRecordingControllerView.showDoneIcon(true)
        voiceRecordingControllerView.showResetIcon(true)
        playbackView.showPlayIcon(true)

        timelineEffectEditorVoiceRecordingContainer.isInvisible = true
        timelineEffectEditorVideoTimelineView.isEnabledTouch = false
    }

    private fun prepareUiToEditVideoVolume() {
        // If the volume LiveData has no value yet, the view model's initial volume is used. The
        // fraction is rounded to a percent, so 0.456 opens the sheet at 46.
        val initialVolume = viewModel.videoVolume.value ?: viewModel.initialVideoVolume
        EditVolumeBottomSheet.newInstance((initialVolume * 100).roundToInt())
            .show(childFragmentManager, "EditVolumeBottomSheet")
    }

    private fun showMusicEffectError(error: EffectError) {
        // Each known error becomes a localized message. Millisecond limits are shown in seconds,
        // so a minVoiceRecordingMs of 1500 prints 1.5. maxTracks is passed through unchanged.
        // Errors not listed map to null, and no toast is shown for them.
        val message = when (error) {
            MusicEffectError.SourceFileError -> getString(R.string.error_voice_recording_delete_file)

            MusicEffectError.VoiceRecordingError -> getString(R.string.error_voice_recording_start)

            MusicEffectError.InvalidVoiceRecordingDurationError -> {
                getString(
                    R.string.error_invalid_duration_voice_recording,
                    viewModel.musicEditorConfig.minVoiceRecordingMs / 1000f
                )
            }

            MusicEffectError.TrackLimitReachedError -> {
                getString(
                    R.string.error_track_limit,
                    viewModel.musicEditorConfig.maxTracks
                )
            }

            EffectError.NoSpaceError -> getString(R.string.error_no_space)

            EffectError.InvalidDurationError -> {
                getString(
                    R.string.error_invalid_duration_music_track,
                    viewModel.musicEditorConfig.minAudioDurationMs / 1000f
                )
            }
            else -> null
        }
        message?.let { text ->
            Toast.makeText(requireContext(), text, Toast.LENGTH_LONG).show()
        }
    }

    private fun showExitConfirmationDialog() {
        // Only the positive choice acts: it discards both music effect and video volume changes
        // and then closes. Any other choice leaves the editor open with its changes.
        viewModel.confirmationDialogProvider.show(
            fragmentManager = childFragmentManager,
            alertType = EditorAlertType.RESET_EFFECTS,
            doOnPositive = {
                viewModel.resetMusicEffectChanges()
                viewModel.resetVideoVolumeChanges()
                closeMusicEditor()
            }
        )
    }

    private fun closeMusicEditor() {
        // The view model is notified before the fragment is popped from the back stack.
        viewModel.onCloseMusicEditor()
        parentFragmentManager.popBackStack()
    }

    companion object {
        const val TAG: String = "MusicEditorFragment"
        /**
         * Bundle key read by the videoRanges delegate; newInstance writes it.
         */
        const val EXTRA_VIDEO_RANGES = "EXTRA_VIDEO_RANGES"
        const val EXTRA_AUDIO_DATA: String = "EXTRA_AUDIO_DATA"

        /**
         * Builds the fragment with its arguments. The audio list is copied into an ArrayList, a
         * type that bundleOf can store.
         */
        @JvmStatic
        fun newInstance(
            videoRanges: VideoRangeList,
            audioData: List<TrackData>,
        ): MusicEditorFragment {
            return MusicEditorFragment().apply {
                arguments = bundleOf(
                    EXTRA_VIDEO_RANGES to videoRanges,
                    EXTRA_AUDIO_DATA to ArrayList<TrackData>(audioData)
                )
            }
        }
    }
}
