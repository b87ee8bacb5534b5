/*
 * Inflates the camera overlay layout into this view, binds each child to a property inherited from
 * CameraOverlayView, and then drives those children from the base class's callbacks.
 * invalidateCameraUI sets the layout from the feature flags, and invalidateStateBehaviour sets it
 * from whether any recordings exist. Recording start and stop form a pair: start saves the views
 * it fades out in visibleViewsToAnimateWhenRecording, and stop fades that same saved list back in,
 * so start must run before stop. The effects toggle slides the effects panel in or out and shifts
 * the bottom margins of the bottom views by the same distance.
 */
package com.fenriro.sdk.cameraui.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import com.fenriro.sdk.cameraui.R
import com.fenriro.sdk.cameraui.ui.CameraViewState
import com.fenriro.sdk.core.ui.ext.animate
import com.fenriro.sdk.core.ui.ext.animateAlpha
import com.fenriro.sdk.core.ui.ext.layoutInflater
import com.fenriro.sdk.core.ui.ext.shiftToBottomAnimator
import com.fenriro.sdk.core.ui.ext.shiftToTopAnimator
import com.fenriro.sdk.core.ui.widget.TitledImageView

/**
 * Default camera overlay view implementation.
 */
class DefaultCameraOverlayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : CameraOverlayView(context, attrs, defStyle) {

    init {
        // With a non-null root, inflate attaches the layout's children to this view, so every
        // findViewById below searches this overlay's own hierarchy.
        val view = context.layoutInflater.inflate(R.layout.view_camera_overlay_simple, this)

        //<editor-fold desc="Class's delegation block">
        guidelineLeft = view.findViewById<Guideline>(R.id.guidelineLeft)
        // Each lookup assigns an inherited property by id, and initViews(attrs) runs only after
        // all of them.
        guidelineRight = view.findViewById<Guideline>(R.id.guidelineRight)
        cameraOverlayTimeLineRecorderView = view.findViewById<TimeLineRecorderView>(R.id.cameraOverlayTimeLineRecorderView)
        cameraOverlayEffectBgContainer = view.findViewById<ConstraintLayout>(R.id.cameraOverlayEffectBgContainer)
        cameraOverlayMusicTopBtn = view.findViewById<TitledImageView>(R.id.cameraOverlayMusicTopBtn)
        cameraOverlayMusicBottomBtn = view.findViewById<TitledImageView>(R.id.cameraOverlayMusicBottomBtn)
        cameraOverlayCloseView = view.findViewById<TitledImageView>(R.id.cameraOverlayCloseView)
        cameraOverlayTopRightIconsContainer = view.findViewById<CustomIconsContainerLayout>(R.id.cameraOverlayTopRightIconsContainer)
        cameraOverlayLeftBottomIconsContainer = view.findViewById<LinearLayout>(R.id.cameraOverlayLeftBottomIconsContainer)
        cameraOverlayGalleryBtn = view.findViewById<TitledImageView>(R.id.cameraOverlayGalleryBtn)
        cameraOverlayNextBtn = view.findViewById<TextView>(R.id.cameraOverlayNextBtn)
        cameraOverlayMuteMicBtn = view.findViewById<TitledImageView>(R.id.cameraOverlayMuteMicBtn)
        cameraOverlayPipBtn = view.findViewById<TitledImageView>(R.id.cameraOverlayPipBtn)
        cameraOverlayRecordButtonContainer = view.findViewById<FrameLayout>(R.id.cameraOverlayRecordButtonContainer)
        cameraOverlayTimerContainer = view.findViewById<FrameLayout>(R.id.cameraOverlayTimerContainer)
        cameraEffectsLabel = view.findViewById<TextView>(R.id.cameraEffectsLabel)
        cameraOverlayDeleteLastBtn = view.findViewById<AppCompatImageView>(R.id.cameraOverlayDeleteLastBtn)
        cameraTopFadeGradient = view.findViewById<AppCompatImageView>(R.id.cameraTopFadeGradient)
        cameraBottomFadeGradient = view.findViewById<AppCompatImageView>(R.id.cameraBottomFadeGradient)
        cameraEffectsListContainerView = view.findViewById<LinearLayout>(R.id.cameraEffectsListContainerView)
        cameraOverlaySpeedPickerParentView = view.findViewById<LinearLayout>(R.id.cameraOverlaySpeedPickerParentView)
        cameraOverlaySpeedBtn = view.findViewById<TitledImageView>(R.id.cameraOverlaySpeedBtn)
        cameraOverlaySpeedPickerView = view.findViewById<ItemPickerView>(R.id.cameraOverlaySpeedPickerView)
        cameraEffectsRv = view.findViewById<RecyclerView>(R.id.cameraEffectsRv)
        cameraEffectsParentView = view.findViewById<LinearLayout>(R.id.cameraEffectsParentView)
        cameraOverlaySwitchBtn = view.findViewById<TitledImageView>(R.id.cameraOverlaySwitchBtn)
        cameraOverlayFlashlightBtn = view.findViewById<TitledImageView>(R.id.cameraOverlayFlashlightBtn)
        cameraOverlayBeautyBtn = view.findViewById<TitledImageView>(R.id.cameraOverlayBeautyBtn)
        cameraOverlayColorEffectsBtn = view.findViewById<TitledImageView>(R.id.cameraOverlayColorEffectsBtn)
        cameraOverlayMasksBtn = view.findViewById<TitledImageView>(R.id.cameraOverlayMasksBtn)
        cameraOverlayDebugBtn = view.findViewById<TextView>(R.id.cameraOverlayDebugBtn)
        cameraOverlayTimerBtn = view.findViewById<TitledImageView>(R.id.cameraOverlayTimerBtn)
        cameraConfigViewerCloseView = view.findViewById<AppCompatImageView>(R.id.cameraConfigViewerCloseView)
        cameraOverlayCameraFpsView = view.findViewById<TextView>(R.id.cameraOverlayCameraFpsView)
        cameraOverlayRenderFpsView = view.findViewById<TextView>(R.id.cameraOverlayRenderFpsView)
        cameraOverlayExposureInfo = view.findViewById<TextView>(R.id.cameraOverlayExposureInfo)
        cameraConfigViewerText = view.findViewById<TextView>(R.id.cameraConfigViewerText)
        cameraConfigViewerParentView = view.findViewById<LinearLayout>(R.id.cameraConfigViewerParentView)
        cameraOverlayRemainingTime = view.findViewById<TextView>(R.id.cameraOverlayRemainingTime)
        bgEffectGalleryListView = view.findViewById<RecyclerView>(R.id.bgEffectGalleryListView)
        bgEffectEmptyTextView = view.findViewById<TextView>(R.id.bgEffectEmptyTextView)
        bgEffectGalleryPermissionBtn = view.findViewById<TextView>(R.id.bgEffectGalleryPermissionBtn)
        bgEffectHintView = view.findViewById<TextView>(R.id.bgEffectHintView)
        bgEffectOpenGalleryBtn = view.findViewById<ImageView>(R.id.bgEffectOpenGalleryBtn)

        //</editor-fold>

        initViews(attrs)
    }

    /**
     * Updates the visibility and clickability state of the gallery button.
     */
    private fun invalidateGalleryBtnState(showGallery: Boolean) {
        // GONE takes the button out of the layout, and clickability follows the same flag so a
        // hidden button cannot take clicks.
        cameraOverlayGalleryBtn.apply {
            visibility = if (showGallery) {
                View.VISIBLE
            } else {
                View.GONE
            }
            isClickable = showGallery
        }
    }

    /**
     * Additional views that are hidden while recording, depending on the current state.
     */
    private fun provideAdditionalViewsToAnimate(): List<View> {
        // Builds a fresh list each call, so the result reflects the state at the moment recording
        // starts.
        val viewsToAnimate = mutableListOf<View>()
        // In a masks or color-effects state the open effects panel is faded; in any other state
        // the timeline is faded only when it sits at the parent bottom.
        when (state) {
            CameraViewState.TOGGLE_MASKS, CameraViewState.TOGGLE_COLOR_EFFECTS -> viewsToAnimate += cameraEffectsParentView
            else -> if (timeLineRecorderPosition == TimeLineRecorderPosition.PARENT_BOTTOM) viewsToAnimate += cameraOverlayTimeLineRecorderView
        }

        // Adds the delete button under the same condition invalidateStateBehaviour uses to show
        // it, so only a visible button is faded and later restored.
        if (supportsMultiRecords && !isDurationsListEmpty) viewsToAnimate += cameraOverlayDeleteLastBtn
        return viewsToAnimate
    }

    /**
     * Gallery and Next are complements. For example, with no clips the gallery button is visible
     * and clickable and Next is GONE. After one clip, the gallery button is GONE and unclickable
     * and Next is visible.
     */
    private fun resolveGalleryOrNextButton(isDurationListEmpty: Boolean) {
        cameraOverlayGalleryBtn.apply {
            visibility  = if (isDurationListEmpty) View.VISIBLE else View.GONE
            isClickable = isDurationListEmpty
        }
        cameraOverlayNextBtn.visibility = if (isDurationListEmpty) View.GONE else View.VISIBLE
    }

    /**
     * Updates the visibility of UI elements based on currently supported camera features.
     */
    override fun invalidateCameraUI() {
        // Speed controls are hidden whenever PiP is supported, even if speed recording is
        // supported, so the speed button and its picker never show together with the PiP button.
        cameraOverlaySpeedBtn.visibility = if (supportsSpeedRecording && !supportsPip) VISIBLE else GONE
        cameraOverlaySpeedPickerParentView.visibility = if (supportsSpeedRecording && !supportsPip) VISIBLE else GONE
        musicIconView.visibility = if (supportsExternalMusic) VISIBLE else GONE
        cameraOverlayMuteMicBtn.visibility = if (supportsMuteMic) VISIBLE else GONE
        cameraOverlayPipBtn.visibility = if(supportsPip) VISIBLE else GONE
        cameraOverlayCameraFpsView.visibility = if (supportsInfoAndPerformanceViews) View.VISIBLE else View.GONE
        cameraOverlayRenderFpsView.visibility = if (supportsInfoAndPerformanceViews) View.VISIBLE else View.GONE
        cameraOverlayDebugBtn.visibility = if (supportsInfoAndPerformanceViews) View.VISIBLE else View.GONE
        cameraOverlayExposureInfo.visibility = if (supportsInfoAndPerformanceViews) View.VISIBLE else View.GONE
        cameraOverlayTimerBtn.visibility = if (supportsTimer) View.VISIBLE else View.GONE
        cameraOverlaySwitchBtn.visibility = if (supportsSwitchFacing) View.VISIBLE else View.GONE
        // Both flags must hold for the flashlight button to show.
        cameraOverlayFlashlightBtn.visibility = if (flashlightAllowed && supportsFlashlight) View.VISIBLE else View.GONE
        // Any timeline position other than NONE shows the recorder view.
        cameraOverlayTimeLineRecorderView.visibility = if (timeLineRecorderPosition != TimeLineRecorderPosition.NONE) VISIBLE else GONE
        cameraOverlayBeautyBtn.visibility = if (supportsBeautification) VISIBLE else GONE
        cameraOverlayMasksBtn.visibility = if (supportsMasks) VISIBLE else GONE
        cameraOverlayColorEffectsBtn.visibility = if (supportsColorEffects) VISIBLE else GONE
    }

    /**
     * Updates the delete last button and the gallery or next button depending on
     * whether any recordings exist and multi records are supported.
     */
    override fun invalidateStateBehaviour() {
        // The delete-last button needs at least one recorded duration and multi-record support.
        cameraOverlayDeleteLastBtn.visibility = if(!isDurationsListEmpty && supportsMultiRecords) VISIBLE else GONE

        resolveGalleryOrNextButton(isDurationsListEmpty)
    }

    /**
     * Photo capture reuses the recording start and stop transitions, and stop passes false for the
     * limit-reached flag.
     */
    override fun onPhotoCapturingStartBehaviour()  = onRecordingStartBehaviour()
    override fun onPhotoCapturingStopBehaviour()  = onRecordingStopBehaviour(false)

    override fun onRecordingStartBehaviour() {
        // Show remaining time while recording
        if (timeLineRecorderPosition == TimeLineRecorderPosition.PARENT_TOP) {
            // The remaining-time label is used only when the timeline sits at the parent top.
            cameraOverlayRemainingTime.visibility = VISIBLE
        }
        // The combined list is stored so that onRecordingStopBehaviour restores exactly the views
        // hidden here.
        visibleViewsToAnimateWhenRecording = viewsToAnimateWhenRecording + provideAdditionalViewsToAnimate()

        // Fade out external music icon if any
        if (supportsExternalMusic) arrayOf(musicIconView.animateAlpha(0f)).animate(
            250,
            onAnimationEnd = {
                musicIconView.visibility = INVISIBLE
            }
        )

        // Fade out views that are hidden while recording
        val viewsToAnimate = visibleViewsToAnimateWhenRecording
        // The list is captured in a local, so the end callback sets GONE on the same views that
        // were faded, even if the property is reassigned before the animation ends.
        viewsToAnimate.animateAlpha(0f).animate(
            onAnimationEnd = {
                viewsToAnimate.forEach {
                    it.visibility = View.GONE
                }
            })

        // Hide gallery button
        invalidateGalleryBtnState(showGallery = false)
    }

    /**
     * The music icon is restored to full alpha when no durations exist and to 0.5 otherwise. It is
     * made VISIBLE at both the start and the end of its fade.
     */
    override fun onRecordingStopBehaviour(isVideoRecordingLimitReached: Boolean) {
        // Hide remaining time
        if (timeLineRecorderPosition == TimeLineRecorderPosition.PARENT_TOP) {
            cameraOverlayRemainingTime.visibility = GONE
        }
        // Restore external music icon alpha
        if (supportsExternalMusic)  arrayOf(musicIconView.animateAlpha(if (isDurationsListEmpty) ALPHA_VIEW_ENABLED else ALPHA_VIEW_DISABLED)).animate(
            duration   = 250,
            onAnimationStart = {
                musicIconView.visibility = VISIBLE
            },
            onAnimationEnd = {
                musicIconView.visibility = VISIBLE
            }
        )

        // Make visible what we saved
        val viewsToAnimate = visibleViewsToAnimateWhenRecording.toMutableList()
        // The saved list is copied, so removing the gallery button inside the start callback
        // leaves the stored list unchanged. The alpha animators are built before that removal, so
        // the gallery button's alpha can still rise, but its visibility stays with
        // invalidateGalleryBtnState and resolveGalleryOrNextButton.
        viewsToAnimate.animateAlpha(1f).animate(
            onAnimationStart = {
                // Gallery button visibility is handled separately
                viewsToAnimate.apply {
                    remove(cameraOverlayGalleryBtn)
                    forEach {
                        it.visibility = View.VISIBLE
                    }
                }
            })
    }

    /**
     * Updates only for the top timeline position. A null formatter yields empty text.
     */
    override fun onRemainingTimeUpdateBehaviour(remainingTimeMs: Long) {
        if (timeLineRecorderPosition == TimeLineRecorderPosition.PARENT_TOP) {
            cameraOverlayRemainingTime.text = timelineDurationFormatter?.format(remainingTimeMs).orEmpty()
        }
    }

    /**
     * The panel's current visibility picks the direction. Closing an open panel marks the main
     * actions as shown, and opening a closed one marks them as not shown.
     */
    override fun onToggleShowEffectBehaviour() {
        val currentlyVisible = cameraEffectsParentView.visibility == View.VISIBLE
        mainActionsShown = currentlyVisible
        resolveGalleryOrNextButton(isDurationsListEmpty)

        // The sign sets the direction. For example, with a 100px dimension, closing animates each
        // bottom margin by -100 and opening animates it by +100, which lifts the bottom views to
        // make room for the panel.
        val margin = context.resources.getDimensionPixelSize(R.dimen.camera_translation_margin) * if (currentlyVisible) -1 else 1

        bottomViewsToTranslate.forEach { view ->
            val marginParams = view.layoutParams as? ViewGroup.MarginLayoutParams
            // The starting margin is read once before the animation, so each frame sets the
            // starting value plus the delta instead of adding to the value from the previous
            // frame.
            val initialBottomMargin = marginParams?.bottomMargin ?: 0
            // The animator runs from 0 to the signed margin, for example 0 to -100 when closing,
            // over 250ms.
            ValueAnimator.ofInt(0, margin).apply {
                duration = 250
                addUpdateListener {
                    // setLayoutParams is called again so the changed margin triggers a new layout
                    // pass on every frame.
                    val animatedValue = it.animatedValue as Int
                    (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        bottomMargin = initialBottomMargin + animatedValue
                        view.setLayoutParams(this)
                    }
                }
            }.run { start() }
        }
        // When closing, the timeline is restored at once for any position other than NONE. The
        // panel slides down and ends INVISIBLE instead of GONE, so it keeps its measured height
        // for the next open.
        if (currentlyVisible) {
            cameraOverlayTimeLineRecorderView.visibility = if (timeLineRecorderPosition != TimeLineRecorderPosition.NONE) VISIBLE else GONE
            cameraEffectsParentView.shiftToBottomAnimator().animate(
                duration = 250,
                onAnimationEnd = {
                    cameraEffectsParentView.visibility = View.INVISIBLE
                }
            )
        } else {
            // Place the view below its final position before sliding it up
            cameraEffectsParentView.translationY =
                1f * cameraEffectsParentView.measuredHeight
            // The panel starts one measured height below its place and becomes VISIBLE only when
            // the slide starts. Afterwards the timeline shows only at the parent top and otherwise
            // stays INVISIBLE, which keeps its space.
            cameraEffectsParentView.shiftToTopAnimator().animate(
                duration = 250,
                onAnimationStart = {
                    cameraEffectsParentView.visibility = View.VISIBLE
                }, onAnimationEnd = {
                    cameraOverlayTimeLineRecorderView.visibility = if (timeLineRecorderPosition == TimeLineRecorderPosition.PARENT_TOP) VISIBLE else INVISIBLE
                }
            )
        }
    }

    /**
     * INVISIBLE keeps the picker's layout space when hidden, so showing it does not shift
     * neighboring views.
     */
    override fun showSpeedOptionsBehaviour(show: Boolean) {
        cameraOverlaySpeedPickerView.visibility =
            if (show) View.VISIBLE else View.INVISIBLE
    }

    companion object {
        /**
         * These are the music icon's alpha after a stop: disabled once durations exist, enabled
         * when there are none.
         */
        private const val ALPHA_VIEW_DISABLED = 0.5f
        private const val ALPHA_VIEW_ENABLED = 1f
    }
}
