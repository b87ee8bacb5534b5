/*
 * Inflates a fixed overlay layout into the base camera overlay, binds each base-class view
 * property to its id in that layout, and then reacts to the base class's hooks by changing
 * visibility and alpha. A toggle arrow collapses or expands the beauty, timer and flashlight
 * buttons with a constraint transition, keeping the open/closed flag in isHideActionControlClose.
 * Recording and photo capture fade a computed list of views out at start and back in at stop. The
 * list built at start is stored in visibleViewsToAnimateWhenRecording and reused at stop, so each
 * stop restores the views chosen by the most recent start. The effects panel toggle swaps between
 * the panel and the delete/next buttons.
 */
package com.fenriro.sdk.cameraui.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.fenriro.sdk.cameraui.R
import com.fenriro.sdk.cameraui.ui.CameraViewState
import com.fenriro.sdk.core.ui.ext.animate
import com.fenriro.sdk.core.ui.ext.animateAlpha
import com.fenriro.sdk.core.ui.ext.layoutInflater
import com.fenriro.sdk.core.ui.ext.setOneFirePerIntervalClickListener

/**
 * Custom implementation of camera overlay UI based on R.layout.view_camera_overlay_custom_j.
 */
@SuppressLint("ViewConstructor")
class CustomType2CameraOverlayView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0,
) : CameraOverlayView(context, attr, defStyle) {

    /**
     * False while the edit action buttons are shown. The click listener flips it only after
     * calling showEditActions or hideEditActions, so those helpers still see the value from before
     * the tap.
     */
    private var isHideActionControlClose = false

    init {
        // Passing this as the root attaches the inflated views as children of this overlay, so
        // later findViewById calls on this view find them too.
        val layout = context.layoutInflater.inflate(R.layout.view_camera_overlay_custom_j, this)

        // Each of these assignments fills a base-class property that the overrides below read,
        // such as the visibility changes in invalidateCameraUI.
        guidelineLeft = layout.findViewById(R.id.guidelineLeft)
        guidelineRight = layout.findViewById(R.id.guidelineRight)
        cameraOverlayTimeLineRecorderView = layout.findViewById(R.id.cameraOverlayTimeLineRecorderView)
        cameraOverlayEffectBgContainer = layout.findViewById(R.id.cameraOverlayEffectBgContainer)
        cameraOverlayMusicTopBtn = layout.findViewById(R.id.cameraOverlayMusicTopBtn)
        cameraOverlayMusicBottomBtn = layout.findViewById(R.id.cameraOverlayMusicBottomBtn)
        cameraOverlayCloseView = layout.findViewById(R.id.cameraOverlayCloseView)
        cameraOverlayTopRightIconsContainer = layout.findViewById(R.id.cameraOverlayTopRightIconsContainer)
        cameraOverlayLeftBottomIconsContainer = layout.findViewById(R.id.cameraOverlayLeftBottomIconsContainer)
        cameraOverlayGalleryBtn = layout.findViewById(R.id.cameraOverlayGalleryBtn)
        cameraOverlayNextBtn = layout.findViewById(R.id.cameraOverlayNextBtn)
        cameraOverlayMuteMicBtn = layout.findViewById(R.id.cameraOverlayMuteMicBtn)
        cameraOverlayPipBtn = layout.findViewById(R.id.cameraOverlayPipBtn)
        cameraOverlayRecordButtonContainer = layout.findViewById(R.id.cameraOverlayRecordButtonContainer)
        cameraOverlayTimerContainer = layout.findViewById(R.id.cameraOverlayTimerContainer)
        cameraEffectsLabel = layout.findViewById(R.id.cameraEffectsLabel)
        cameraOverlayDeleteLastBtn = layout.findViewById(R.id.cameraOverlayDeleteLastBtn)
        cameraTopFadeGradient = layout.findViewById(R.id.cameraTopFadeGradient)
        cameraBottomFadeGradient = layout.findViewById(R.id.cameraBottomFadeGradient)
        cameraEffectsListContainerView = layout.findViewById(R.id.cameraEffectsListContainerView)
        cameraOverlaySpeedPickerParentView = layout.findViewById(R.id.cameraOverlaySpeedPickerParentView)
        cameraOverlaySpeedBtn = layout.findViewById(R.id.cameraOverlaySpeedBtn)
        cameraOverlaySpeedPickerView = layout.findViewById(R.id.cameraOverlaySpeedPickerView)
        cameraEffectsRv = layout.findViewById(R.id.cameraEffectsRv)
        cameraEffectsParentView = layout.findViewById(R.id.cameraEffectsParentView)
        cameraOverlaySwitchBtn = layout.findViewById(R.id.cameraOverlaySwitchBtn)
        cameraOverlayFlashlightBtn = layout.findViewById(R.id.cameraOverlayFlashlightBtn)
        cameraOverlayBeautyBtn = layout.findViewById(R.id.cameraOverlayBeautyBtn)
        cameraOverlayColorEffectsBtn = layout.findViewById(R.id.cameraOverlayColorEffectsBtn)
        cameraOverlayMasksBtn = layout.findViewById(R.id.cameraOverlayMasksBtn)
        cameraOverlayDebugBtn = layout.findViewById(R.id.cameraOverlayDebugBtn)
        cameraOverlayTimerBtn = layout.findViewById(R.id.cameraOverlayTimerBtn)
        cameraConfigViewerCloseView = layout.findViewById(R.id.cameraConfigViewerCloseView)
        cameraOverlayCameraFpsView = layout.findViewById(R.id.cameraOverlayCameraFpsView)
        cameraOverlayRenderFpsView = layout.findViewById(R.id.cameraOverlayRenderFpsView)
        cameraOverlayExposureInfo = layout.findViewById(R.id.cameraOverlayExposureInfo)
        cameraConfigViewerText = layout.findViewById(R.id.cameraConfigViewerText)
        cameraConfigViewerParentView = layout.findViewById(R.id.cameraConfigViewerParentView)
        cameraOverlayRemainingTime = layout.findViewById(R.id.cameraOverlayRemainingTime)
        bgEffectGalleryListView = layout.findViewById(R.id.bgEffectGalleryListView)
        bgEffectEmptyTextView = layout.findViewById(R.id.bgEffectEmptyTextView)
        bgEffectGalleryPermissionBtn = layout.findViewById(R.id.bgEffectGalleryPermissionBtn)
        bgEffectHintView = layout.findViewById(R.id.bgEffectHintView)
        bgEffectOpenGalleryBtn = layout.findViewById(R.id.bgEffectOpenGalleryBtn)
        // The flag picks the direction: if the actions were collapsed, they are expanded,
        // otherwise collapsed. The flag is flipped afterwards.
        findViewById<AppCompatImageView>(R.id.cameraOverlayHideActionsControl)
            .setOneFirePerIntervalClickListener {

                if (isHideActionControlClose) {
                    showEditActions()
                } else {
                    hideEditActions()
                }
                isHideActionControlClose = !isHideActionControlClose
            }

        // Replays the masks button's own click handler, then forces the base state back to NORMAL.
        findViewById<ImageView>(R.id.cameraOverlayCloseEffBtn).setOnClickListener {
            cameraOverlayMasksBtn.performClick()
            state = CameraViewState.NORMAL
        }

        // These four views are faded out at recording start; provideAdditionalViewsToAnimate may
        // append more views to a copy of this list.
        viewsToAnimateWhenRecording.addAll(
            listOf(
                cameraOverlaySwitchBtn,
                cameraOverlayColorEffectsBtn,
                cameraOverlayMasksBtn,
                cameraOverlayGalleryBtn
            )
        )

        // Runs after every view property above is assigned, with the same attribute set given to
        // the constructor.
        initViews(attr)
    }

    /**
     * Expands the actions. The triple gives rotation 0, alpha 1 and a 250 ms delay, so the arrow
     * turns back over 500 ms and the three buttons fade in after the layout move has begun.
     */
    private fun showEditActions() {
        val animation = listOf(0f, 1f, 250f);

        // Destructuring a List uses component1..component3, so the three values must stay in
        // rotation, alpha, delay order.
        val (rotation, alpha, delay) = animation

        // The nullable chain skips the arrow animation if the view is absent instead of throwing.
        findViewById<AppCompatImageView?>(R.id.cameraOverlayHideActionsControl)?.animate()?.apply {
            interpolator = FastOutSlowInInterpolator()
            duration = 500
            rotation(rotation)
        }


        // Cloning copies the container's current constraints, so only the arrow's top constraint
        // changes when the set is applied.
        val newSet = ConstraintSet()
        val cameraOverlayActionsContainer =
            findViewById<ConstraintLayout?>(R.id.cameraOverlayActionsContainer)
        newSet.clone(cameraOverlayActionsContainer)

        // The flag is still true here (collapsed before the tap), so the arrow's top is attached
        // to the flashlight button's bottom.
        val bind = ((if (isHideActionControlClose) cameraOverlayFlashlightBtn else cameraOverlaySpeedBtn).id)

        newSet.connect(
            findViewById<AppCompatImageView>(R.id.cameraOverlayHideActionsControl).id,
            ConstraintSet.TOP,
            bind,
            ConstraintSet.BOTTOM
        )

        val changeBounds = ChangeBounds()
        changeBounds.interpolator = FastOutSlowInInterpolator()
        changeBounds.duration = 500
        // beginDelayedTransition must run before applyTo so ChangeBounds captures the old bounds
        // and animates the move over 500 ms; applying first would make the arrow jump.
        TransitionManager.beginDelayedTransition(cameraOverlayActionsContainer, changeBounds)
        newSet.applyTo(cameraOverlayActionsContainer)
        val actionButtons = listOf(cameraOverlayBeautyBtn, cameraOverlayTimerBtn, cameraOverlayFlashlightBtn)

        // The buttons fade to alpha 1 after a 250 ms start delay. They are enabled when the
        // animation starts, because the flag is true at this point.
        actionButtons.animateAlpha(alpha).animate(
            250L,
            onAnimationStart = {
                cameraOverlayBeautyBtn.isEnabled = isHideActionControlClose
                cameraOverlayTimerBtn.isEnabled = isHideActionControlClose
                cameraOverlayFlashlightBtn.isEnabled = isHideActionControlClose
            },
            startDelay = delay.toLong()
        )


    }

    /**
     * Collapses the actions. The triple gives rotation 180, alpha 0 and no delay, so the arrow
     * flips while the buttons fade out at once.
     */
    private fun hideEditActions() {
        val animation = listOf(180f, 0f, 0f);

        val (rotation, alpha, delay) = animation

        findViewById<AppCompatImageView?>(R.id.cameraOverlayHideActionsControl)?.animate()?.apply {
            interpolator = FastOutSlowInInterpolator()
            duration = 500
            rotation(rotation)
        }


        val newSet = ConstraintSet()
        val cameraOverlayActionsContainer =
            findViewById<ConstraintLayout?>(R.id.cameraOverlayActionsContainer)
        newSet.clone(cameraOverlayActionsContainer)

        // The flag is false here (expanded before the tap), so the arrow's top is attached to the
        // speed button's bottom.
        val bind = ((if (isHideActionControlClose) cameraOverlayFlashlightBtn else cameraOverlaySpeedBtn).id)

        newSet.connect(
            findViewById<AppCompatImageView>(R.id.cameraOverlayHideActionsControl).id,
            ConstraintSet.TOP,
            bind,
            ConstraintSet.BOTTOM
        )

        val changeBounds = ChangeBounds()
        changeBounds.interpolator = FastOutSlowInInterpolator()
        changeBounds.duration = 500
        // Same order as in showEditActions: the transition is registered first so the constraint
        // change is animated.
        TransitionManager.beginDelayedTransition(cameraOverlayActionsContainer, changeBounds)
        newSet.applyTo(cameraOverlayActionsContainer)
        val actionButtons = listOf(cameraOverlayBeautyBtn, cameraOverlayTimerBtn, cameraOverlayFlashlightBtn)

        // The buttons are disabled as the fade starts, so they stop taking clicks while invisible.
        // Only alpha changes here; their visibility stays as it was.
        actionButtons.animateAlpha(alpha).animate(
            250L,
            onAnimationStart = {
                cameraOverlayBeautyBtn.isEnabled = isHideActionControlClose
                cameraOverlayTimerBtn.isEnabled = isHideActionControlClose
                cameraOverlayFlashlightBtn.isEnabled = isHideActionControlClose
            },
            startDelay = delay.toLong()
        )


    }

    /**
     * Maps support flags to visibility. For example, the speed button shows only when speed
     * recording is supported and PiP is not, so supporting both hides it.
     */
    override fun invalidateCameraUI() {
        cameraOverlaySpeedBtn.visibility =
            if (supportsSpeedRecording && !supportsPip) View.VISIBLE else View.GONE
        musicIconView.visibility = if (supportsExternalMusic) View.VISIBLE else View.GONE
        cameraOverlayMuteMicBtn.visibility = if (supportsMuteMic) View.VISIBLE else View.GONE
        cameraOverlayPipBtn.visibility = if (supportsPip) View.VISIBLE else View.GONE

        cameraOverlayCameraFpsView.visibility =
            if (supportsInfoAndPerformanceViews) View.VISIBLE else View.GONE
        cameraOverlayRenderFpsView.visibility =
            if (supportsInfoAndPerformanceViews) View.VISIBLE else View.GONE
        cameraOverlayDebugBtn.visibility =
            if (supportsInfoAndPerformanceViews) View.VISIBLE else View.GONE
        cameraOverlayExposureInfo.visibility =
            if (supportsInfoAndPerformanceViews) View.VISIBLE else View.GONE

        cameraOverlayTimerBtn.visibility = if (supportsTimer) View.VISIBLE else View.GONE
        cameraOverlaySwitchBtn.visibility = if (supportsSwitchFacing) View.VISIBLE else View.GONE

        // The flashlight needs both the runtime permission flag and device support; either one
        // being false hides it.
        val isFlashlightVisible = (flashlightAllowed && supportsFlashlight)
        cameraOverlayFlashlightBtn.visibility = if (isFlashlightVisible) View.VISIBLE else View.GONE

        // The timeline is hidden only for NONE; any other position shows it.
        val isTimeLineVisible = timeLineRecorderPosition != TimeLineRecorderPosition.NONE
        cameraOverlayTimeLineRecorderView.visibility =
            if (isTimeLineVisible) View.VISIBLE else View.GONE

        cameraOverlayBeautyBtn.visibility = if (supportsBeautification) View.VISIBLE else View.GONE

        cameraOverlayMasksBtn.visibility = if (supportsMasks) View.VISIBLE else View.GONE

        if (supportsColorEffects) {
            cameraOverlayColorEffectsBtn.visibility = View.VISIBLE
        } else {
            cameraOverlayColorEffectsBtn.visibility = View.GONE
        }

    }

    override fun invalidateStateBehaviour() {
        // Delete-last appears only when at least one clip exists and multiple records are
        // supported. Next appears whenever the durations list is not empty.
        if (isDurationsListEmpty || supportsMultiRecords.not()) {
            cameraOverlayDeleteLastBtn.visibility = View.GONE
        } else {
            cameraOverlayDeleteLastBtn.visibility = View.VISIBLE
        }
        cameraOverlayNextBtn.visibility = if (isDurationsListEmpty) View.GONE else View.VISIBLE
    }

    override fun onPhotoCapturingStartBehaviour() {
        // Photo capture reuses the recording animations.
        onRecordingStartBehaviour()
    }

    override fun onPhotoCapturingStopBehaviour() {
        // Called without an argument, so the base declaration's default for
        // isVideoRecordingLimitReached applies.
        onRecordingStopBehaviour()
    }

    override fun onRecordingStartBehaviour() {
        // The remaining-time label is used only when the timeline sits at the parent top.
        if (timeLineRecorderPosition == TimeLineRecorderPosition.PARENT_TOP) {
            cameraOverlayRemainingTime.visibility = View.VISIBLE
        }

        // Stored so onRecordingStopBehaviour restores exactly the views hidden here, including any
        // extras added at this moment.
        visibleViewsToAnimateWhenRecording = provideAdditionalViewsToAnimate(viewsToAnimateWhenRecording)
        val views = visibleViewsToAnimateWhenRecording
        // The views fade to 0 and become GONE only at the end, so they still fade out visibly
        // before leaving layout and touch handling.
        views.animateAlpha(0f).animate(
            onAnimationEnd = {
                views.forEach {
                    it.visibility = View.GONE
                }
            })
    }

    override fun onRecordingStopBehaviour(isVideoRecordingLimitReached: Boolean) {
        if (timeLineRecorderPosition == TimeLineRecorderPosition.PARENT_TOP) {
            cameraOverlayRemainingTime.visibility = View.GONE
        }

        // The music icon comes back at full alpha if enabled, or half alpha (0.5) if disabled.
        val finalAlphaValue = if (musicIconView.isEnabled) ALPHA_VIEW_ENABLED else ALPHA_VIEW_DISABLED
        val animateAlphaList = musicIconView.animateAlpha(finalAlphaValue)

        arrayOf(animateAlphaList).animate(duration = 250L,
            onAnimationStart = {
                musicIconView.visibility = View.VISIBLE
            }
        )


        // True while the masks or color effects panel is the active state.
        val isMaskState = state == CameraViewState.TOGGLE_MASKS
                || state == CameraViewState.TOGGLE_COLOR_EFFECTS
        // Because && binds tighter than ||, this reads (no clips and limit not reached) or mask
        // state. Example: empty list, limit reached, NORMAL state adds Next; any mask state
        // removes it.
        val viewsWithNextBtn = if (isDurationsListEmpty && !isVideoRecordingLimitReached
            || isMaskState
        ) {
            visibleViewsToAnimateWhenRecording.minus(cameraOverlayNextBtn)
        } else {
            visibleViewsToAnimateWhenRecording.plus(cameraOverlayNextBtn)
        }

        // The music icon is left out of the fade to 1 because it gets its own alpha above. The
        // visibility loops still cover the whole list.
        viewsWithNextBtn.filter { it.id != musicIconView.id }.animateAlpha(1f).animate(
            onAnimationStart = {
                viewsWithNextBtn.forEach {
                    it.visibility = View.VISIBLE
                }
            },
            onAnimationEnd = {
                viewsWithNextBtn.forEach {
                    it.visibility = View.VISIBLE
                }
            }
        )
    }

    override fun onRemainingTimeUpdateBehaviour(remainingTimeMs: Long) {
        if (timeLineRecorderPosition == TimeLineRecorderPosition.PARENT_TOP) {
            // With no formatter set, the label is cleared to an empty string.
            cameraOverlayRemainingTime.text = timelineDurationFormatter?.format(remainingTimeMs).orEmpty()
        }
    }

    /**
     * Reads the panel's current visibility to decide the direction. mainActionsShown becomes true
     * when the panel was open and is now being closed.
     */
    override fun onToggleShowEffectBehaviour() {
        val isVisible = cameraEffectsParentView.visibility == View.VISIBLE
        mainActionsShown = isVisible
        cameraOverlayNextBtn.visibility = if (isDurationsListEmpty) View.GONE else View.VISIBLE

        // Closing is instant: the panel goes INVISIBLE at alpha 0, and delete-last and next return
        // to full alpha.
        if (isVisible) {
            cameraOverlayTimeLineRecorderView.visibility =
                if (timeLineRecorderPosition == TimeLineRecorderPosition.NONE) View.GONE else View.VISIBLE
            cameraEffectsParentView.apply {
                visibility = View.INVISIBLE
                alpha = 0f
            }
            cameraOverlayDeleteLastBtn.alpha = 1f
            findViewById<ImageView?>(R.id.cameraOverlayCloseEffBtn)?.apply {
                visibility = View.INVISIBLE
            }
            cameraOverlayNextBtn.alpha = 1f
        } else {
            // Opening fades the panel in over 250 ms, making it visible at the start. Delete-last
            // and next are hidden by alpha only, so their visibility is unchanged.
            val alphaList = cameraEffectsParentView.animateAlpha(1f)
            arrayOf(alphaList).animate(
                duration = 250L,
                onAnimationStart = {
                    cameraEffectsParentView.visibility = View.VISIBLE
                },
                onAnimationEnd = {
                }
            )
            cameraOverlayDeleteLastBtn.alpha = 0f
            cameraOverlayNextBtn.alpha = 0f
            findViewById<ImageView?>(R.id.cameraOverlayCloseEffBtn)?.apply {
                visibility = View.VISIBLE
            }
        }
    }

    override fun showSpeedOptionsBehaviour(show: Boolean) {
        // INVISIBLE rather than GONE, so the picker keeps its layout space when hidden.
        cameraOverlaySpeedPickerView.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Builds a new list so the shared base list is not changed. The open effects panel and its
     * close button take priority; only when the panel is not visible is delete-last added, and
     * only if multi-records are supported and clips exist.
     */
    private fun provideAdditionalViewsToAnimate(views: List<View>): List<View> {
        return mutableListOf<View>().apply {
            addAll(views)
            if (cameraEffectsParentView.visibility == View.VISIBLE) {
                add(cameraEffectsParentView)
                add(findViewById<ImageView>(R.id.cameraOverlayCloseEffBtn))
            } else if (supportsMultiRecords && isDurationsListEmpty.not()) {
                add(cameraOverlayDeleteLastBtn)
            }
        }
    }

    /**
     * Alpha levels for the music icon when recording stops, chosen by its enabled state.
     */
    companion object {
        private const val ALPHA_VIEW_ENABLED = 1f
        private const val ALPHA_VIEW_DISABLED = 0.5f
    }

}
