/*
 * Abstract ConstraintLayout base for camera control overlays that turns presses on the record
 * button into photo or video actions and keeps every control icon in step with the camera state.
 * Touches on the provider's record view go through handlePlayButtonTouchEvent. A 300 ms window
 * there separates a short tap from a hold, and control then passes through the prepare, start and
 * stop methods, the optional timer countdown and the recording animation provider's callbacks.
 * Shared flags (isVideoRecording, isPhotoCapturing, isFinishRecordingDelayed,
 * isStopRecordingDelayed, playClickedAt) and the two button states coordinate those paths.
 * Subclasses fill in the abstract *Behaviour hooks, and the host learns of actions through
 * OnActionCallback. The lateinit views and the action handler must be set before initViews or any
 * touch, because both read them.
 */
package com.fenriro.sdk.cameraui.ui.widget

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.SystemClock
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenriro.android.sdk.camera.Facing
import com.fenriro.sdk.cameraui.R
import com.fenriro.sdk.cameraui.data.CameraRecordingAnimationProvider
import com.fenriro.sdk.cameraui.data.CameraTimerActionProvider
import com.fenriro.sdk.cameraui.data.CameraTimerAnimationProvider
import com.fenriro.sdk.cameraui.data.CameraTimerStateProvider
import com.fenriro.sdk.cameraui.data.TimerEntry
import com.fenriro.sdk.cameraui.data.isEnabled
import com.fenriro.sdk.cameraui.domain.CheckableSimpleGalleryResource
import com.fenriro.sdk.cameraui.ui.CameraSpeed
import com.fenriro.sdk.cameraui.ui.CameraViewState
import com.fenriro.sdk.cameraui.ui.RecordingState
import com.fenriro.sdk.core.data.DurationFormatter
import com.fenriro.sdk.core.domain.ActionHandler
import com.fenriro.sdk.core.domain.ImageLoader
import com.fenriro.sdk.core.effects.CheckableArEffect
import com.fenriro.sdk.core.ext.intValue
import com.fenriro.sdk.core.ext.whenStateAtLeast
import com.fenriro.sdk.core.media.gallery.SimpleGalleryResource
import com.fenriro.sdk.core.ui.AnimatorCallback
import com.fenriro.sdk.core.ui.CheckableArEffectsAdapter
import com.fenriro.sdk.core.ui.ext.animate
import com.fenriro.sdk.core.ui.ext.animateAlpha
import com.fenriro.sdk.core.ui.ext.getIntFromOuterStyle
import com.fenriro.sdk.core.ui.ext.getLayoutInflater
import com.fenriro.sdk.core.ui.ext.permissionsForGallery
import com.fenriro.sdk.core.ui.ext.permissionsGranted
import com.fenriro.sdk.core.ui.ext.translateYAnimator
import com.fenriro.sdk.core.ui.widget.TitledImageView
import java.util.concurrent.TimeUnit

/**
 * CameraOverlayView contains elements which can be used to control Camera
 *
 * This class is base class for any camera view, basically you can't use it as is, due to several [abstract] methods
 * that needs implementation, that has differ behaviour for different use cases
 *
 * @param attrs [AttributeSet]
 */
abstract class CameraOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Each view must be assigned before initViews or any public method that touches it runs;
     * reading one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var bgEffectEmptyTextView: TextView
    lateinit var bgEffectGalleryListView: RecyclerView
    lateinit var bgEffectGalleryPermissionBtn: TextView
    lateinit var bgEffectHintView: TextView
    lateinit var bgEffectOpenGalleryBtn: ImageView
    lateinit var cameraBottomFadeGradient: AppCompatImageView
    lateinit var cameraConfigViewerCloseView: AppCompatImageView
    lateinit var cameraConfigViewerParentView: LinearLayout
    lateinit var cameraConfigViewerText: TextView
    lateinit var cameraEffectsLabel: TextView
    lateinit var cameraEffectsListContainerView: LinearLayout
    lateinit var cameraEffectsParentView: LinearLayout
    lateinit var cameraEffectsRv: RecyclerView
    lateinit var cameraOverlayBeautyBtn: TitledImageView
    lateinit var cameraOverlayCameraFpsView: TextView
    lateinit var cameraOverlayCloseView: TitledImageView
    lateinit var cameraOverlayColorEffectsBtn: TitledImageView
    lateinit var cameraOverlayDebugBtn: TextView
    lateinit var cameraOverlayDeleteLastBtn: AppCompatImageView
    lateinit var cameraOverlayEffectBgContainer: ConstraintLayout
    lateinit var cameraOverlayExposureInfo: TextView
    lateinit var cameraOverlayFlashlightBtn: TitledImageView
    lateinit var cameraOverlayGalleryBtn: TitledImageView
    lateinit var cameraOverlayLeftBottomIconsContainer: LinearLayout
    lateinit var cameraOverlayMasksBtn: TitledImageView
    lateinit var cameraOverlayMusicBottomBtn: TitledImageView
    lateinit var cameraOverlayMusicTopBtn: TitledImageView
    lateinit var cameraOverlayMuteMicBtn: TitledImageView
    lateinit var cameraOverlayNextBtn: TextView
    lateinit var cameraOverlayPipBtn: TitledImageView
    lateinit var cameraOverlayRecordButtonContainer: FrameLayout
    lateinit var cameraOverlayRemainingTime: TextView
    lateinit var cameraOverlayRenderFpsView: TextView
    lateinit var cameraOverlaySpeedBtn: TitledImageView
    lateinit var cameraOverlaySpeedPickerParentView: LinearLayout
    lateinit var cameraOverlaySpeedPickerView: ItemPickerView
    lateinit var cameraOverlaySwitchBtn: TitledImageView
    lateinit var cameraOverlayTimeLineRecorderView: TimeLineRecorderView
    lateinit var cameraOverlayTimerBtn: TitledImageView
    lateinit var cameraOverlayTimerContainer: FrameLayout
    lateinit var cameraOverlayTopRightIconsContainer: LinearLayout
    lateinit var cameraTopFadeGradient: AppCompatImageView
    lateinit var guidelineLeft: Guideline
    lateinit var guidelineRight: Guideline

    /**
     * Read only when bgEffectsAdapter builds a new gallery adapter. A formatter set after that
     * adapter is attached in setupWithContent does not reach it.
     */
    private var durationFormatter: DurationFormatter? = null
    protected var timelineDurationFormatter: DurationFormatter? = null

    /**
     * Used on every ACTION_DOWN of the record button and by startVideoRecording, so
     * setActionPerIntervalHandler must be called before either can happen.
     */
    private lateinit var actionHandler: ActionHandler

    /**
     * Assigned in initViews from a styled attribute. Until then musicIconView, and so
     * invalidateState and every setter that calls it, throws.
     */
    private lateinit var musicIconPosition: MusicIconPosition

    /**
     * Each of these arrays holds two drawable ids, the off icon first and the on icon second,
     * filled in initViews. The invalidate methods index them with intValue() of the matching
     * boolean flag.
     */
    private lateinit var flashLightResourcesArray: IntArray
    private lateinit var switchResourcesArray: IntArray
    private lateinit var beautyResourcesArray: IntArray
    private lateinit var maskResourcesArray: IntArray
    private lateinit var colorEffectResourcesArray: IntArray
    private lateinit var musicResourcesArray: IntArray
    private lateinit var muteMicResourcesArray: IntArray
    private lateinit var pipResourcesArray: IntArray

    /**
     * When true, setTrackName also writes the track name, or the default music description when
     * the name is null, as the music icon's description.
     */
    private var showTrackName = false

    //Resources
    private var galleryEmptyRes = 0
    /**
     * Both are used by showGalleryIconWithLastResource, as the thumbnail background and as the
     * corner radius passed to the image loader.
     */
    private var galleryBackgroundRes = 0
    private var iconGalleryRadius = 0F

    @DrawableRes
    private var backIconRes: Int = 0

    @DrawableRes
    private var closeIconRes: Int = 0

    @DrawableRes
    private var removeLastPieceIconRes = 0

    private var imageLoader: ImageLoader? = null

    /**
     * Passed to onRecordingStopBehaviour when the recording button's end animation fully finishes.
     */
    var isVideoRecordingLimitReached: Boolean = false
    /**
     * Set to true by onRecordingStart, which runs as soon as a recording or its countdown begins,
     * and set to false only by onRecordingStop. It decides whether the record button starts or
     * stops.
     */
    var isVideoRecording: Boolean = false
        private set

    /**
     * Compared with minChunkDurationMs in tryStopVideoRecording and passed to
     * getStopRecordingDelayMs as the current progress. The setter also pushes each value to the
     * animation provider and the timeline, so assigning it before the timeline view is set throws.
     */
    var videoRecordingProgress: Int = 0
        set(value) {
            field = value
            recordingAnimationProvider?.setRecordingProgress(value.toLong())
            cameraOverlayTimeLineRecorderView.setRecordingProgress(value.toLong())
        }

    /**
     * Indicator that camera recoding was started but still in processing.
     */
    private var isVideoRecordingStartInProgress: Boolean = false
        set(value) {
            field = value
        }

    /**
     * While true, onInterceptTouchEvent claims every touch for this layout, so child controls
     * receive none until stopPhotoCapturingInternal clears it.
     */
    var isPhotoCapturing: Boolean = false
        private set

    private var recordingAnimationProvider: CameraRecordingAnimationProvider? = null

    /**
     * Set by onVideoRecordingFinished when the button animation is not yet Idle. The end-animation
     * callback then runs the finish step and clears it. While it is set, new recordings and tap
     * photos are refused.
     */
    private var isFinishRecordingDelayed = false
    /**
     * True while delayedStopRecordingCallback is posted. Further stop requests return early until
     * the callback runs.
     */
    private var isStopRecordingDelayed = false
    /**
     * The popup returned by requestDraftsPopUp is kept so it can be dismissed when the view is
     * detached.
     */
    private var hintPopup: PopupWindow? = null

    protected var musicTrackName: String? = null
    private var maskApplied = false
    private var colorEffectApplied = false
    private var isCameraFacingBack = false
    /**
     * Chooses the close button's description and, in DRAFTS, forces the back icon.
     */
    private var cameraCloseButtonState = CameraCloseButtonState.NORMAL
    private var flashlightEnabled = false
    /**
     * Follows the camera facing: setCameraFacing sets it to true only for the back camera. While
     * it is false, enableFlashlight is ignored and the flashlight button is GONE.
     */
    protected var flashlightAllowed = false
    private var beautyEnabled = false
    /**
     * Null or disabled means record and photo actions start at once. An enabled entry routes them
     * through the timer countdown first.
     */
    private var currentTimerState: TimerEntry? = null
    private var pipEnabled = false
    private var muteMicEnabled = false
    var supportsFlashlight: Boolean = false

    var supportsInfoAndPerformanceViews: Boolean = false

    /**
     * Property that showing, that camera-ui library can use beautification
     */
    var supportsBeautification = false

    /**
     * Property that showing, that camera-ui library can use mask styles
     */
    var supportsMasks = false

    /**
     * Property that showing, that camera-ui library can use color effects
     */
    var supportsColorEffects: Boolean = false

    private var speedOptionsShown = false

    /**
     * True only when a state provider is set and reports timer support. It is read once when the
     * background-mask hide list is built.
     */
    protected val supportsTimer: Boolean
        get() = timerStateProvider?.supportsTimer == true

    var supportsPip: Boolean = false

    /**
     * Property that showing, that camera-ui library can use multirecord
     */
    var supportsMultiRecords: Boolean = false

    var supportsMuteMic: Boolean = false

    //Timer management
    private var timerStateProvider: CameraTimerStateProvider? = null
    private var timerActionProvider: CameraTimerActionProvider? = null
    private var timerAnimationProvider: CameraTimerAnimationProvider? = null

    /**
     * Wall-clock time of the last accepted ACTION_DOWN, or NOT_TRACKED_CLICK_TIME when the current
     * press must not count as a tap.
     */
    private var playClickedAt: Long = NOT_TRACKED_CLICK_TIME

    /**
     * Remembered so that showSpeedOptions can swap the speed icon between its normal and selected
     * variants.
     */
    private var selectedCameraSpeed: CameraSpeed? = null

    val selectedEffect: CheckableArEffect?
        get() = effectsAdapter.getCheckedEffect()

    val effectTypeId: Int?
        get() = effectsAdapter.getTypeId()

    /**
     * These maps hold speed icons per CameraSpeed (normal and selected) for X05, X1, X2 and X3,
     * filled in initViews. A speed with no entry leaves the speed button icon unchanged.
     */
    private val speedRecordingResourcesMap = mutableMapOf<CameraSpeed, Int>()
    private val speedRecordingResourcesSelectedMap = mutableMapOf<CameraSpeed, Int>()

    /**
     * Durations of the recorded chunks. The music icon is enabled only while this list is empty.
     */
    private val durationsList: MutableList<Long> = mutableListOf()
    /**
     * Read from attributes in initViews. When false, the switch icon changes without the rotation
     * animation.
     */
    private var animateCameraSwitch = true
    /**
     * Each assignment registers a fresh one-shot doOnPreDraw, so the new callback receives
     * onOverlayDrawn once, at the next pre-draw pass.
     */
    var actionCallback: OnActionCallback? = null
        set(value) {
            field = value
            observeWhenOverlayDrawn()
        }

    /**
     * By default true, set false to disable speed recording.
     */
    var supportsSpeedRecording = true

    /**
     * By default true, set false to disable external sound.
     */
    var supportsExternalMusic = true

    /**
     * By default true, set false to disable switch facing (back <-> front).
     */
    var supportsSwitchFacing = true

    /**
     * Describes behaviour of the play-button: when true, a short tap takes a photo
     */
    var takePhotoOnTap = false

    /**
     * The full display height, so moving a view by this amount in the photo animation pushes it
     * off screen.
     */
    private val yShiftAnimationSize: Float by lazy(LazyThreadSafetyMode.NONE) {
        context.resources.displayMetrics.heightPixels.toFloat()
    }

    /**
     * Built lazily on first read. supportsMuteMic and supportsPip are checked only then, so
     * changing them afterwards does not change the list.
     */
    protected val viewsToAnimateWhenRecording: MutableList<View> by lazy(LazyThreadSafetyMode.NONE) {
        mutableListOf<View>(
            cameraOverlayCloseView,
            cameraOverlayTopRightIconsContainer,
            cameraOverlayLeftBottomIconsContainer,
            cameraOverlayGalleryBtn,
            cameraOverlayNextBtn
        ).apply {
            if (supportsMuteMic) add(cameraOverlayMuteMicBtn)
            if (supportsPip) add(cameraOverlayPipBtn)
        }
    }

    /**
     * Views that the photo animation slides down and fades, and that resetStateAfterTakePhoto puts
     * back.
     */
    protected val bottomViewsToTranslate: List<View> by lazy(LazyThreadSafetyMode.NONE) {
        listOf<View>(cameraOverlayRecordButtonContainer)
    }

    /**
     * Views that the photo animation slides up and fades, restored along with the bottom ones.
     */
    private val topViewsToTranslate: List<View> by lazy(LazyThreadSafetyMode.NONE) {
        listOf<View>(cameraOverlayCloseView)
    }

    protected var visibleViewsToAnimateWhenRecording = listOf<View>()

    private val effectsAdapter = CheckableArEffectsAdapter(R.layout.item_camera_effect)

    /**
     * True selects the close icon and false the back icon in setCloseImageResource, unless the
     * close button is in DRAFTS state.
     */
    protected var mainActionsShown: Boolean = true

    /**
     * State of camera ui layout.
     */
    var state: CameraViewState = CameraViewState.NORMAL
        set(value) {

            when (value) {
                CameraViewState.TOGGLE_COLOR_EFFECTS -> {
                    if (state != CameraViewState.TOGGLE_MASKS) {
                        toggleShowEffects()
                        cameraEffectsLabel.setText(R.string.label_camera_effects_luts)
                    }
                }
                CameraViewState.TOGGLE_MASKS -> {
                    if (state != CameraViewState.TOGGLE_COLOR_EFFECTS) {
                        toggleShowEffects()
                        cameraEffectsLabel.setText(R.string.label_camera_effects_mask)
                    }
                }
                CameraViewState.SPEED_OPTIONS_OPEN -> {
                    showSpeedOptions(true)
                }
                CameraViewState.NORMAL -> {
                    if (state == CameraViewState.TOGGLE_COLOR_EFFECTS ||
                        state == CameraViewState.TOGGLE_MASKS) {
                        toggleShowEffects()
                    }
                }
                CameraViewState.TEXT_ON_MASK -> { /* do nothing */
                }
            }

            // Any state other than SPEED_OPTIONS_OPEN closes the speed picker, including NORMAL
            // and TEXT_ON_MASK.
            if (value != CameraViewState.SPEED_OPTIONS_OPEN) {
                showSpeedOptions(false)
            }

            field = value
        }

    /**
     * Background video from gallery max duration
     */
    private var maxBackgroundVideoDurationMs: Long = 60 * 1000

    /**
     * The action runs once, on the next pre-draw of this view, with whatever callback is set at
     * that moment.
     */
    private fun observeWhenOverlayDrawn() {
        doOnPreDraw {
            actionCallback?.onOverlayDrawn()
        }
    }

    /**
     * One listener is shared by every countdown, and playTimerAnimation sets isForVideo before
     * each one. At countdown start the video path already puts the button in StartRecord and sets
     * isVideoRecording. At countdown end the camera recording, or the photo capture, is actually
     * started. Cancel only hides the timer container.
     */
    private val startTimerAnimatorListener =
        object : AnimatorCallback {
            var isForVideo = true

            private fun onAnimationStart() {
                if (isForVideo) {
                    setPlayButtonVideoState(
                        CameraRecordingAnimationProvider.VideoState.StartRecord(
                            maxDurationMs = actionCallback?.maxDurationMs ?: 0,
                            availableDurationMs = actionCallback?.availableDurationMs ?: 0
                        )
                    )
                    onRecordingStart()
                } else {
                    onPhotoCapturingStart(withTimer = true)
                }
            }

            private fun resetTimerAnimationState() {
                cameraOverlayTimerContainer.visibility = View.INVISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {
                resetTimerAnimationState()
            }

            override fun onAnimationEnd(animation: Animator) {
                // The provider is paused before the real action starts. Both end paths then hide
                // the countdown container.
                timerAnimationProvider?.pause()
                if (isForVideo) {
                    startVideoRecordingInternal()
                } else {
                    takePhoto()
                }
                resetTimerAnimationState()
            }

            override fun onAnimationStart(animation: Animator) {
                onAnimationStart()
            }

            override fun onAnimationStart(animation: Animator, isReverse: Boolean) {
                onAnimationStart()
            }
        }

    /**
     * The flag is cleared before stopping so that later stop requests are accepted again.
     */
    private val delayedStopRecordingCallback = Runnable {
        isStopRecordingDelayed = false
        onRecordingStop()
    }

    /**
     * Changed only through setPlayButtonVideoState. Idle is the condition checked before any new
     * recording or tap photo.
     */
    var videoRecordingState: CameraRecordingAnimationProvider.VideoState =
        CameraRecordingAnimationProvider.VideoState.Idle
        private set

    var photoCapturingState: CameraRecordingAnimationProvider.PhotoState =
        CameraRecordingAnimationProvider.PhotoState.Idle
        private set

    /**
     * Returns the adapter already attached to the gallery list, or otherwise builds a new one from
     * the current loader, formatter and max duration. That new one is not attached until
     * setupWithContent assigns it.
     */
    private val bgEffectsAdapter: CheckableGalleryAdapter
        get() = bgEffectGalleryListView.adapter as? CheckableGalleryAdapter
            ?: CheckableGalleryAdapter(
                imageLoader = imageLoader,
                durationFormatter = durationFormatter,
                maxVideoDurationMs = maxBackgroundVideoDurationMs,
                clickCallback = { actionCallback?.onGalleryThumbSelected(it) }
            )

    /**
     * The right guideline always sits startMargin from the end. For BOTTOM descriptions, the left
     * container is tied by both START and END to a guideline at startMargin plus half the
     * container width, which centers it there. For example, a 16 px margin and a 64 px container
     * give a guideline at 48 px, so the container spans 16 to 80 px.
     */
    private fun alignIcons(titledImagePosition: TitledImageView.DescriptionPosition) {
        val startMargin = context.resources.getDimensionPixelSize(R.dimen.camera_action_icon_start_margin)
        guidelineRight.setGuidelineEnd(startMargin)
        val constraintSet: ConstraintSet
        when (titledImagePosition) {
            TitledImageView.DescriptionPosition.BOTTOM -> {
                val containerWidth = context.resources.getDimensionPixelSize(R.dimen.action_icon_container_width)
                guidelineLeft.setGuidelineBegin(startMargin + containerWidth / 2)
                cameraOverlayLeftBottomIconsContainer.gravity = Gravity.CENTER
                constraintSet = ConstraintSet().apply {
                    // Cloning the current constraints keeps every other view's layout and changes
                    // only the connections made here.
                    clone(this@CameraOverlayView)
                    connect(
                        cameraOverlayLeftBottomIconsContainer.id,
                        ConstraintSet.END,
                        guidelineLeft.id,
                        ConstraintSet.END
                    )
                }
            }
            else -> {
                guidelineLeft.setGuidelineBegin(startMargin)
                cameraOverlayLeftBottomIconsContainer.gravity = Gravity.START
                constraintSet = ConstraintSet().apply {
                    clone(this@CameraOverlayView)
                }
            }
        }
        constraintSet.connect(
            cameraOverlayLeftBottomIconsContainer.id,
            ConstraintSet.START,
            guidelineLeft.id,
            ConstraintSet.START
        )
        constraintSet.connect(
            cameraOverlayTopRightIconsContainer.id,
            ConstraintSet.END,
            guidelineRight.id,
            ConstraintSet.END
        )
        constraintSet.applyTo(this)
    }

    /**
     * Clones the current constraints and rewires only the timeline and the close button, then
     * applies them to this layout.
     */
    private fun placeTimeLineRecorderView(timeLineRecorderPosition: TimeLineRecorderPosition) {
        ConstraintSet().apply {
            clone(this@CameraOverlayView)

            when (timeLineRecorderPosition) {
                TimeLineRecorderPosition.PARENT_TOP -> {
                    connect(
                        cameraOverlayTimeLineRecorderView.id,
                        ConstraintSet.TOP,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.TOP
                    )

                    connect(
                        cameraOverlayTimeLineRecorderView.id,
                        ConstraintSet.END,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.END
                    )

                    connect(
                        cameraOverlayTimeLineRecorderView.id,
                        ConstraintSet.START,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.START
                    )

                    // Clearing the opposite edge stops the timeline from stretching between top
                    // and bottom after being pinned to the top.
                    clear(cameraOverlayTimeLineRecorderView.id, ConstraintSet.BOTTOM)

                    // With the timeline at the top, the close button hangs below it instead of
                    // overlapping it.
                    connect(
                        cameraOverlayCloseView.id,
                        ConstraintSet.TOP,
                        cameraOverlayTimeLineRecorderView.id,
                        ConstraintSet.BOTTOM
                    )
                }
                TimeLineRecorderPosition.PARENT_BOTTOM -> {
                    connect(
                        cameraOverlayTimeLineRecorderView.id,
                        ConstraintSet.BOTTOM,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.BOTTOM
                    )

                    connect(
                        cameraOverlayTimeLineRecorderView.id,
                        ConstraintSet.END,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.END
                    )

                    connect(
                        cameraOverlayTimeLineRecorderView.id,
                        ConstraintSet.START,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.START
                    )

                    clear(cameraOverlayTimeLineRecorderView.id, ConstraintSet.TOP)

                    connect(
                        cameraOverlayCloseView.id,
                        ConstraintSet.TOP,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.TOP
                    )
                }
                // NONE leaves the cloned constraints unchanged, so applying them has no effect on
                // the layout.
                TimeLineRecorderPosition.NONE -> {
                }
            }
        }.applyTo(this)
    }

    /**
     * Assigning this alone does not move the timeline. Only initViews passes it to
     * placeTimeLineRecorderView.
     */
    var timeLineRecorderPosition: TimeLineRecorderPosition = TimeLineRecorderPosition.PARENT_BOTTOM

    private fun playTimerAnimation(isForVideo: Boolean) {
        // Without a timer entry nothing is shown or started, and the caller's action does not
        // happen at all.
        val timerState = currentTimerState ?: return
        cameraOverlayTimerContainer.visibility = View.VISIBLE
        startTimerAnimatorListener.isForVideo = isForVideo
        timerAnimationProvider?.apply {
            setCallback(startTimerAnimatorListener)
            animate(timerState)
        }
    }

    private fun cancelTimerAnimation() {
        timerAnimationProvider?.cancel()
    }

    /**
     * Marks recording as begun before the camera starts. The start-in-progress flag is cleared by
     * the provider's start-animation callback.
     */
    private fun onRecordingStart() {
        isVideoRecording = true
        isVideoRecordingStartInProgress = true
        onRecordingStartBehaviour()
    }

    private fun startVideoRecordingInternal() {
        actionCallback?.onStartRecording()
    }

    /**
     * With withTimer true, the Capture state is set later, by the timer listener's onAnimationEnd,
     * instead of here.
     */
    private fun onPhotoCapturingStart(withTimer: Boolean = false) {
        isPhotoCapturing = true
        if (!withTimer) takePhoto()

        onPhotoCapturingStartBehaviour()
    }

    /**
     * Only moves the button into Capture. The host's onTakePhoto is called later, from the
     * taken-picture callback registered in setRecordingAnimationProvider.
     */
    private fun takePhoto() {
        setPlayButtonPhotoState(CameraRecordingAnimationProvider.PhotoState.Capture)
    }

    /**
     * Also cancels a running countdown. The camera-side onStopRecording is called from the
     * provider's end callback when animatorFullyEnded is false.
     */
    private fun onRecordingStop() {
        timerAnimationProvider?.cancel()

        isVideoRecording = false

        //stop animation now
        setPlayButtonVideoState(CameraRecordingAnimationProvider.VideoState.StopRecord)
    }

    /**
     * With multi-record support the user stays on the camera after a recording. Without it the
     * host is moved on through onNext.
     */
    private fun onVideoRecordingFinishedInternal() {
        if (!supportsMultiRecords) {
            actionCallback?.onNext()
        }
    }

    /**
     * @inheritdoc
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Intercepting while a photo is being captured keeps taps on the children, including the
        // record button, from starting anything else.
        return if (isPhotoCapturing) true else super.onInterceptTouchEvent(ev)
    }

    abstract fun onPhotoCapturingStartBehaviour()

    abstract fun onPhotoCapturingStopBehaviour()

    abstract fun onRecordingStartBehaviour()

    abstract fun onRecordingStopBehaviour(isVideoRecordingLimitReached: Boolean = false)

    /**
     * A single Rect is reused for the hit tests so that no Rect is allocated on each touch event.
     */
    private val utilRect = Rect()
    /**
     * eats touch event if popup is opened
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isPhotoCapturing) {
            return super.onTouchEvent(event)
        }
        when (state) {
            CameraViewState.NORMAL -> { /* do nothing */
            }
            CameraViewState.TOGGLE_MASKS, CameraViewState.TOGGLE_COLOR_EFFECTS -> {
                //return instead because we transfer event somewhere else
                cameraEffectsParentView.getHitRect(utilRect)

                if (!utilRect.contains(event.x.toInt(), event.y.toInt())) {
                    cameraOverlayCloseView.performClick()
                    return true
                }
            }
            CameraViewState.SPEED_OPTIONS_OPEN -> {
                cameraOverlaySpeedPickerParentView.getHitRect(utilRect)

                if (!utilRect.contains(event.x.toInt(), event.y.toInt())) {
                    cameraOverlayCloseView.performClick()
                    return true
                }
            }
            CameraViewState.TEXT_ON_MASK -> { /* do nothing */
            }
        }
        return super.onTouchEvent(event)
    }

    abstract fun invalidateCameraUI()

    /**
     * Posted with a delay on ACTION_DOWN when tap-to-photo is on, and removed on a recognized tap.
     * If the press lasts past the delay, it starts or stops video.
     */
    private val recordingButtonActionDownCallback = Runnable { startActionPlayButton() }

    /**
     * @inheritdoc
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The drafts popup is dismissed so it does not outlive the overlay's window.
        hintPopup?.dismiss()
    }

    /**
     * Dropping the background leaves only the empty-gallery icon.
     */
    fun showEmptyGalleryIcon() {
        cameraOverlayGalleryBtn.run {
            background = null
            setImageResource(galleryEmptyRes)
            setContentDescription(R.string.titled_image_icon_cd_empty)
        }
    }

    /**
     * The image loader is optional. Without one, only the background and description change.
     */
    fun showGalleryIconWithLastResource(sourceUri: Uri) {
        cameraOverlayGalleryBtn.setImageBackgroundResource(galleryBackgroundRes)
        imageLoader?.loadImage(
            cameraOverlayGalleryBtn.imageView,
            sourceUri,
            cornerRadiusPx = iconGalleryRadius.toInt()
        )
        cameraOverlayGalleryBtn.setContentDescription(R.string.titled_image_icon_cd_resource)
    }

    /**
     * A popup anchored to the gallery button needs real positions. If the layout is not finished,
     * the request waits for the next layout change, and the listener removes itself so it fires
     * only once.
     */
    fun showDraftsPopup() {
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            actionCallback?.let {
                hintPopup = it.requestDraftsPopUp(this, cameraOverlayGalleryBtn)
            }
        } else {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v?.removeOnLayoutChangeListener(this)
                    actionCallback?.let {
                        hintPopup = it.requestDraftsPopUp(this@CameraOverlayView, cameraOverlayGalleryBtn)
                    }
                }
            })
        }
    }

    /**
     * Handles touch events of the RecordButton,
     * this button not only "Start Video Recording" button,
     * it is "Take Photo Shot" too.
     *
     * Support for TakePhoto is not enabled by default.
     * Take photo can be performed using short tap, and start video recording -
     * using long tap
     */
    private fun handlePlayButtonTouchEvent(event: MotionEvent) {
        // Example with takePhotoOnTap on: DOWN at 0 ms posts the start for 300 ms. UP at 200 ms is
        // a tap, so the post is removed and a photo is taken. UP at 500 ms comes after recording
        // started, so it stops the recording. With tap-to-photo off, DOWN starts recording at
        // once, and a later DOWN stops it.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // When the press falls inside the handler's interval, it is neither tracked nor
                // started, so its ACTION_UP falls through to the stop branch.
                if (actionHandler.isLastTimeClickGreaterInterval()) {
                    //Document short tap ACTION_DOWN event time
                    playClickedAt = System.currentTimeMillis()
                    //update last click time in milliseconds
                    actionHandler.lastTimeClicked = SystemClock.elapsedRealtime()
                    //Check if take photo-on-tap-flow enabled and is not in progress
                    if (takePhotoOnTap && !isPhotoCapturing) {
                        // Delaying the start keeps a short tap from beginning a recording before
                        // ACTION_UP shows it was a tap.
                        postDelayed(recordingButtonActionDownCallback, DURATION_TO_RECOGNIZE_CLICK)
                    } else {
                        startActionPlayButton()
                    }
                } else {
                    //disallow tap processing
                    playClickedAt = NOT_TRACKED_CLICK_TIME
                }
            }
            MotionEvent.ACTION_UP -> {
                //if click up is recognized
                if (recognizePlayClick()) {
                    //execute tap logic in following cases only:
                    if (takePhotoOnTap &&
                        !isFinishRecordingDelayed &&
                        videoRecordingState is CameraRecordingAnimationProvider.VideoState.Idle &&
                        photoCapturingState is CameraRecordingAnimationProvider.PhotoState.Idle
                    ) {
                        //If record is not started start take photo immediately
                        if (!isPhotoCapturing) {
                            preparePhotoCapturing()
                        } else {
                            stopPhotoCapturing()
                        }
                        removeCallbacks(recordingButtonActionDownCallback)
                    }
                } else {
                    //Support stopping record inside timer animation
                    if (timerAnimationProvider?.isInProgress() != true) {
                        //check if recording started
                        //try to stop recording when receive ACTION_UP touch
                        tryStopVideoRecording()
                    }
                }
            }
        }
    }

    /**
     * Does nothing without a callback, when the host reports photos unavailable, or while a
     * previous capture has not returned to Idle.
     */
    private fun preparePhotoCapturing() {
        if (actionCallback?.isTakePhotoAvailable == true &&
            photoCapturingState is CameraRecordingAnimationProvider.PhotoState.Idle
        ) {

            if (currentTimerState?.isEnabled == true) {
                playTimerAnimation(isForVideo = false)
            } else {
                onPhotoCapturingStart()
            }
        }
    }

    /**
     * Only a PREPARED answer goes on, and a missing callback counts as not prepared. Without a
     * timer, recording is marked, the host is told to start, and then the button animates. With a
     * timer, the same steps run at countdown start and end.
     */
    private fun prepareVideoRecording() {
        //start preparing for video recording
        when (actionCallback?.onPrepareRecording()) {
            RecordingState.PREPARED -> {
                if (!isFinishRecordingDelayed &&
                    videoRecordingState is CameraRecordingAnimationProvider.VideoState.Idle
                ) {
                    if (currentTimerState?.isEnabled == true) {
                        playTimerAnimation(isForVideo = true)
                    } else {
                        onRecordingStart()
                        startVideoRecordingInternal()
                        setPlayButtonVideoState(
                            CameraRecordingAnimationProvider.VideoState.StartRecord(
                                maxDurationMs = actionCallback?.maxDurationMs ?: 0,
                                availableDurationMs = actionCallback?.availableDurationMs ?: 0
                            )
                        )
                    }
                }
            }
            else -> {
                //drop preparing
            }
        }
    }

    /**
     * For example, ACTION_DOWN at 1,000 ms and ACTION_UP at 1,250 ms gives a diff of 250 ms, which
     * is a tap. ACTION_UP at 1,400 ms gives 400 ms, which is not. The sentinel never counts as a
     * tap.
     */
    private fun recognizePlayClick(): Boolean {
        val clickStartTime = playClickedAt
        return if (clickStartTime != NOT_TRACKED_CLICK_TIME) {
            val diff = (System.currentTimeMillis() - clickStartTime)
            diff <= DURATION_TO_RECOGNIZE_CLICK
        } else {
            false
        }
    }

    /**
     * The same press both starts and stops. It stops when a recording is active or a photo is
     * being captured, and otherwise resets progress to 0 and prepares a new recording.
     */
    private fun startActionPlayButton() {
        if (!isVideoRecording && !isPhotoCapturing) {
            videoRecordingProgress = 0
            prepareVideoRecording()
        } else {
            tryStopVideoRecording()
        }
    }

    /**
     * Entry point for starting video without a touch. It runs only when both button states are
     * Idle, and then runs the press runnable directly, with no delay.
     */
    fun startVideoRecording() {
        if (videoRecordingState is CameraRecordingAnimationProvider.VideoState.Idle &&
            photoCapturingState is CameraRecordingAnimationProvider.PhotoState.Idle) {

            //update last click time directly, before doing any additional actions
            //this should help to handle last-time-recognition of record-button tap or some external api call for video recording
            actionHandler.lastTimeClicked = SystemClock.elapsedRealtime()
            playClickedAt = System.currentTimeMillis()

            recordingButtonActionDownCallback.run()
        }
    }

    /**
     * For example, with minChunkDurationMs 1,000 and progress 400, a user stop is postponed by
     * getStopRecordingDelayMs(400). A stop with byUser false skips that wait. During a countdown,
     * the stop happens at once.
     */
    fun tryStopVideoRecording(byUser: Boolean = true) {
        if (!isVideoRecording) return

        val minChunkDuration = actionCallback?.minChunkDurationMs ?: 0

        if (isVideoRecording) {
            if (timerAnimationProvider?.isInProgress() == true) {
                onRecordingStop()
                return
            }
        }

        // A stop is already scheduled. Returning here keeps it from being pushed back or doubled.
        if (isStopRecordingDelayed) return
        //allow min chunk duration to generate

        if (byUser && videoRecordingProgress < minChunkDuration) {
            isStopRecordingDelayed = true
            // Removing any earlier post first means that only one delayed stop is pending.
            removeCallbacks(delayedStopRecordingCallback)
            val delay = actionCallback?.getStopRecordingDelayMs(videoRecordingProgress) ?: minChunkDuration
            postDelayed(delayedStopRecordingCallback, delay)
            return
        }

        if (isVideoRecording) {
            onRecordingStop()
        }
    }

    /**
     * Besides stopping, this drops a pending delayed start, so a press in its first 300 ms cannot
     * start recording afterwards.
     */
    fun stopVideoRecording() {
        if (currentTimerState?.isEnabled == true) {
            timerAnimationProvider?.cancel()
        }

        tryStopVideoRecording()
        removeCallbacks(recordingButtonActionDownCallback)
    }

    /**
     * isPhotoCapturing is cleared last, so touches stay intercepted until the button, the view
     * offsets and the subclass hook have all been reset.
     */
    private fun stopPhotoCapturingInternal() {
        if (!isPhotoCapturing) return

        setPlayButtonPhotoState(CameraRecordingAnimationProvider.PhotoState.Idle)
        resetStateAfterTakePhoto()
        onPhotoCapturingStopBehaviour()
        isPhotoCapturing = false
    }

    /**
     * Cancels the countdown only when a timer is enabled, and removes any pending delayed press.
     */
    fun stopPhotoCapturing() {
        if (currentTimerState?.isEnabled == true) {
            timerAnimationProvider?.cancel()
        }
        stopPhotoCapturingInternal()
        removeCallbacks(recordingButtonActionDownCallback)
    }

    private fun invalidateCameraFacingSwitcher() {
        cameraOverlaySwitchBtn.setImageResource(switchResourcesArray[isCameraFacingBack.intValue()])
    }

    private fun invalidateBeautificationView() {
        cameraOverlayBeautyBtn.setImageResource(
            beautyResourcesArray[beautyEnabled.intValue()]
        )
        cameraOverlayBeautyBtn.isActivated = beautyEnabled
    }

    private fun invalidateColorEffectBtn() {
        cameraOverlayColorEffectsBtn.setImageResource(
            colorEffectResourcesArray[colorEffectApplied.intValue()]
        )
        cameraOverlayColorEffectsBtn.isActivated = colorEffectApplied
    }

    private fun invalidateMaskEffectBtn() {
        cameraOverlayMasksBtn.setImageResource(maskResourcesArray[maskApplied.intValue()])
        cameraOverlayMasksBtn.isActivated = maskApplied
    }

    private fun invalidateFlashlight() {
        cameraOverlayFlashlightBtn.setImageResource(
            flashLightResourcesArray[flashlightEnabled.intValue()]
        )
        cameraOverlayFlashlightBtn.isActivated = flashlightEnabled
        // The button is shown only when both the current facing allows it and the camera supports
        // it.
        cameraOverlayFlashlightBtn.visibility = if (flashlightAllowed && supportsFlashlight) VISIBLE else GONE
    }

    private fun invalidateMicrophoneView() {
        cameraOverlayMuteMicBtn.setImageResource(muteMicResourcesArray[muteMicEnabled.intValue()])
        cameraOverlayMuteMicBtn.isActivated = muteMicEnabled
    }

    private fun invalidatePipBtn() {
        cameraOverlayPipBtn.setImageResource(pipResourcesArray[pipEnabled.intValue()])
        cameraOverlayPipBtn.isActivated = pipEnabled
    }

    /**
     * Method responsible for views state like mute icon state, flash icon state, etc.
     */
    private fun invalidateState() {
        val musicIcon = musicIconView
        val isMusicAttached = musicTrackName != null
        musicIcon.setImageResource(musicResourcesArray[isMusicAttached.intValue()])
        // The music icon is clickable only while no chunk has been recorded.
        setMusicEnabled(isDurationsListEmpty)

        musicIcon.isActivated = isMusicAttached
        invalidateBeautificationView()
        invalidateFlashlight()
        invalidatePipBtn()
        invalidateMaskEffectBtn()
        invalidateCameraFacingSwitcher()
        invalidateColorEffectBtn()
        // A null timer entry leaves the timer button as it was. Otherwise its icon comes from the
        // entry, and a zero duration shows it as not activated.
        currentTimerState?.let { timer ->
            cameraOverlayTimerBtn.setImageResource(timer.iconResId)
            cameraOverlayTimerBtn.isActivated = timer.durationMs != 0L
        }
        invalidateMicrophoneView()
        /*Handle "activated state of next button"*/
        cameraOverlayNextBtn.isActivated = actionCallback?.isNextAvailable ?: false

        invalidateStateBehaviour()

        invalidateBackButton()
    }

    abstract fun invalidateStateBehaviour()

    /**
     * Invalidates image and description for back button
     */
    private fun invalidateBackButton() {
        setCloseImageResource(mainActionsShown)
        val desc = context.getString(cameraCloseButtonState.descriptionRes)
        cameraOverlayCloseView.setDescription(desc)
    }

    /**
     * Enables the music icon or dims it when disabled.
     *
     * @param enable true if the music icon can be clicked
     */
    private fun setMusicEnabled(enable: Boolean) {
        // A disabled music icon is dimmed to half opacity, and an enabled one is fully opaque.
        val musicIcon = musicIconView
        musicIcon.isEnabled = enable
        musicIcon.alpha = when (enable) {
            true -> ALPHA_VIEW_ENABLED
            else -> ALPHA_VIEW_DISABLED
        }
    }

    /**
     * Rotates the switch icon to 0° for the back camera or −180° for the front, over 400 ms. Any
     * other facing returns without animating.
     */
    private fun animateIconByFacing(it: Facing) {
        cameraOverlaySwitchBtn.imageView.apply {
            when (it) {
                Facing.FRONT -> {
                    animate().rotation(ROTATION_FACING_FRONT)
                }
                Facing.BACK -> {
                    animate().rotation(ROTATION_FACING_BACK)
                }
                else -> return
            }
            // animate() returns the view's single ViewPropertyAnimator, so setting the duration
            // here applies to the rotation started just above.
            animate().duration = DURATION_CHANGE_FACING
        }
    }

    /**
     * Flashlight permission follows the facing. Switching to the front makes enableFlashlight
     * calls ignored and hides the flashlight button.
     */
    fun setCameraFacing(newFacing: Facing) {
        isCameraFacingBack = (newFacing == Facing.BACK)
        allowedFlashlight(isCameraFacingBack)
        if (animateCameraSwitch) {
            animateIconByFacing(newFacing)
        }
        cameraOverlaySwitchBtn.contentDescription = context.getString(
            if (isCameraFacingBack) R.string.camera_mode_back else R.string.camera_mode_front
        )
        invalidateCameraFacingSwitcher()
    }

    /**
     * The list is replaced, not appended, and the music icon's enabled state is recomputed from
     * the new contents.
     */
    fun setVideoDurations(newDurations: List<Long>) {
        durationsList.apply {
            clear()
            addAll(newDurations)
        }
        invalidateState()
    }

    /**
     * The index is -1 when nothing is checked. A checked item at index 0 scrolls only when the
     * view state changed. For example, a checked item at index 3 always scrolls, but one at index
     * 0 stays put unless isCameraViewStateChanged is true.
     */
    private fun scrollToEffect(effectsList: List<CheckableArEffect>, isCameraViewStateChanged: Boolean) {
        val index = effectsList.firstOrNull { it.checked }?.let {
            effectsList.indexOf(it)
        } ?: -1

        if (index > 0 || isCameraViewStateChanged) {
            cameraEffectsRv.scrollToPosition(index)
        }
    }

    fun showEffects(newEffects: List<CheckableArEffect>, isCameraViewStateChanged: Boolean) {
        // Scrolling waits for submitList's commit callback, so the positions refer to the new
        // list.
        effectsAdapter.submitList(newEffects) {
            whenStateAtLeast(Lifecycle.State.CREATED) {
                scrollToEffect(newEffects, isCameraViewStateChanged)
            }
        }
    }

    fun clearEffects() {
        effectsAdapter.clear()
    }

    fun deleteVideoRecordedEntries() {
        cameraOverlayTimeLineRecorderView.clear()
    }

    fun deleteLast() {
        cameraOverlayTimeLineRecorderView.deleteLast()
    }

    fun markDeletableEntry() {
        cameraOverlayTimeLineRecorderView.markDeletableEntry()
    }

    fun resetDeletableEntry() {
        cameraOverlayTimeLineRecorderView.resetDeletableEntry()
    }

    /**
     * Supports only composite format in one place, try to replace when refactoring.
     */
    fun setCameraFps(fps: Int) {
        cameraOverlayCameraFpsView.text = "Camera fps: $fps"
    }

    /**
     * Supports only composite format in one place, try to replace when refactoring.
     */
    fun setRenderFps(fps: Int) {
        cameraOverlayRenderFpsView.text = "Render fps: $fps"
    }

    /**
     * Supports only composite format in one place, try to replace when refactoring.
     */
    fun setCameraConfigViewerVisible(visible: Boolean) {
        cameraConfigViewerParentView.visibility = if (visible) VISIBLE else GONE
    }

    /**
     * The threshold is 1000 / 30 = 33 ms in integer math. For example, 40 ms shows magenta and 20
     * ms shows yellow.
     */
    fun setExposureInfo(iso: Int, time: Int) {
        cameraOverlayExposureInfo.text = "Iso=$iso  ${time}ms"
        val colorRes =
            if (time >= TimeUnit.SECONDS.toMillis(1) / FRAME_PER_SECOND) {
                Color.MAGENTA
            } else {
                Color.YELLOW
            }
        cameraOverlayExposureInfo.setTextColor(colorRes)
    }

    fun setCameraInfoText(infoText: String) {
        cameraConfigViewerText.text = infoText
    }

    fun setConfigText(text: String) {
        cameraConfigViewerText.text = text
    }

    /**
     * Without showTrackName only the icon changes. With it, a null name restores the default music
     * description.
     */
    fun setTrackName(trackName: String?) {
        musicTrackName = trackName

        if (showTrackName) {
            musicIconView.setDescription(
                musicTrackName ?: context.getString(R.string.control_description_music)
            )
        }

        invalidateState()
    }

    fun setMuteMicEnabled(enabled: Boolean) {
        muteMicEnabled = enabled
        invalidateMicrophoneView()
    }

    /**
     * Ignored while flashlightAllowed is false, so the enabled flag keeps its previous value.
     */
    fun enableFlashlight(enabled: Boolean) {
        if (!flashlightAllowed) return
        flashlightEnabled = enabled
        invalidateFlashlight()
    }

    fun enableBeautification(enabled: Boolean) {
        beautyEnabled = enabled
        invalidateBeautificationView()
    }

    fun setMaskApplied(isApplied: Boolean) {
        this.maskApplied = isApplied
        invalidateState()
    }

    fun setColorEffectApplied(isApplied: Boolean) {
        colorEffectApplied = isApplied
        invalidateState()
    }

    fun allowedFlashlight(allowed: Boolean) {
        flashlightAllowed = allowed
        invalidateFlashlight()
    }

    protected val isDurationsListEmpty: Boolean
        get() = durationsList.isEmpty()

    /**
     * An empty list shows the empty text instead of the gallery. The adapter is the attached one,
     * or a new unattached one if setupWithContent has not run yet.
     */
    fun setBackgroundMaskThumbs(thumbs: List<CheckableSimpleGalleryResource>) {
        bgEffectGalleryListView.isVisible = thumbs.isNotEmpty()
        bgEffectEmptyTextView.isVisible = thumbs.isEmpty()

        val adapter = bgEffectsAdapter
        adapter.submitList(thumbs) {
            whenStateAtLeast(Lifecycle.State.CREATED) {
                // When no thumb is checked, including for an empty list, nothing is scrolled
                // or applied.
                val checkedElement = thumbs.withIndex().firstOrNull { it.value.checked }
                    ?: return@whenStateAtLeast
                bgEffectGalleryListView.scrollToPosition(checkedElement.index)
                // The checked thumb is applied again each time a list containing it is submitted.
                actionCallback?.onApplySelectedBackground(checkedElement.value.data)
            }
        }
    }

    fun setupBackgroundMaskContainer(hasGalleryPermission: Boolean) {
        when (hasGalleryPermission) {
            true -> setupWithContent()
            else -> setupWithPermissionBtn()
        }
    }

    /**
     * Attaches a horizontal list with the gallery adapter and no item animations, then asks the
     * host for background resources.
     */
    private fun setupWithContent() {
        bgEffectGalleryPermissionBtn.visibility = GONE
        bgEffectHintView.text =
            context.getString(R.string.background_effect_list_hint)
        bgEffectOpenGalleryBtn.visibility = VISIBLE
        bgEffectGalleryListView.run {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )

            adapter = bgEffectsAdapter
            itemAnimator = null
        }
        actionCallback?.onRequestResourcesForBackground()
    }

    private fun setupWithPermissionBtn() {
        bgEffectGalleryPermissionBtn.visibility = VISIBLE
        bgEffectGalleryListView.visibility = GONE
        bgEffectEmptyTextView.visibility = GONE
        bgEffectOpenGalleryBtn.visibility = GONE
        bgEffectHintView.text =
            context.getString(R.string.background_effect_list_permission)
    }

    fun setSpeed(speed: CameraSpeed) {
        cameraOverlaySpeedPickerView.setSelectedByTag(speed)
    }

    /**
     * The map is chosen by whether the picker is open, and the button is activated for any speed
     * other than DEFAULT. A speed with no icon changes neither the icon nor the activated state.
     */
    fun setRecordingSpeedIcon(selectedCameraSpeed: CameraSpeed) {
        this.selectedCameraSpeed = selectedCameraSpeed

        val iconMap = if (this.speedOptionsShown) speedRecordingResourcesSelectedMap else speedRecordingResourcesMap
        iconMap[selectedCameraSpeed]?.let {
            cameraOverlaySpeedBtn.setImageResource(it)
            cameraOverlaySpeedBtn.isActivated = selectedCameraSpeed != CameraSpeed.DEFAULT
        }
    }

    //Bg mask section listener methods
    fun toggleBackgroundSeparationUI(show: Boolean) {
        cameraOverlayEffectBgContainer.isVisible = show
        toggleOverlayIconsVisibility(!show)
        if (show) {
            setupBackgroundMaskContainer(
                context.permissionsGranted(permissionsForGallery)
            )
        }
    }

    private fun toggleOverlayIconsVisibility(show: Boolean) {

        // The list is built once, on the first call, from the support flags as they are then.
        // Later flag changes do not alter which views are hidden.
        if (!::viewsToHideOnBackgroundMaskSelected.isInitialized) {
            viewsToHideOnBackgroundMaskSelected = buildList {
                add(cameraOverlayRecordButtonContainer)
                if (supportsTimer) add(cameraOverlayTimerBtn)
                if (supportsMuteMic) add(cameraOverlayMuteMicBtn)
                if (supportsMasks) add(cameraOverlayMasksBtn)
                if (supportsBeautification) add(cameraOverlayBeautyBtn)
                if (supportsColorEffects) add(cameraOverlayColorEffectsBtn)
                // The speed button is hidden only when picture-in-picture is unsupported, so the
                // two are never both added.
                if (supportsSpeedRecording && !supportsPip) add(cameraOverlaySpeedBtn)
                if (supportsPip) add(cameraOverlayPipBtn)
                if (supportsExternalMusic) add(musicIconView)
            }
        }

        // Showing sets every listed view to VISIBLE, whatever its visibility was before it was
        // hidden.
        viewsToHideOnBackgroundMaskSelected.forEach { v -> v.visibility = if (show) VISIBLE else GONE }
    }

    protected lateinit var viewsToHideOnBackgroundMaskSelected: List<View>

    /**
     * Sets max video background value duration for background video gallery pre-filter
     *
     * @param durationMs max duration to select video file from gallery & show gallery video items with allowed duration value
     */
    fun setMaxBackgroundVideoDurationMs(durationMs: Long) {
        this.maxBackgroundVideoDurationMs = durationMs
    }

    /**
     * By default this forwards to the subclass hook. Replacing it bypasses
     * onRemainingTimeUpdateBehaviour.
     */
    var remainingTimeListener: ((Long) -> Unit) = { onRemainingTimeUpdateBehaviour(it) }

    abstract fun onRemainingTimeUpdateBehaviour(remainingTimeMs: Long)

    /**
     * Updates "show/hide effects" button visual state, visibility of different control buttons
     */
    fun toggleShowEffects() {
        // The subclass hook runs first so that any change it makes to mainActionsShown is
        // reflected in the close icon.
        onToggleShowEffectBehaviour()
        setCloseImageResource(mainActionsShown)
    }

    abstract fun onToggleShowEffectBehaviour()

    @SuppressLint("ClickableViewAccessibility")
    fun setRecordingAnimationProvider(recordingAnimationProvider: CameraRecordingAnimationProvider) {
        this.recordingAnimationProvider = recordingAnimationProvider

        //replace recording layout
        val recordingView = recordingAnimationProvider.provideView(context)
        recordingView.setOnTouchListener { _, event ->
            handlePlayButtonTouchEvent(event)
            return@setOnTouchListener false
        }
        cameraOverlayRecordButtonContainer.removeAllViews()
        cameraOverlayRecordButtonContainer.addView(recordingView)

        //update properties after recording animation starts
        recordingAnimationProvider.setOnStartRecordingAnimationCallback {
            //Set play button as able to stop recording
            isVideoRecordingStartInProgress = false
        }

        // A full end means the animation is over. The button returns to Idle, any deferred finish
        // runs, and the subclass hook gets the limit flag. A partial end is where the timeline
        // stops, using the minimum chunk length, and the host's onStopRecording is called.
        recordingAnimationProvider.setOnEndRecordingAnimationCallback { animatorFullyEnded ->
            if (animatorFullyEnded) {
                setPlayButtonVideoState(CameraRecordingAnimationProvider.VideoState.Idle)
                if (isFinishRecordingDelayed) {
                    onVideoRecordingFinishedInternal()
                    isFinishRecordingDelayed = false
                }
                onRecordingStopBehaviour(isVideoRecordingLimitReached)
            } else {
                cameraOverlayTimeLineRecorderView.stop(actionCallback?.minChunkDurationMs ?: 0)
                actionCallback?.onStopRecording()
            }
        }

        // Slides the bottom views down and the top views up by the screen height, and fades them
        // and the timeline out in 100 ms. Only after that does the host receive onTakePhoto. The
        // views stay displaced until resetStateAfterTakePhoto.
        recordingAnimationProvider.setOnEndTakenPictureAnimationCallback {
            //launch listener on animation
            (bottomViewsToTranslate.map {
                it.translateYAnimator(yShiftAnimationSize)
            }.toTypedArray()
                    + topViewsToTranslate.map {
                it.translateYAnimator(-yShiftAnimationSize)
            }.toTypedArray()
                    + (bottomViewsToTranslate + topViewsToTranslate).animateAlpha(0.0f)
                    + cameraOverlayTimeLineRecorderView.animateAlpha(0.0F))
                .animate(
                    100L,
                    onAnimationEnd = {
                        actionCallback?.onTakePhoto()
                    }
                )
        }
    }

    /**
     * Resets translation and alpha of the views animated while taking a photo
     */
    fun resetStateAfterTakePhoto() {
        //reset before animation values
        for (view in bottomViewsToTranslate) {
            view.translationY = 0f
            view.alpha = 1f
        }
        for (view in topViewsToTranslate) {
            view.translationY = 0f
            view.alpha = 1f
        }
        cameraOverlayTimeLineRecorderView.alpha = 1f
    }

    /**
     * Resets take photo icon state from 'in processing' to idle
     */
    fun resetPlayButtonAfterPhotoProcessing() {
        // Returns the button to Idle, restores the controls and clears isPhotoCapturing, then
        // refreshes every icon.
        stopPhotoCapturingInternal()
        invalidateState()
    }

    /**
     * Repeated Idle is dropped, so the provider sees it only once. Any other state is stored and
     * forwarded every time, even when unchanged.
     */
    private fun setPlayButtonVideoState(state: CameraRecordingAnimationProvider.VideoState) {
        if (state is CameraRecordingAnimationProvider.VideoState.Idle && videoRecordingState == state) {
            //video animation is idle by default, ignore all subsequent calls
            return
        }
        videoRecordingState = state
        recordingAnimationProvider?.setRecordingVideoState(state)
    }

    /**
     * Unlike the video state, every photo state is forwarded, including repeats.
     */
    internal fun setPlayButtonPhotoState(state: CameraRecordingAnimationProvider.PhotoState) {
        photoCapturingState = state
        recordingAnimationProvider?.setRecordingPhotoState(state)
    }

    /**
     * Position of the music icon on the screen
     */
    private enum class MusicIconPosition(val posId: Int) {
        LEFT(0),
        TOP(1);

        companion object {
            fun getPositionById(index: Int): MusicIconPosition {
                // An id matching no entry falls back to LEFT.
                return values().firstOrNull { it.posId == index } ?: LEFT
            }
        }
    }

    /**
     * Hides the music icon that is not used for the current position
     */
    private fun switchMusicIcon() {
        // Only the unused music button is hidden. The active one keeps its current visibility.
        when (musicIconPosition) {
            MusicIconPosition.TOP -> {
                cameraOverlayMusicBottomBtn.isVisible = false
            }
            MusicIconPosition.LEFT -> {
                cameraOverlayMusicTopBtn.isVisible = false
            }
        }
    }

    /**
     * Resolves which of the two music buttons every music-related method works on. It throws
     * before initViews has set the position.
     */
    val musicIconView: TitledImageView
        get() = when (musicIconPosition) {
            MusicIconPosition.TOP -> cameraOverlayMusicTopBtn
            MusicIconPosition.LEFT -> cameraOverlayMusicBottomBtn
        }

    private fun setCloseImageResource(showControlsIcons: Boolean) {
        // DRAFTS always shows the back icon. Otherwise controls shown gives the close icon and
        // hidden gives the back icon. Both close views always get the same icon.
        val iconRes = when(cameraCloseButtonState) {
            CameraCloseButtonState.DRAFTS -> backIconRes
            else -> when (showControlsIcons) {
                true -> closeIconRes
                false -> backIconRes
            }
        }

        cameraOverlayCloseView.setImageResource(iconRes)
        cameraConfigViewerCloseView.setImageResource(iconRes)
    }

    /**
     * Sets state for the close button.
     * It can only be in a normal or drafts mode
     * @param state button state @see #CameraCloseButtonState
     */
    fun setCloseButtonState(state: CameraCloseButtonState) {
        cameraCloseButtonState = state
        invalidateBackButton()
    }

    fun setActionPerIntervalHandler(actionHandler: ActionHandler) {
        this.actionHandler = actionHandler
    }

    /**
     * The effects adapter gets the loader at once. The background gallery adapter gets it only if
     * it is built after this call.
     */
    fun setImageLoader(imageLoader: ImageLoader) {
        this.imageLoader = imageLoader
        this.effectsAdapter.imageLoader = imageLoader
    }

    fun addRecordedDuration(duration: Long) {
        // Without a callback the minimum chunk duration passed to the timeline is 0.
        cameraOverlayTimeLineRecorderView.addDuration(duration, actionCallback?.minChunkDurationMs ?: 0)
    }

    fun startRecordingAnimation() {
        // Without a callback the timeline starts with 0 available duration.
        cameraOverlayTimeLineRecorderView.start(actionCallback?.availableDurationMs ?: 0)
        recordingAnimationProvider?.animateResumeRecording()
    }

    fun setTimerStateProvider(provider: CameraTimerStateProvider) {
        timerStateProvider = provider
    }

    fun setTimerActionProvider(provider: CameraTimerActionProvider) {
        timerActionProvider = provider
    }

    /**
     * Each call adds another view to the timer container without removing earlier ones.
     */
    fun setTimerAnimationProvider(provider: CameraTimerAnimationProvider) {
        timerAnimationProvider = provider
        val animationView = provider.provideView(context)
        cameraOverlayTimerContainer.addView(animationView)
    }

    /**
     * A null entry clears the timer, so later record and photo actions start without a countdown.
     */
    fun setTimerState(timerEntry: TimerEntry?) {
        currentTimerState = timerEntry
        invalidateState()
    }

    fun setDurationFormatter(durationFormatter: DurationFormatter) {
        this.durationFormatter = durationFormatter
    }

    fun setTimeLineDurationFormatter(timelineDurationFormatter: DurationFormatter) {
        this.timelineDurationFormatter = timelineDurationFormatter
    }

    fun setTimeLineMode(timeLineMode: TimeLineRecorderView.TimeLineMode) {
        cameraOverlayTimeLineRecorderView.setTimeLineMode(timeLineMode)
    }

    fun setCheckedEffectActionCallback(actionCallback: CheckableArEffectsAdapter.ActionCallback) {
        effectsAdapter.actionCallback = actionCallback
    }

    /**
     * The timeline is corrected to the last reported duration, or 0 for an empty list. The finish
     * step runs now if the button is Idle. Otherwise it is deferred to the provider's
     * end-animation callback.
     */
    fun onVideoRecordingFinished(newDurations: List<Long>) {
        videoRecordingProgress = 0
        cameraOverlayTimeLineRecorderView.adjustRecordedTime(newDurations.lastOrNull() ?: 0L)

        if (videoRecordingState is CameraRecordingAnimationProvider.VideoState.Idle) {
            onVideoRecordingFinishedInternal()
        } else {
            isFinishRecordingDelayed = true
        }
    }

    /**
     * @param visible - visible state of speed icons (normal or selected)
     */
    open fun showSpeedOptions(visible: Boolean) {
        showSpeedOptionsBehaviour(visible)
        speedOptionsShown = visible
        selectedCameraSpeed?.let { setRecordingSpeedIcon(it) }
    }

    abstract fun showSpeedOptionsBehaviour(visible: Boolean)

    /**
     * Must run after every lateinit view is assigned. It reads the CameraOverlayView attributes,
     * lays out icons and the timeline, loads the icon pairs, sets up the speed picker and the
     * effects list, and finally refreshes all states.
     */
    fun initViews(attrs: AttributeSet?) {
        clipChildren = false
        // The typed array is recycled at the end of this block, so every attribute read must stay
        // inside it.
        context.obtainStyledAttributes(attrs, R.styleable.CameraOverlayView).apply {
            val defaultIcon = R.drawable.ic_default

            maskResourcesArray = intArrayOf(
                getResourceId(R.styleable.CameraOverlayView_icon_mask_off, defaultIcon),
                getResourceId(R.styleable.CameraOverlayView_icon_mask_on, defaultIcon)
            )

            // The description position comes from the outer cameraActionButtonStyle and defaults
            // to NONE, which gives the start-aligned layout.
            alignIcons(
                TitledImageView.DescriptionPosition.getFromId(
                    context.getIntFromOuterStyle(
                        R.attr.cameraActionButtonStyle,
                        R.attr.descriptionPosition,
                        TitledImageView.DescriptionPosition.NONE.id
                    )
                )
            )

            // An id other than 0, 1 or 9 makes getFromId throw NoSuchElementException, since it
            // uses first.
            timeLineRecorderPosition = TimeLineRecorderPosition.getFromId(
                getInt(
                    R.styleable.CameraOverlayView_timeline_recorder_screen_position,
                    TimeLineRecorderPosition.PARENT_BOTTOM.id
                )
            )
            placeTimeLineRecorderView(timeLineRecorderPosition)

            beautyResourcesArray = intArrayOf(
                getResourceId(R.styleable.CameraOverlayView_icon_beauty_off, defaultIcon),
                getResourceId(R.styleable.CameraOverlayView_icon_beauty_on, defaultIcon)
            )
            flashLightResourcesArray = intArrayOf(
                getResourceId(R.styleable.CameraOverlayView_icon_flashlight_off, defaultIcon),
                getResourceId(R.styleable.CameraOverlayView_icon_flashlight_on, defaultIcon)
            )
            pipResourcesArray = intArrayOf(
                getResourceId(R.styleable.CameraOverlayView_icon_pip_off, defaultIcon),
                getResourceId(R.styleable.CameraOverlayView_icon_pip_on, defaultIcon)
            )
            musicResourcesArray = intArrayOf(
                getResourceId(R.styleable.CameraOverlayView_icon_music_off, defaultIcon),
                getResourceId(R.styleable.CameraOverlayView_icon_music_on, defaultIcon)
            )
            switchResourcesArray = intArrayOf(
                getResourceId(R.styleable.CameraOverlayView_icon_camera_switch_off, defaultIcon),
                getResourceId(R.styleable.CameraOverlayView_icon_camera_switch_on, defaultIcon)
            )
            colorEffectResourcesArray = intArrayOf(
                getResourceId(R.styleable.CameraOverlayView_icon_color_off, defaultIcon),
                getResourceId(R.styleable.CameraOverlayView_icon_color_on, defaultIcon)
            )
            muteMicResourcesArray = intArrayOf(
                getResourceId(R.styleable.CameraOverlayView_icon_mute_mic_off, defaultIcon),
                getResourceId(R.styleable.CameraOverlayView_icon_mute_mic_on, defaultIcon)
            )

            //picker icons
            speedRecordingResourcesMap[CameraSpeed.X05] =
                getResourceId(R.styleable.CameraOverlayView_icon_recording_speed_x0_5, defaultIcon)
            speedRecordingResourcesMap[CameraSpeed.X1] =
                getResourceId(R.styleable.CameraOverlayView_icon_recording_speed_x1, defaultIcon)
            speedRecordingResourcesMap[CameraSpeed.X2] =
                getResourceId(R.styleable.CameraOverlayView_icon_recording_speed_x2, defaultIcon)
            speedRecordingResourcesMap[CameraSpeed.X3] =
                getResourceId(R.styleable.CameraOverlayView_icon_recording_speed_x3, defaultIcon)

            speedRecordingResourcesSelectedMap[CameraSpeed.X05] =
                getResourceId(R.styleable.CameraOverlayView_icon_recording_speed_x0_5_selected, defaultIcon)
            speedRecordingResourcesSelectedMap[CameraSpeed.X1] =
                getResourceId(R.styleable.CameraOverlayView_icon_recording_speed_x1_selected, defaultIcon)
            speedRecordingResourcesSelectedMap[CameraSpeed.X2] =
                getResourceId(R.styleable.CameraOverlayView_icon_recording_speed_x2_selected, defaultIcon)
            speedRecordingResourcesSelectedMap[CameraSpeed.X3] =
                getResourceId(R.styleable.CameraOverlayView_icon_recording_speed_x3_selected, defaultIcon)

            closeIconRes = getResourceId(R.styleable.CameraOverlayView_icon_close, defaultIcon)
            backIconRes = getResourceId(R.styleable.CameraOverlayView_icon_back, defaultIcon)
            // Starts with the close icon, because the main controls are shown initially.
            setCloseImageResource(true)

            removeLastPieceIconRes =
                getResourceId(R.styleable.CameraOverlayView_icon_remove_last_piece, defaultIcon)
            cameraOverlayDeleteLastBtn.setImageResource(removeLastPieceIconRes)

            galleryEmptyRes = getResourceId(R.styleable.CameraOverlayView_icon_empty_gallery, defaultIcon)
            galleryBackgroundRes = getResourceId(R.styleable.CameraOverlayView_icon_gallery_background, 0)
            iconGalleryRadius = getDimension(R.styleable.CameraOverlayView_icon_gallery_radius, 0.0F)

            val marginToRecordButton =
                getDimensionPixelSize(R.styleable.CameraOverlayView_camera_margin_to_record_button, 0)
            cameraOverlayRecordButtonContainer.run {
                val params = layoutParams as ViewGroup.MarginLayoutParams
                // Only the bottom margin is replaced, and the other three are kept from the
                // existing params.
                params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, marginToRecordButton)
                layoutParams = params
            }

            val topGradientRes = getResourceId(R.styleable.CameraOverlayView_camera_gradient_top, 0)
            // A gradient is shown only when its attribute is set. Otherwise its visibility stays
            // as it was.
            if (topGradientRes != 0) {
                cameraTopFadeGradient.apply {
                    setImageResource(topGradientRes)
                    visibility = VISIBLE
                }
            }
            val bottomGradientRes = getResourceId(R.styleable.CameraOverlayView_camera_gradient_bottom, 0)
            if (bottomGradientRes != 0) {
                cameraBottomFadeGradient.apply {
                    setImageResource(bottomGradientRes)
                    visibility = VISIBLE
                }
            }

            musicIconPosition = MusicIconPosition.getPositionById(
                getInt(R.styleable.CameraOverlayView_icon_music_screen_position, MusicIconPosition.LEFT.posId)
            )
            switchMusicIcon()

            showTrackName = getBoolean(R.styleable.CameraOverlayView_icon_music_show_track_name, false)

            cameraEffectsListContainerView.setBackgroundResource(
                getResourceId(R.styleable.CameraOverlayView_camera_effects_list_background, 0)
            )
            cameraOverlaySpeedPickerParentView.setBackgroundResource(
                getResourceId(R.styleable.CameraOverlayView_camera_speed_picker_background, 0)
            )

            animateCameraSwitch = getBoolean(R.styleable.CameraOverlayView_icon_camera_switch_animate, true)

            recycle()
        }

        // The speed button shows the X1 icon until a speed is set.
        speedRecordingResourcesMap[CameraSpeed.X1]?.let {
            cameraOverlaySpeedBtn.setImageResource(it)
        }

        // Must follow the array and music-position setup above, because invalidateState indexes
        // those arrays and reads musicIconView.
        invalidateState()

        // Makes one option per CameraSpeed, in declaration order, each tagged with its speed. The
        // change callback reads that tag back to report the choice.
        val speedViews = CameraSpeed.values().map { speed ->
            (context.getLayoutInflater()
                .inflate(R.layout.item_speed_picker, cameraOverlaySpeedPickerView, false) as TextView).apply {
                tag = speed
                setText(speed.textRes)
            }
        }
        // Only the first option gets the rounded background.
        speedViews.first().background = ContextCompat.getDrawable(context, R.drawable.bg_rounded_speed_option)
        cameraOverlaySpeedPickerView.setItems(speedViews)
        cameraOverlaySpeedPickerView.changeCallback = object : ItemPickerView.ActionCallback {
            override fun onSelectionChanged(view: View) {
                actionCallback?.onSpeedChanged(view.tag as CameraSpeed)
            }
        }

        cameraEffectsRv.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Item animations are turned off, as for the gallery list.
            adapter = effectsAdapter
            itemAnimator = null
        }
    }

    companion object {

        private const val ALPHA_VIEW_DISABLED = .5f
        private const val ALPHA_VIEW_ENABLED = 1f

        private const val ROTATION_FACING_BACK = 0f
        private const val ROTATION_FACING_FRONT = -180f

        private const val DURATION_CHANGE_FACING: Long = 400
        private const val FRAME_PER_SECOND = 30

        private const val POSITION_NORMAL_EFFECT = 0

        /**
         * -1 marks a press that must not be treated as a tap.
         */
        private const val NOT_TRACKED_CLICK_TIME = -1L
        /**
         * 300 ms is used both as the delay before a held press starts recording and as the longest
         * press that counts as a tap.
         */
        private const val DURATION_TO_RECOGNIZE_CLICK = 300L
    }

    /**
     * Ids match the integer values of the timeline position attribute read in initViews.
     */
    enum class TimeLineRecorderPosition(val id: Int) {
        PARENT_BOTTOM(0),
        PARENT_TOP(1),
        NONE(9);

        companion object {
            fun getFromId(id: Int): TimeLineRecorderPosition {
                return TimeLineRecorderPosition.values().first { it.id == id }
            }
        }
    }

    /**
     * The overlay's only way to query the host and report user actions. Most members are optional
     * calls here, so a missing callback turns them into no-ops or zero values.
     */
    interface OnActionCallback {
        /**
         * Whether a photo can be taken.
         */
        val isTakePhotoAvailable: Boolean

        /**
         * Whether the next button is active.
         */
        val isNextAvailable: Boolean

        /**
         * Minimum duration of a recorded chunk.
         */
        val minChunkDurationMs: Long

        /**
         * Called on video recording available time check.
         */
        val availableDurationMs: Long

        /**
         * Called on video recording maximum time check.
         */
        val maxDurationMs: Long

        /**
         * Called on next btn clicked.
         */
        fun onNext()

        /**
         * Called on video recording start.
         */
        fun onStartRecording(): RecordingState

        /**
         * Called when preparing for video recording.
         */
        fun onPrepareRecording(): RecordingState

        /**
         * Called when a photo should be taken.
         */
        fun onTakePhoto()

        /**
         * Returns the delay before recording stops for the current progress.
         */
        fun getStopRecordingDelayMs(currentProgressMs: Int): Long

        /**
         * Called on video recording stop.
         */
        fun onStopRecording(): RecordingState

        /**
         * Called when the overlay is about to be drawn.
         */
        fun onOverlayDrawn()

        /**
         * Called on Speed changed
         */
        fun onSpeedChanged(speed: CameraSpeed)

        /**
         * Request resources for background
         */
        fun onRequestResourcesForBackground()

        /**
         * Triggers when a gallery thumb is selected
         */
        fun onGalleryThumbSelected(galleryResource: SimpleGalleryResource)

        /**
         * Triggers when the checked background should be applied
         */
        fun onApplySelectedBackground(galleryResource: SimpleGalleryResource)

        /**
         * Shows `drafts popup`
         */
        fun requestDraftsPopUp(parent: View, anchor: View): PopupWindow
    }
}
