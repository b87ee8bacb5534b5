/*
 * Shows a bottom sheet where the user picks a hands-free countdown timer and, when video mode is
 * available, a requested recording duration on a timeline before starting a timed recording.
 * onViewCreated fills the timer picker from the shared camera view model, sets the switch and
 * timeline, then puts the recorded-duration marker in place; the timeline callback and onStart
 * keep the requested-duration label in step. setRecordedDuration decides whether enough time is
 * left and turns the record button on or off to match, which the start button's click handler
 * reads later. Label placement waits for layout through a one-shot layout listener when the views
 * are not yet measured.
 */
package com.fenriro.sdk.cameraui.ui

import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.fenriro.sdk.cameraui.R
import com.fenriro.sdk.cameraui.data.TimerEntry
import com.fenriro.sdk.cameraui.data.isEnabled
import com.fenriro.sdk.cameraui.ui.widget.ItemPickerView
import com.fenriro.sdk.cameraui.ui.widget.VideoDurationTimeline
import com.fenriro.sdk.core.data.DurationFormatter
import com.fenriro.sdk.core.ui.ext.layoutInflater
import com.fenriro.sdk.core.ui.ext.nonNull
import com.fenriro.sdk.core.ui.ext.setOneFirePerIntervalClickListener
import com.fenriro.sdk.core.ui.ext.showTopToast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.concurrent.TimeUnit
import kotlin.math.max
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.qualifier.named

/**
 * Timer dialog
 */
class HandsFreeDialog : BottomSheetDialogFragment() {

    /**
     * Two separately qualified formatters are used: this one for the timeline's min, max and
     * current labels, the next one for the text of each timer item.
     */
    private val timelineDurationFormatter: DurationFormatter by inject(named("handsFreeTimelineDurationFormatter"))
    private val timerDurationFormatter: DurationFormatter by inject(named("handsFreeTimerDurationFormatter"))
    /**
     * Scoped to the host activity by Koin, so the timer state, recording limits and the start
     * request are shared with the camera screen that opened this dialog.
     */
    private val cameraViewModel: CameraViewModel by sharedViewModel()

    /**
     * Scratch rectangle shared by setRecordedDuration and updatePositionLabel; each fills it with
     * the timeline's hit rect right before reading it, so no value carries over between calls.
     */
    private val timelineRect = Rect()
    private val handler = Handler()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_hands_free, container, false)

    /**
     * Runs after onViewCreated, so the timeline already has its min and max and the current label
     * can show the requested duration the timeline holds.
     */
    override fun onStart() {
        super.onStart()
        val timeline = requireView().findViewById<VideoDurationTimeline>(R.id.handsFreeTimeline)
        updatePositionLabel(timeline.requestedDurationMs)
    }

    /**
     * Order matters: initTimeline must set the timeline's max before initTimeLabels formats it,
     * and observeData's setRecordedDuration reads both limits set by initTimeline.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTimer()
        initSwitch()
        initTimeline()
        initTimeLabels()
        initStartButton()
        observeData()
    }

    private fun initStartButton() {
        val button = requireView().findViewById<View>(R.id.handsFreeRecordButton)
        button.setOneFirePerIntervalClickListener {
            // isActivated is set by setRecordedDuration and is false when the recorded total
            // leaves less than one minimum chunk, so the click then only shows the no-time-left
            // toast.
            if (it.isActivated) {
                dismiss()
                // The duration is copied into a local so the posted lambda needs no view, which
                // may be gone after the dialog is dismissed.
                val requestedDurationMs =
                    requireView().findViewById<VideoDurationTimeline>(R.id.handsFreeTimeline).requestedDurationMs
                handler.post { cameraViewModel.sendStartRecordingWithRequestedDuration(requestedDurationMs) }
            } else {
                // The limit is cut to whole seconds before the float conversion, so 60500 ms shows
                // as 60.0.
                requireContext().showTopToast(
                    getString(
                        R.string.err_no_time_left,
                        TimeUnit.MILLISECONDS.toSeconds(cameraViewModel.maxRecordedTotalVideoDurationsMs).toFloat()
                    )
                )
            }
        }
    }

    private fun initSwitch() {
        // When a photo can be taken the timeline starts hidden behind the switch; otherwise the
        // timeline is always shown and the switch is removed.
        val canTakePhoto = cameraViewModel.canTakePhoto
        // The switch state is kept in the timer action provider's arguments; with no arguments it
        // reads as false and is never stored.
        val isSwitchEnabled =
            cameraViewModel.timerActionProvider.arguments?.getBoolean(EXTRA_SWITCH_ENABLED) ?: false

        requireView().findViewById<View>(R.id.handsFreeTimelineGroup).isVisible = !canTakePhoto
        requireView().findViewById<View>(R.id.handsFreeTimelineCurrentDuration).isVisible = !canTakePhoto
        requireView().findViewById<View>(R.id.handsFreeTimelineMinDuration).isVisible = !canTakePhoto
        requireView().findViewById<View>(R.id.handsFreeTimelineEnableSwitch).isGone = !canTakePhoto

        requireView().findViewById<SwitchCompat>(R.id.handsFreeTimelineEnableSwitch).apply {
            setOnCheckedChangeListener { buttonView, isChecked ->
                onSwitchChecked(buttonView, isChecked)
            }
            // Setting isChecked calls the listener only if the state really changes, so restoring
            // true runs onSwitchChecked while restoring false leaves the hidden views as they are.
            if (canTakePhoto) {
                isChecked = isSwitchEnabled
            }
        }
    }

    /**
     * Shows or hides the timeline, then works out the recorded-duration state again, which may
     * hide the labels once more if no time is left, and moves the current label, which does
     * nothing while the group is hidden.
     */
    private fun onSwitchChecked(buttonView: CompoundButton, isChecked: Boolean) {
        requireView().findViewById<View>(R.id.handsFreeTimelineGroup).isVisible = isChecked
        requireView().findViewById<View>(R.id.handsFreeTimelineMinDuration).isVisible = isChecked
        requireView().findViewById<View>(R.id.handsFreeTimelineCurrentDuration).isVisible = isChecked

        setRecordedDuration(cameraViewModel.videoRecordingTimeline.recordedDurationMs())
        updatePositionLabel(requireView().findViewById<VideoDurationTimeline>(R.id.handsFreeTimeline).requestedDurationMs)

        // Stores the choice so the next dialog instance starts with the same switch state.
        cameraViewModel.timerActionProvider.arguments?.putBoolean(
            EXTRA_SWITCH_ENABLED,
            isChecked
        )
    }

    private fun initTimeLabels() {
        val label = requireView().findViewById<TextView>(R.id.handsFreeTimelineMaxDuration)
        label.text = timelineDurationFormatter.format(
            requireView().findViewById<VideoDurationTimeline>(R.id.handsFreeTimeline).maxDurationMs
        )
    }

    /**
     * The callback keeps the current-duration label in step as the user drags the requested
     * duration.
     */
    private fun initTimeline() {
        val timeline = requireView().findViewById<VideoDurationTimeline>(R.id.handsFreeTimeline)
        timeline.onActionCallback = object : VideoDurationTimeline.ActionCallback {
            override fun onRequestedDurationChanged(requestedDuration: Long) {
                updatePositionLabel(requestedDuration)
            }
        }

        timeline.apply {
            minDurationMs = cameraViewModel.minRecordedChunkVideoDurationMs
            maxDurationMs = cameraViewModel.maxRecordedTotalVideoDurationsMs
        }
    }

    /**
     * Inflates one TextView per timer entry, with the picker as parent only for layout params; the
     * entry is kept in the view's tag so the selection callback can get it back.
     */
    private fun initTimer() {
        val entries = cameraViewModel.timerStateProvider.timerStates
        val items: MutableList<TextView> = mutableListOf()
        for (entry in entries) {
            val item =
                requireContext().layoutInflater.inflate(
                    R.layout.item_timer_entry,
                    requireView().findViewById(R.id.handsFreeTimerItemsParent),
                    false
                ) as TextView
            item.tag = entry
            item.text = timerDurationFormatter.format(entry.durationMs)
            items.add(item)
        }

        requireView().findViewById<ItemPickerView>(R.id.handsFreeTimerItemsParent).setItems(items)
        requireView().findViewById<ItemPickerView>(R.id.handsFreeTimerItemsParent).clipToOutline = true
        requireView().findViewById<ItemPickerView>(R.id.handsFreeTimerItemsParent).changeCallback = object : ItemPickerView.ActionCallback {
            override fun onSelectionChanged(view: View) {
                // Selecting an item updates the view model, whose timerStateData in turn drives
                // setSelectedByTag in observeData.
                val timerState = view.tag as TimerEntry
                cameraViewModel.setTimerState(timerState)

                val message = if (timerState.isEnabled) {
                    // Integer division drops the fraction, so a 5500 ms timer is reported as 5.
                    getString(R.string.notification_timer_on, timerState.durationMs / 1000)
                } else {
                    getString(R.string.notification_timer_off)
                }
                requireContext().showTopToast(message)
            }

        }
    }

    private fun observeData() {
        // Observed with the view lifecycle so the picker is only touched while the view exists;
        // each new state selects the item whose tag matches it.
        cameraViewModel.timerStateData.nonNull().observe(viewLifecycleOwner) { state ->
            requireView().findViewById<ItemPickerView>(R.id.handsFreeTimerItemsParent).setSelectedByTag(state)
        }

        setRecordedDuration(cameraViewModel.videoRecordingTimeline.recordedDurationMs())
    }

    /**
     * Decides whether another chunk can be recorded and places the min label at the recorded mark.
     * With max 60000 and min 3000, timeLeft is 57000; a recorded 58000 disables the timeline and
     * record button, while exactly 57000 still allows a chunk because the test is strict.
     */
    private fun setRecordedDuration(recordedDuration: Long) {
        val timeline = requireView().findViewById<VideoDurationTimeline>(R.id.handsFreeTimeline)
        val timeLeft = timeline.maxDurationMs - timeline.minDurationMs
        val isDisabled = recordedDuration > timeLeft

        timeline.isEnabled = !isDisabled
        requireView().findViewById<AppCompatButton>(R.id.handsFreeRecordButton).isActivated = !isDisabled

        // The current and min labels appear only when the timeline group is shown and recording is
        // still possible.
        requireView().findViewById<View>(R.id.handsFreeTimelineCurrentDuration).isVisible = requireView().findViewById<View>(R.id.handsFreeTimelineGroup).isVisible && !isDisabled
        requireView().findViewById<View>(R.id.handsFreeTimelineMinDuration).isVisible = requireView().findViewById<View>(R.id.handsFreeTimelineGroup).isVisible && !isDisabled

        timeline.recordedDurationMs = recordedDuration
        // The label shows the larger of the minimum and the recorded total, so recorded 10000 with
        // min 3000 shows 10000, and recorded 1000 shows 3000.
        requireView().findViewById<TextView>(R.id.handsFreeTimelineMinDuration).text =
            timelineDurationFormatter.format(max(timeline.minDurationMs, recordedDuration))


        val timelineView = requireView().findViewById<View>(R.id.handsFreeTimeline)
        // Positions can only be computed from real sizes; before layout the same work is put off
        // to a listener that removes itself, so it runs once.
        if (ViewCompat.isLaidOut(timelineView) && !timelineView.isLayoutRequested) {
            timeline.getHitRect(timelineRect)

            val currentDurationLabelHalfWidth =
                requireView().findViewById<TextView>(R.id.handsFreeTimelineMinDuration).width / 2f
            // For example, with min 3000 and recorded 10000 this places the label at the position
            // of 7000. A recording of 2000 gives the position of 0.
            val offsetPosition = timeline.durationToPosition(
                max(
                    0L,
                    recordedDuration - timeline.minDurationMs
                )
            )
            // Centres the label on the offset, then clamps it so its left edge stays at or after
            // the timeline's left and its right edge at or before the timeline's right.
            val nextCurrentPosition =
                (timelineRect.left - currentDurationLabelHalfWidth + offsetPosition).coerceIn(
                    timelineRect.left.toFloat(),
                    timelineRect.right - 2 * currentDurationLabelHalfWidth
                )
            requireView().findViewById<TextView>(R.id.handsFreeTimelineMinDuration).x = nextCurrentPosition
        } else {
            timelineView.addOnLayoutChangeListener(object :
                View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    timelineView.removeOnLayoutChangeListener(this)

                    timeline.getHitRect(timelineRect)
                    val currentDurationLabelHalfWidth =
                        requireView().findViewById<TextView>(R.id.handsFreeTimelineMinDuration).width / 2f
                    val offsetPosition = timeline.durationToPosition(
                        max(
                            0L,
                            recordedDuration - timeline.minDurationMs
                        )
                    )
                    val nextCurrentPosition =
                        (timelineRect.left - currentDurationLabelHalfWidth + offsetPosition).coerceIn(
                            timelineRect.left.toFloat(),
                            timelineRect.right - 2 * currentDurationLabelHalfWidth
                        )
                    requireView().findViewById<TextView>(R.id.handsFreeTimelineMinDuration).x = nextCurrentPosition
                }
            })
        }
    }

    /**
     * Moves the current-duration label to the requested position and fades the min and max labels
     * as it nears them; nothing happens while the timeline group is hidden.
     */
    private fun updatePositionLabel(position: Long) {
        val timelineGroup = requireView().findViewById<View>(R.id.handsFreeTimelineGroup)
        if (!timelineGroup.isVisible) return

        requireView().findViewById<TextView>(R.id.handsFreeTimelineCurrentDuration).text =
            timelineDurationFormatter.format(position)

        val currentDurationLabel = requireView().findViewById<View>(R.id.handsFreeTimelineCurrentDuration)
        if (ViewCompat.isLaidOut(currentDurationLabel) && !currentDurationLabel.isLayoutRequested) {
            val timeline = requireView().findViewById<VideoDurationTimeline>(R.id.handsFreeTimeline)
            timeline.getHitRect(timelineRect)

            // An empty hit rect means the timeline has no size yet, so placement is skipped.
            if (!timelineRect.isEmpty) {
                val currentDurationLabelHalfWidth = currentDurationLabel.width / 2f

                // The timeline's coordinates begin at the minimum duration, so the minimum is
                // subtracted before converting to a pixel offset.
                val nextPosition = timeline.durationToPosition(position - timeline.minDurationMs)
                val nextCurrentPosition =
                    (timelineRect.left - currentDurationLabelHalfWidth + nextPosition).coerceIn(
                        timelineRect.left.toFloat(),
                        timelineRect.right - 2 * currentDurationLabelHalfWidth
                    )

                requireView().findViewById<TextView>(R.id.handsFreeTimelineCurrentDuration).x = nextCurrentPosition

                val minLabel = requireView().findViewById<TextView>(R.id.handsFreeTimelineMinDuration)
                // Alpha is the gap between the min label's right edge and the current label,
                // measured in min-label widths: min at x 0, width 100, current at 150 gives 0.5,
                // and touching gives 0.
                minLabel.alpha = if (currentDurationLabel.isVisible) {
                    (nextCurrentPosition - minLabel.x - minLabel.width) / minLabel.width
                } else {
                    1f
                }

                val maxLabel = requireView().findViewById<TextView>(R.id.handsFreeTimelineMaxDuration)
                // Same fade for the max label, measured from the current label's right edge to the
                // max label's left edge.
                maxLabel.alpha = if (currentDurationLabel.isVisible) {
                    (maxLabel.x - nextCurrentPosition - currentDurationLabel.width) / maxLabel.width
                } else {
                    1f
                }
            }
        } else {
            // Deferred form of the placement above, run once on the label's next layout pass.
            currentDurationLabel.addOnLayoutChangeListener(object :
                View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    currentDurationLabel.removeOnLayoutChangeListener(this)

                    val timeline = requireView().findViewById<VideoDurationTimeline>(R.id.handsFreeTimeline)
                    timeline.getHitRect(timelineRect)

                    if (!timelineRect.isEmpty) {
                        val currentDurationLabelHalfWidth = currentDurationLabel.width / 2f

                        val nextPosition = timeline.durationToPosition(position - timeline.minDurationMs)
                        val nextCurrentPosition =
                            (timelineRect.left - currentDurationLabelHalfWidth + nextPosition).coerceIn(
                                timelineRect.left.toFloat(),
                                timelineRect.right - 2 * currentDurationLabelHalfWidth
                            )

                        requireView().findViewById<TextView>(R.id.handsFreeTimelineCurrentDuration).x =
                            nextCurrentPosition

                        val minLabel = requireView().findViewById<TextView>(R.id.handsFreeTimelineMinDuration)
                        minLabel.alpha = if (currentDurationLabel.isVisible) {
                            (nextCurrentPosition - minLabel.x - minLabel.width) / minLabel.width
                        } else {
                            1f
                        }

                        val maxLabel = requireView().findViewById<TextView>(R.id.handsFreeTimelineMaxDuration)
                        maxLabel.alpha = if (currentDurationLabel.isVisible) {
                            (maxLabel.x - nextCurrentPosition - currentDurationLabel.width) / maxLabel.width
                        } else {
                            1f
                        }
                    }
                }
            })
        }

    }

    companion object {
        /**
         * Tag for finding or showing this dialog through the fragment manager.
         */
        const val TAG = "HandsFreeDialog"

        /**
         * Key of the switch state stored in the timer action provider's arguments.
         */
        private const val EXTRA_SWITCH_ENABLED = "EXTRA_SWITCH_ENABLED"

        fun newInstance(): HandsFreeDialog = HandsFreeDialog()
    }
}
