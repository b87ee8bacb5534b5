/*
 * Shows a bottom sheet where the user trims the selected music effect, sets its volume and hears a
 * looping preview, with all state and the player kept in an activity-scoped MusicEditorViewModel.
 * onViewCreated wires the trimmer listeners, the volume slider and the LiveData observers. The
 * selected-effect observer sets up the trimmer once and rebuilds the player when the effect's
 * source or equalizer graph changes. onStart and onStop start and pause playback and its position
 * updates, and onDismiss releases the player. The Done button saves the trimmed range only if its
 * duration passes the ViewModel's check; otherwise it shows a toast.
 */
package com.fenriro.android.sdk.ve.timeline.music

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Range
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.Observer
import com.fenriro.android.sdk.ve.timeline.R
import com.fenriro.android.sdk.ve.timeline.music.widget.MediaTrimmerContainerView
import com.fenriro.android.sdk.ve.timeline.music.widget.MediaTrimmerView
import com.fenriro.sdk.core.ui.ext.getResIdFromAttr
import com.fenriro.sdk.core.ui.ext.nonNull
import com.fenriro.sdk.core.ui.ext.setOneFirePerIntervalClickListener
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Dialog with music trimmer inside
 */
class EditTrackBottomSheet : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(): EditTrackBottomSheet = EditTrackBottomSheet()

        const val TAG = "EditTrackBottomSheet"
    }

    /**
     * Last effect applied by the observer; compared with each new value to decide whether the
     * player must be rebuilt.
     */
    private var currentMusicEffect: EditorMusicEffect? = null

    /**
     * Common editor ViewModel
     */
    private val viewModel: MusicEditorViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Owned by the host activity rather than this fragment, so the dialog shares editor state
        // and the player with the rest of the screen; NONE skips lazy synchronization, so it must
        // be read from one thread only.
        getViewModel(
            null,
            null,
            { ViewModelOwner.from(requireActivity(), requireActivity()) },
            MusicEditorViewModel::class
        )
    }

    /**
     * Outside taps do not cancel the dialog, and once it is shown its bottom sheet behavior is
     * made non-hideable, so the sheet cannot be swiped away.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
            .apply {
                setCanceledOnTouchOutside(false)
                setOnShowListener {
                    val bottomSheet =
                        findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                            ?: return@setOnShowListener // when <View>(com.google.android.material.R.id.design_bottom_sheet) isn't existing, exits from lambda (similar to return operator)
                    BottomSheetBehavior
                        .from(bottomSheet)
                        .apply {
                            isHideable = false
                        }
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The theme is resolved from the musicEditorTrimViewStyle attribute, and the inflater is
        // cloned with it, so the layout's views pick up that style.
        val theme = requireContext().getResIdFromAttr(R.attr.musicEditorTrimViewStyle)
        return inflater
            .cloneInContext(ContextThemeWrapper(activity, theme))
            .inflate(R.layout.dialog_edit_track, container, false)
    }

    /**
     * Runs on every dismissal, including the Done path, so the player is always released and any
     * pending equalizer work is cancelled.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.run {
            editMusicPlayer.release()
            cancelApplyingEqualizerEffect()
        }
    }

    /**
     * Playback runs only between onStart and onStop; each position update is turned into a ratio
     * by calculateProgress and moves the trimmer cursor.
     */
    override fun onStart() {
        super.onStart()
        with(viewModel) {
            editMusicPlayer.start()
            editMusicPlayer.requestCurrentPositionUpdates { newPosition ->
                requireView().findViewById<MediaTrimmerContainerView>(R.id.trimmerView)
                    .setPlayerPositionRatio(calculateProgress(newPosition))
            }
        }
    }

    /**
     * Removing the position callback here stops it from reaching requireView after the view is
     * gone.
     */
    override fun onStop() {
        super.onStop()
        viewModel.run {
            editMusicPlayer.pause()
            editMusicPlayer.removeCurrentPositionUpdates()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<View>(R.id.editTrackDoneBtn)
            .setOneFirePerIntervalClickListener {
                // The range is in progress ratios of the whole source, not milliseconds.
                val range = requireView().findViewById<MediaTrimmerContainerView>(R.id.trimmerView).rangePositionsProgress
                val isEffectDurationCorrect = viewModel.isEffectDurationCorrect(range)
                if (isEffectDurationCorrect) {
                    // The observer is detached before saving, so a selectedEffect update caused by
                    // the save does not rebuild or restart the player in a dialog that is closing.
                    viewModel.selectedEffect.removeObserver(musicEffectObserver)
                    viewModel.saveTrimmedMusicTrack(range)
                    viewModel.editMusicPlayer.pause()
                    dismiss()
                } else {
                    // minAudioDurationMs is shown in seconds, for example 3000 ms is shown as 3.0.
                    Toast.makeText(
                        requireContext(), getString(
                            R.string.edit_track_duration_error,
                            viewModel.musicEditorConfig.minAudioDurationMs / 1000f
                        ), Toast.LENGTH_LONG
                    ).show()
                }
            }
        requireView().findViewById<MediaTrimmerContainerView>(R.id.trimmerView).apply {
            setOnTrimmerChangeListener(onTrimmerChangeListener)
            setOnTrimmerCursorChangeListener(onTrimmerCursorChangeListener)
        }
        initVolumeSeekBar()
        observeData()
    }

    /**
     * Every range change goes to the ViewModel whether or not the user made it; grabbing either
     * handle pauses playback, and releasing it resumes playback.
     */
    private val onTrimmerChangeListener: MediaTrimmerView.OnTrimmerChangeListener =
        object : MediaTrimmerView.OnTrimmerChangeListener {
            override fun onRangeChanged(contentRange: Range<Float>, fromUser: Boolean) {
                viewModel.onEditableTrackRangeChanged(contentRange)
            }

            override fun onStartTrackingLeftPointer() {
                viewModel.editMusicPlayer.pause()
            }

            override fun onStartTrackingRightPointer() {
                viewModel.editMusicPlayer.pause()
            }

            override fun onStopTrackingLeftPointer() {
                viewModel.editMusicPlayer.start()
            }

            override fun onStopTrackingRightPointer() {
                viewModel.editMusicPlayer.start()
            }
        }

    /**
     * The cursor reports two kinds of events to separate ViewModel methods: a periodic
     * current-position value and a position the user has changed. Dragging the cursor pauses
     * playback.
     */
    private val onTrimmerCursorChangeListener: MediaTrimmerView.OnTrimmerCursorChangeListener =
        object : MediaTrimmerView.OnTrimmerCursorChangeListener {
            override fun onGetCurrentPosition(cursorProgress: Float) {
                viewModel.onEditableTrackCursorPosTimeUpdate(cursorProgress)
            }

            override fun onPositionChanged(cursorProgress: Float) {
                viewModel.onEditableTrackCursorPosChanged(cursorProgress)
            }

            override fun onStartTrackingCursor() {
                viewModel.editMusicPlayer.pause()
            }

            override fun onStopTrackingCursor() {
                viewModel.editMusicPlayer.start()
            }
        }

    /**
     * Sets up UI volume slider of editable effect
     */
    private fun initVolumeSeekBar() {
        // The volume percent text and the label are hidden by default in the layout, so they are
        // made visible here.
        requireView().findViewById<View>(R.id.editTrackVolumePercentView).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.editTrackVolumeLabelView).visibility = View.VISIBLE
        requireView().findViewById<SeekBar>(R.id.audioVolumeSeekBar).apply {
            visibility = View.VISIBLE
            // The slider runs from 0 to 100 and maps linearly to a volume of 0 to 1; for example,
            // progress 75 sets a volume of 0.75.
            max = 100
            setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    viewModel.setEditableTrackVolume(progress / 100f)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            })
            // The listener is set before this assignment, so a change to the starting progress is
            // also sent to the ViewModel. With no selected effect the volume defaults to 1, which
            // gives progress 100.
            progress = ((viewModel.selectedEffect.value?.volume ?: 1f) * 100).toInt()
        }
    }

    private fun observeData() {
        // All observers are bound to viewLifecycleOwner, so their requireView calls only run while
        // the view exists; nonNull drops null values.
        viewModel.selectedEffect.observe(viewLifecycleOwner, musicEffectObserver)

        viewModel.selectedSoundPlayerPosData.nonNull().observe(viewLifecycleOwner) {
            requireView().findViewById<TextView>(R.id.audioPositionTextView).text = toTimeText(it)
        }
        // The duration is the range length, for example 5000..20000 gives 15000 ms.
        viewModel.selectedMusicTrackPositionMsRange.nonNull().observe(viewLifecycleOwner) { range ->
            val duration = range.last - range.first
            requireView().findViewById<TextView>(R.id.audioDurationTextView).text =
                toTimeText(duration)
            setTrimmerPositionText(range)
        }
    }

    /**
     * The old source is paused and released before the new one is set, then prepared and set to
     * loop.
     */
    private fun playEffect(musicEffect: EditorMusicEffect) {
        with(viewModel) {
            editMusicPlayer.pause()
            editMusicPlayer.release()
            editMusicPlayer.setSource(
                requireContext().applicationContext,
                musicEffect.playUri,
                musicEffect.sourceDurationMs
            )
            editMusicPlayer.prepare()
            editMusicPlayer.repeat(true)
            val trimmerView =
                requireView().findViewById<MediaTrimmerContainerView>(R.id.trimmerView)
            // If the trimmer is already set up, its current range and cursor are sent again so the
            // new player follows the trimmed region.
            if (trimmerView.isInitialized) {
                onEditableTrackRangeChanged(trimmerView.rangePositionsProgress)
                onEditableTrackCursorPosChanged(trimmerView.playerPositionProgress)
            }
            editMusicPlayer.start()
        }
    }

    private fun setTrimmerPositionText(contentRange: LongRange) {
        val positionText: String?
        val trimmerView = requireView().findViewById<MediaTrimmerContainerView>(R.id.trimmerView)
        // Mode 1 shows the range start, mode 2 the range end
        positionText = when (trimmerView.mode) {
            1 -> toTimeText(contentRange.first)
            2 -> toTimeText(contentRange.last)
            else -> null
        }
        // The label's vertical offset is the duration text's y relative to the trimmer view.
        trimmerView.setTrimmerPositionCoordinates(requireView().findViewById<TextView>(R.id.audioDurationTextView).y - trimmerView.y)
        trimmerView.setTrimmerPositionText(positionText)
    }

    /**
     * The trimmer is set up only for the first effect, so later updates do not reset the user's
     * handles. The player is rebuilt only when the play URI or the equalizer filter graph differs
     * from the last applied effect; volume and wave data are applied on every update.
     */
    private val musicEffectObserver = Observer<EditorMusicEffect?> { musicEffect ->
        if (musicEffect != null) {
            requireView().findViewById<TextView>(R.id.editTrackName).text =
                musicEffect.sourceTitle
            requireView().findViewById<TextView>(R.id.editTrackVolumePercentView).text =
                getString(R.string.edit_track_volume_percent, (musicEffect.volume * 100).toInt())
            if (!requireView().findViewById<MediaTrimmerContainerView>(R.id.trimmerView).isInitialized) {
                setupMusicEffect(musicEffect)
            }
            if (currentMusicEffect?.playUri != musicEffect.playUri ||
                currentMusicEffect?.equalizerEffect?.filterGraph != musicEffect.equalizerEffect?.filterGraph
            ) {
                playEffect(musicEffect)
            }
            viewModel.editMusicPlayer.setVolume(musicEffect.volume)
            if (musicEffect.waveData != null) {
                setupWaveData(musicEffect)
            }
            currentMusicEffect = musicEffect
        }
    }

    /**
     * The trimmer starts at the effect's current span as fractions of the source. For example, a
     * start of 10000 ms with 30000 ms of normal-speed duration in a 120000 ms source gives a range
     * of about 0.083 to 0.333, with minContentRatio as the minimum span.
     */
    private fun setupMusicEffect(musicEffect: EditorMusicEffect) {
        val endPositionMs =
            musicEffect.startOnSourceMs + musicEffect.normalSpeedEffectDurationMs //End position of the effect inside the source
        requireView().findViewById<MediaTrimmerContainerView>(
            R.id.trimmerView
        ).init(
            viewModel.minContentRatio, Range(
                musicEffect.startOnSourceMs.toFloat() / musicEffect.sourceDurationMs,
                endPositionMs.toFloat() / musicEffect.sourceDurationMs
            )
        )
    }

    /**
     * The waveform is drawn against the full source duration, which matches the whole-source
     * ratios used by the trimmer.
     */
    private fun setupWaveData(musicEffect: EditorMusicEffect) {
        requireView().findViewById<MediaTrimmerContainerView>(
            R.id.trimmerView
        ).setContentData(
            musicEffect.waveData, musicEffect.sourceDurationMs
        )
    }

    /**
     * All times in the dialog use the ViewModel's shared formatter, so they match the rest of the
     * editor.
     */
    private fun toTimeText(duration: Long): String {
        return viewModel.trimmerDurationFormatter.format(duration)
    }
}
