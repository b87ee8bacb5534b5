/*
 * Hosts the camera capture screen: it builds a themed overlay view, attaches it to the camera
 * layout, connects its buttons and gestures to an activity-scoped CameraViewModel, and mirrors the
 * view model's LiveData streams back into the overlay. The overlay calls back through
 * overlayViewCallback for recording, photo and navigation decisions. Recorded clips are kept in
 * cameraViewModel.videoRecordingTimeline, and the overlay's duration bar is refreshed from it
 * through onVideoListChange. Setup runs in order through onCreateView (overlay instance),
 * onViewCreated (camera, overlay wiring, observers) and onResume (permissions and camera open).
 * Teardown goes through onPause (camera closed) and onDestroyView (overlay dropped). Leaving the
 * screen, opening the editor or trimmer, and permission requests are passed to an OnActionCallback
 * taken from the parent fragment or host.
 */
package com.fenriro.sdk.cameraui.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.PopupWindow
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import com.fenriro.android.sdk.camera.Facing
import com.fenriro.sdk.arcloud.data.source.EffectNotFoundException
import com.fenriro.sdk.arcloud.data.source.EffectsServerException
import com.fenriro.sdk.arcloud.data.source.MaskNotFoundException
import com.fenriro.sdk.arcloud.data.source.NotEnoughDiskSpaceException
import com.fenriro.sdk.arcloud.data.source.model.ArEffect
import com.fenriro.sdk.arcloud.ext.NetworkUnavailableException
import com.fenriro.sdk.arcloud.ext.UnpackFileException
import com.fenriro.sdk.cameraui.R
import com.fenriro.sdk.cameraui.data.CameraExposureAnimationProvider
import com.fenriro.sdk.cameraui.data.CameraRecordingAnimationProvider
import com.fenriro.sdk.cameraui.data.CameraTimerAnimationProvider
import com.fenriro.sdk.cameraui.data.OnTimerButtonActionHandler
import com.fenriro.sdk.cameraui.data.TimerEntry
import com.fenriro.sdk.cameraui.data.supportsBeautificationEffect
import com.fenriro.sdk.cameraui.data.supportsColorEffects
import com.fenriro.sdk.cameraui.data.supportsMasks
import com.fenriro.sdk.cameraui.domain.CameraAlertType
import com.fenriro.sdk.cameraui.domain.CameraUIType
import com.fenriro.sdk.cameraui.domain.TakePhotoAlertReason
import com.fenriro.sdk.cameraui.ui.pip.PipSettingsDialog
import com.fenriro.sdk.cameraui.ui.widget.CameraCloseButtonState
import com.fenriro.sdk.cameraui.ui.widget.CameraGesturesView
import com.fenriro.sdk.cameraui.ui.widget.CameraOverlayView
import com.fenriro.sdk.cameraui.ui.widget.CustomType2CameraOverlayView
import com.fenriro.sdk.cameraui.ui.widget.DefaultCameraOverlayView
import com.fenriro.sdk.cameraui.ui.widget.TimeLineRecorderView
import com.fenriro.sdk.core.data.DurationFormatter
import com.fenriro.sdk.core.data.OnGalleryResultHandler
import com.fenriro.sdk.core.data.Session
import com.fenriro.sdk.core.data.SessionType
import com.fenriro.sdk.core.data.TrackData
import com.fenriro.sdk.core.data.TrackDataValidationResult
import com.fenriro.sdk.core.domain.ActionHandler
import com.fenriro.sdk.core.domain.AlertType
import com.fenriro.sdk.core.domain.BackgroundSeparationActionDataProvider
import com.fenriro.sdk.core.domain.DraftAlertType
import com.fenriro.sdk.core.domain.EffectPlayerActionDataProvider
import com.fenriro.sdk.core.domain.ImageLoader
import com.fenriro.sdk.core.domain.OpenGalleryMode
import com.fenriro.sdk.core.domain.handleOneActionPerInterval
import com.fenriro.sdk.core.effects.CheckableArEffect
import com.fenriro.sdk.core.ext.getDescription
import com.fenriro.sdk.core.media.VideoDetails
import com.fenriro.sdk.core.media.gallery.SimpleGalleryResource
import com.fenriro.sdk.core.ui.ActiveAudioTrackObserver
import com.fenriro.sdk.core.ui.CameraPermissionRequestConsumer
import com.fenriro.sdk.core.ui.CameraPermissionRequestHandler
import com.fenriro.sdk.core.ui.CheckableArEffectsAdapter
import com.fenriro.sdk.core.ui.ContentFeatureProvider
import com.fenriro.sdk.core.ui.GalleryPermissionRequestConsumer
import com.fenriro.sdk.core.ui.GalleryPermissionRequestHandler
import com.fenriro.sdk.core.ui.OnMusicTrackHandler
import com.fenriro.sdk.core.ui.SdkBaseFragment
import com.fenriro.sdk.core.ui.ext.getResIdFromAttr
import com.fenriro.sdk.core.ui.ext.nonNull
import com.fenriro.sdk.core.ui.ext.permissionsGranted
import com.fenriro.sdk.core.ui.ext.permissionsForCamera
import com.fenriro.sdk.core.ui.ext.permissionsForGallery
import com.fenriro.sdk.core.ui.ext.showTopToast
import com.fenriro.sdk.core.ui.ext.setOneFirePerIntervalClickListener
import com.fenriro.sdk.core.ui.widget.WaitDialogView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import java.io.IOException
import java.lang.ref.WeakReference
import java.text.MessageFormat
import java.util.concurrent.TimeUnit
import java.util.Stack

/**
 * Implements the music, timer, audio-track and permission-result callbacks, so other components
 * can push results straight into this fragment; the permission consumers route by the gallery mode
 * stored in openGalleryMode.
 */
class CameraFragment : SdkBaseFragment(),
    OnMusicTrackHandler,
    OnTimerButtonActionHandler,
    ActiveAudioTrackObserver,
    GalleryPermissionRequestConsumer,
    CameraPermissionRequestConsumer {

    /**
     * Resolved through Koin's sharedViewModel, so the instance is scoped to the host activity and
     * shared with sibling fragments. The picture-in-picture video Uri from the arguments is passed
     * as its construction parameter, with Uri.EMPTY used when the argument is absent.
     */
    internal val cameraViewModel: CameraViewModel by sharedViewModel {
        parametersOf(requireArguments().getParcelable<Uri>(EXTRA_PICTURE_IN_PICTURE_VIDEO) ?: Uri.EMPTY)
    }

    /**
     * Derived on every read from the view model, so it reflects the track currently held there
     * rather than a cached flag.
     */
    private val musicTrackSelected: Boolean
        get() = cameraViewModel.musicTrackData != null

    /**
     * Built from the view model's maximum total duration; lateinit, so defineTimelineMode must run
     * before initOverlay or setTimeLineMode read it.
     */
    private lateinit var timeLineMode: TimeLineRecorderView.TimeLineMode

    /**
     * Backing field for cameraOverlayView; set in onCreateView and cleared in onDestroyView, so it
     * is non-null only while the view exists.
     */
    private var _cameraOverlayView: CameraOverlayView? = null
    /**
     * Parent fragment or host activity resolved in onAttach and cleared in onDetach; every call
     * goes through ?. because it can be null.
     */
    private var actionCallback: OnActionCallback? = null
    /**
     * Receives gallery selections for the mode stored in openGalleryMode; resolved and cleared
     * alongside actionCallback.
     */
    private var galleryResultHandler: OnGalleryResultHandler? = null

    /**
     * Blocks new recording or photo capture while true. It is set when recording starts or a photo
     * is taken, and cleared by the recording-finished, generated-video, taken-photo (when no video
     * is made) and camera-error observers.
     */
    private var isRecordingInProgress: Boolean = false
    /**
     * True while the masks panel is shown; decides whether touches are routed to the effect and
     * whether the background separation UI may appear.
     */
    private var isMasksVisible: Boolean = false
    /**
     * Set from the active AR effect's usesTouches flag in prepareUiForArEffect; lets touches reach
     * the effect even when the masks panel is closed.
     */
    private var touchableEffectApplied: Boolean = false
    /**
     * Remembered across the permission request so onGalleryPermissionsGranted and the gallery
     * result callback know which flow asked for the gallery.
     */
    private var openGalleryMode = OpenGalleryMode.NORMAL
    /**
     * The LUT or mask list currently feeding the overlay; kept so its observers can be removed
     * before another list is shown.
     */
    private var shownEffectsData: LiveData<*>? = null

    private val animationExposureProvider: CameraExposureAnimationProvider by inject()

    /**
     * The injected loader receives the activity's base context as its parameter; resolution is
     * deferred until first use, after the fragment is attached.
     */
    private val imageLoader: ImageLoader by inject {
        parametersOf(requireActivity().baseContext)
    }

    /**
     * Two DurationFormatter instances are told apart only by their Koin qualifiers: this one
     * formats the recording timeline, the next one gallery durations.
     */
    private val timelineDurationFormatter: DurationFormatter by inject(
        qualifier = named("cameraTimelineDurationFormatter")
    )
    private val durationFormatter: DurationFormatter by inject(
        qualifier = named("galleryDurationFormatter")
    )

    /**
     * Read once from the arguments without synchronization, which is enough because it is only
     * touched on the main thread in onCreateView. The argument must be present, or the cast fails.
     */
    private val cameraUIType: CameraUIType by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getSerializable(EXTRA_CAMERA_UI_TYPE) as CameraUIType
    }

    /**
     * Non-null accessor; requireNotNull throws IllegalArgumentException if it is read before
     * onCreateView or after onDestroyView.
     */
    val cameraOverlayView: CameraOverlayView
        get() = requireNotNull(_cameraOverlayView)

    override val layoutId: Int = R.layout.fragment_camera

    /**
     * Returns the children of cameraParentView that should receive window insets, leaving out the
     * camera surface, the overlay itself and the wait dialog, and then adds the overlay's close
     * view. The !! throws if the fragment has no view yet.
     */
    override fun getInsetViews(): Sequence<View> {
        val camParent = view?.findViewById<ViewGroup>(R.id.cameraParentView)!!
        val surface = view?.findViewById<View>(R.id.surfaceView)
        val dialog = view?.findViewById<View>(R.id.cameraWaitDialog)
        return camParent.children.filter {
            it != surface && it != cameraOverlayView && it != dialog
        } + cameraOverlayView.cameraOverlayCloseView
    }

    /**
     * Rebuilds the timeline mode from the current maximum total duration; called on view creation
     * and again when a new music track changes the selection.
     */
    private fun defineTimelineMode() {
        timeLineMode = TimeLineRecorderView.TimeLineMode(
            cameraViewModel.maxRecordedTotalVideoDurationsMs
        )
    }

    /**
     * The order matters. The overlay's last segment is dropped and its limit flag is cleared so
     * recording can resume. The clip is then removed from the timeline and its file deleted
     * through the view model. Finally onVideoListChange pushes the shortened duration list.
     * checkNotNull throws IllegalStateException if the timeline had no clip to remove.
     */
    internal fun deleteLastRecord() {
        cameraOverlayView.deleteLast()
        cameraOverlayView.isVideoRecordingLimitReached = false
        val lastRecord = cameraViewModel.videoRecordingTimeline.removeLast()
        checkNotNull(lastRecord) { "Last record must exist!" }
        val path = lastRecord.sourceUri
        cameraViewModel.deleteRecording(path)
        onVideoListChange()
    }

    /**
     * Bridge through which the overlay asks the fragment to act; it is installed as the overlay's
     * own action callback at the end of initOverlay.
     */
    private val overlayViewCallback = object : CameraOverlayView.OnActionCallback {

        override fun onNext() {
            cameraViewModel.setEnableFlashlight(false)
            moveNextScreen(false)
        }

        override fun onSpeedChanged(cameraSpeed: CameraSpeed) {
            cameraViewModel.setSpeed(cameraSpeed.speed.value)
            resetState()
        }

        // Recalculates the available duration first, so the availability check sees the current
        // free time. A second recording is refused while isRecordingInProgress is still set.
        override fun onPrepareRecording(): RecordingState {
            cameraViewModel.calculateAvailableDuration()
            return if (cameraViewModel.isVideoRecordingAvailable() && !isRecordingInProgress) {
                RecordingState.PREPARED
            } else {
                RecordingState.NOT_AVAILABLE
            }
        }

        // Music starts before the recorder, so the track plays from the start of the clip. If
        // startVideoRecording throws IOException, the music is paused again and STOPPED is
        // returned without setting isRecordingInProgress or keeping the screen on.
        override fun onStartRecording(): RecordingState {
            if (musicTrackSelected) {
                cameraViewModel.playAudio()
            }
            return try {
                cameraViewModel.startVideoRecording()
                actionCallback?.cameraKeepScreenOn(true)
                isRecordingInProgress = true
                RecordingState.STARTED
            } catch (e: IOException) {
                Log.w(TAG, "cannot record!", e)
                if (musicTrackSelected) {
                    cameraViewModel.pauseAudio()
                }
                RecordingState.STOPPED
            }
        }

        // Does not clear isRecordingInProgress; that happens when cameraRecordingFinishedData
        // reports the finished durations.
        override fun onStopRecording(): RecordingState {
            if (musicTrackSelected) {
                cameraViewModel.pauseAudio()
            }
            cameraViewModel.stopVideoRecording()
            actionCallback?.cameraKeepScreenOn(false)
            return RecordingState.STOPPED
        }

        // Ignored unless the fragment is at least RESUMED. Setting isRecordingInProgress makes
        // isTakePhotoAvailable false until the taken-photo or generated-video observer clears it.
        override fun onTakePhoto() {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                isRecordingInProgress = true
                cameraViewModel.takePhoto()
            }
        }

        // Session restore is deferred until the overlay reports it has been drawn, so restored
        // clips are added to an overlay that is ready for them.
        override fun onOverlayDrawn() {
            observeLastSession()
        }

        override fun getStopRecordingDelayMs(currentProgressMs: Int): Long =
            cameraViewModel.getStopRecordingDelayMs(currentProgressMs)

        override fun onRequestResourcesForBackground() =
            cameraViewModel.prepareResourcesForBackground()

        override fun onGalleryThumbSelected(galleryResource: SimpleGalleryResource) =
            cameraViewModel.toggleBgSeparationSelection(galleryResource)

        override fun onApplySelectedBackground(galleryResource: SimpleGalleryResource) =
            cameraViewModel.applySelectedBackground(galleryResource)

        override val minChunkDurationMs: Long get() =
            cameraViewModel.minRecordedChunkVideoDurationMs

        override val maxDurationMs: Long get() =
            cameraViewModel.maxRecordedTotalVideoDurationsMs

        // A photo needs no recording in progress, plus enough remaining timeline length and enough
        // disk space for the slideshow clip.
        override val isTakePhotoAvailable: Boolean get() =
            !isRecordingInProgress && cameraViewModel.hasTimeLengthForSlideshow() && cameraViewModel.hasEnoughSpaceForSlideshow()

        override val isNextAvailable: Boolean get() = cameraViewModel.videoRecordingTimeline.isPrepared()

        override val availableDurationMs: Long get() = cameraViewModel.availableDurationMs

        override fun requestDraftsPopUp(parent: View, anchor: View): PopupWindow =
            cameraViewModel.draftsPopUpManager.show(parent, anchor)
    }

    /**
     * Wrapped in lazy, so each of these three dialog actions is created once and the same lambda
     * instance is handed to every delete-last dialog.
     */
    private val onDeleteLastPositive by lazy {
        {
            deleteLastRecord()
        }
    }

    private val onDeleteLastNegative by lazy {
        {
            cameraOverlayView.resetDeletableEntry()
        }
    }

    private val onDeleteLastBack by lazy {
        {
            cameraOverlayView.resetDeletableEntry()
        }
    }

    /**
     * Timer choices from the timer UI are stored in the view model; timerStateData then pushes
     * them back into the overlay.
     */
    override fun handleNewState(state: TimerEntry) {
        cameraViewModel.setTimerState(state)
    }

    /**
     * The timer editor is added to the child back stack, so back press closes it before the camera
     * sees the press.
     */
    override fun handleOpenTimerEditor(fragment: Fragment, tag: String) {
        childFragmentManager.beginTransaction()
            .add(fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    /**
     * Keeps the view model's screen size parameters in step with the top system inset; copy
     * replaces only topOffset and keeps the other fields.
     */
    private val onApplyInsets: ((WindowInsets) -> Unit) = { windowInset ->
        cameraViewModel.screenSizeParams = cameraViewModel.screenSizeParams.copy(
            topOffset = windowInset.systemWindowInsetTop
        )
    }

    /**
     * Centres the exposure indicator on the tap point, using its measured width as the size of
     * both axes. For example, with a measured width of 120 and a tap at (300, 500), half is 60 and
     * the view moves to (240, 440). The running animation is cancelled before the new one starts.
     */
    private fun playExposureAnimation(xPos: Float, yPos: Float) {
        context?.let {
            val exposureView = animationExposureProvider.provideView(it)
            animationExposureProvider.animateCancelExposure()
            val halfOfWindowSize = exposureView.measuredWidth / 2

            exposureView.x = xPos - halfOfWindowSize
            exposureView.y = yPos - halfOfWindowSize
            animationExposureProvider.animateStartExposure()
        }
    }

    /**
     * Each callback is looked up in the parent fragment first, then in the host context. If
     * neither implements it, a wtf log records why and the field stays null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        actionCallback = when {
            parentFragment is OnActionCallback -> parentFragment as OnActionCallback
            this.context !is OnActionCallback -> {
                when {
                    this.context == null -> Log.wtf(
                        javaClass.simpleName,
                        "Fragment not attached to host"
                    )
                    else -> Log.wtf(
                        javaClass.simpleName,
                        "Can not get ${OnActionCallback::class.java.simpleName} callback"
                    )
                }
                null
            }
            else -> this.context as OnActionCallback
        }

        galleryResultHandler = when {
            parentFragment is OnGalleryResultHandler -> parentFragment as OnGalleryResultHandler
            this.context !is OnGalleryResultHandler -> {
                when {
                    this.context == null -> Log.wtf(
                        javaClass.simpleName,
                        "Fragment not attached to host"
                    )
                    else -> Log.wtf(
                        javaClass.simpleName,
                        "Can not get ${OnGalleryResultHandler::class.java.simpleName} callback"
                    )
                }
                null
            }
            else -> this.context as OnGalleryResultHandler
        }
        // Registered with this fragment as lifecycle owner, so the dispatcher drops the callback
        // when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this@CameraFragment,
            backPressedCallback
        )
    }

    override fun onDetach() {
        super.onDetach()
        actionCallback = null
        galleryResultHandler = null
    }

    /**
     * The touch handler consumes every event by returning true, so the view keeps receiving the
     * MOVE and UP events of each gesture.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setCameraTouchListener() {
        // Read once when the listener is installed; the handler below uses this captured value for
        // every later touch.
        val cameraTouchListener : View.OnTouchListener? = cameraViewModel.maskTouchListener
        view?.apply {
            setOnTouchListener { view, event ->
                view.findViewById<CameraGesturesView>(R.id.cameraGesturesView)?.onTouch(event)

                // Gestures always see the event first. On ACTION_UP, with the masks panel open and
                // the mask data flagged for text, the screen switches to text-on-mask mode and the
                // host is told. Otherwise, while masks are shown or a touch-driven effect is
                // applied, the event is forwarded to the effect with the surface view as its
                // target.
                when {
                    isMasksVisible && cameraViewModel.maskSupportTextData.value?.peekContent() == true && event.actionMasked == MotionEvent.ACTION_UP -> {
                        cameraViewModel.handleState(CameraViewState.TEXT_ON_MASK)
                        actionCallback?.onCameraOpenTextOnMask()
                    }
                    isMasksVisible || touchableEffectApplied -> {
                        // Touch effect supported and applied, now we can send touches to effect
                        cameraTouchListener?.onTouch(view.findViewById(R.id.surfaceView), event)
                    }
                }

                return@setOnTouchListener true
            }
        }
    }

    override fun onApplyInsets(): (WindowInsets) -> Unit = onApplyInsets

    /**
     * Enabled from creation; turned off before the fragment triggers a real back navigation, so
     * that call passes to the next dispatcher handler instead of returning here.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!handleBackPressed()) {
                finishInternal()
            }
        }
    }

    /**
     * Leaves only after the view model reports the session data cleared: the observer on
     * clearSessionData triggers the activity back press once the event arrives. The LUT and mask
     * are cancelled right away, without waiting for that event.
     */
    private fun finishInternal() {
        backPressedCallback.isEnabled = false
        cameraViewModel.clearLastSession()
        // Leave the screen once the session data has been cleared
        cameraViewModel.clearSessionData.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let {
                requireActivity().onBackPressed()
            }
        }
        cameraViewModel.cancelLut()
        cameraViewModel.cancelMask()
    }

    /**
     * Adds the clip to the timeline (skipped there if already present) and appends its duration to
     * the overlay's recorded segments.
     */
    private fun addVideoRecordToTimeline(vr: VideoDetails) {
        handleRecordedVideo(vr)
        cameraOverlayView.addRecordedDuration(vr.durationMs)
    }

    /**
     * Replays every stored clip of the session in order, so the timeline and overlay rebuild the
     * same segment sequence.
     */
    private fun addRestoredVideoSessionToTimeline(session: Session) {
        session.videoRecords.forEach {
            addVideoRecordToTimeline(it)
        }
    }

    fun recreateCurrentSession() {
        cameraViewModel.loadLastSession(true)
    }

    /**
     * Flash is turned off before leaving for the gallery. The view model either supplies a UI
     * request, whose intent it launches and whose result arrives in the lambda, or immediate
     * content. A null selection is reported as an empty list, and other result kinds are ignored.
     */
    private fun openGallery(mode: OpenGalleryMode) {
        openGalleryMode = mode
        cameraViewModel.setEnableFlashlight(false)
        val result = cameraViewModel.requestMediaData(requireContext(), mode)
        if (result is ContentFeatureProvider.Result.RequestUi) {
            cameraViewModel.handleMediaData(
                WeakReference(this),
                result.intent
            ) { uris -> galleryResultHandler?.handleGalleryResult(openGalleryMode, uris ?: emptyList()) }
        } else if (result is ContentFeatureProvider.Result.Content) {
            galleryResultHandler?.handleGalleryResult(openGalleryMode, result.content ?: emptyList())
        }
    }

    /**
     * The overlay button state and the view model's beauty mask are kept together; the toast is
     * optional so restores stay silent.
     */
    private fun handleBeautification(isOn: Boolean, showToast: Boolean)
    {
        cameraOverlayView.enableBeautification(isOn)
        cameraViewModel.handleBeautyMask(isOn)
        if (showToast) showBeautyToast(isOn)
    }

    /**
     * Rebuilds the screen for a new session. The timeline and overlay segments are emptied first
     * and the empty list is published, then the session's music and clips are applied.
     * Beautification is re-applied from the last value without consuming the event and without a
     * toast.
     */
    private fun updateSession(currentSession: Session) {
        updateCloseButtonState()
        cameraViewModel.videoRecordingTimeline.clear()
        cameraOverlayView.deleteVideoRecordedEntries()
        onVideoListChange()
        cameraViewModel.setActiveAudioTrack(currentSession.musicTrack)
        addRestoredVideoSessionToTimeline(currentSession)
        val applied = cameraViewModel.beautificationEffectsAppliedData.value?.peekContent() ?: false
        handleBeautification(applied, false)
    }

    /**
     * With no recorded clips the screen closes through the same clear-then-leave steps as
     * finishInternal; otherwise the user must confirm discarding everything.
     */
    private fun handleClose() {
        if (cameraViewModel.videoRecordingTimeline.isEmpty()) {
            backPressedCallback.isEnabled = false
            cameraViewModel.clearLastSession()
            // Leave the screen once the session data has been cleared
            cameraViewModel.clearSessionData.observe(viewLifecycleOwner) { event ->
                event?.contentIfNotHandled?.let {
                    requireActivity().onBackPressed()
                }
            }
            cameraViewModel.cancelLut()
            cameraViewModel.cancelMask()
        } else {
            showDiscardAllChangesDialog()
        }
    }

    /**
     * The close button shows its drafts variant while a draft is being edited.
     */
    private fun updateCloseButtonState() {
        val state = if (cameraViewModel.isCurrentDraftInEdit()) {
            CameraCloseButtonState.DRAFTS
        } else {
            CameraCloseButtonState.NORMAL
        }
        cameraOverlayView.setCloseButtonState(state)
    }

    // Effect type ids: 1000 - color effect (LUT), 1001 - mask
    private fun showEffects(effectType: Int, state: CameraViewState) {
        // Old effect items and the previous list's observers are removed first, so only one list
        // drives the overlay. The second argument of showEffects is evaluated on delivery: when
        // the owner is active, the first value arrives during observe, before the overlay state is
        // updated below, so it is true when the panel changes state. Later updates pass false.
        cameraOverlayView.clearEffects()
        shownEffectsData?.removeObservers(viewLifecycleOwner)
        when (effectType) {
            1000 -> {
                shownEffectsData = cameraViewModel.checkableLutsData.nonNull().also { data ->
                    data.observe(viewLifecycleOwner) {
                        cameraOverlayView.showEffects(it, cameraOverlayView.state != state)
                    }
                }
            }
            1001 -> {
                shownEffectsData = cameraViewModel.checkableMasksData.nonNull().also { data ->
                    data.observe(viewLifecycleOwner) {
                        cameraOverlayView.showEffects(it, cameraOverlayView.state != state)
                    }
                }
            }
        }
        // Assigned after the observers are attached, which is what makes the first delivery see
        // the old state.
        cameraOverlayView.state = state
    }

    /**
     * Registers the observers that keep the overlay in step with the view model's effect, state,
     * media and hardware streams; called once from onViewCreated.
     */
    private fun handleStateChanges() {

        cameraViewModel.maskEffectAppliedData.nonNull().observe(viewLifecycleOwner) {
            cameraOverlayView.setMaskApplied(it)
        }

        cameraViewModel.lutEffectAppliedData.nonNull().observe(viewLifecycleOwner) {
            cameraOverlayView.setColorEffectApplied(it)
        }

        // Colour effects and masks each open their own list, with only the masks panel marking
        // masks visible. Text-on-mask hides the whole overlay, and any other state closes the
        // masks panel, shows the overlay and passes the state on.
        cameraViewModel.state.nonNull().observe(viewLifecycleOwner) { state ->
            when (state) {
                CameraViewState.TOGGLE_COLOR_EFFECTS -> {
                    showEffects(1000, state)
                    setMasksVisible(false)
                }
                CameraViewState.TOGGLE_MASKS -> {
                    showEffects(1001, state)
                    setMasksVisible(true)
                }
                CameraViewState.TEXT_ON_MASK -> {
                    cameraOverlayView.isVisible = false
                }
                else -> {
                    setMasksVisible(false)
                    cameraOverlayView.isVisible = true
                    cameraOverlayView.state = state
                }
            }
        }

        // Only events not yet handled trigger the toast, while updateSession reads the same data
        // with peekContent and no toast.
        cameraViewModel.beautificationEffectsAppliedData.observe(viewLifecycleOwner) { isBeautificationApplied ->
            isBeautificationApplied?.contentIfNotHandled?.let { applied ->
                handleBeautification(applied, true)
            }
        }

        // A finished clip or a photo turned into video ends the capture. The flag is cleared, the
        // clip is added to the timeline, the capture button is reset and the wait dialog shown by
        // handleTakenPhoto is hidden.
        cameraViewModel.generatedVideoData.observe(viewLifecycleOwner) { videoRecordEvent ->
            videoRecordEvent?.contentIfNotHandled?.let { videoRecord ->
                isRecordingInProgress = false
                addVideoRecordToTimeline(videoRecord)
                cameraOverlayView.resetPlayButtonAfterPhotoProcessing()
                val dialog = view?.findViewById<View>(R.id.cameraWaitDialog)
                dialog?.visibility = View.GONE
            }
        }

        // When photos may become clips, makeVideo is started and isRecordingInProgress stays set
        // until generatedVideoData delivers the clip; otherwise the flag is cleared at once. The
        // wait dialog with the blurred photo is shown in both cases.
        cameraViewModel.takenPhotoData.observe(viewLifecycleOwner) { takenPhotoEvent ->
            takenPhotoEvent?.contentIfNotHandled?.let { takenPhoto ->
                if (cameraViewModel.canTakePhoto) {
                    cameraViewModel.makeVideo(takenPhoto)
                } else {
                    isRecordingInProgress = false
                }

                handleTakenPhoto(takenPhoto)
            }
        }

        cameraViewModel.cameraFacing.nonNull().observe(viewLifecycleOwner) {
            cameraOverlayView.setCameraFacing(it)
        }

        cameraViewModel.videoRecordSpeed.nonNull().observe(viewLifecycleOwner) {
            cameraOverlayView.setRecordingSpeedIcon(CameraSpeed.fromValue(it))
        }

        // The overlay icon follows each change, but the toast appears only when the flash turns on
        // and the fragment still has a context.
        cameraViewModel.flashlightEnabled.nonNull().observe(viewLifecycleOwner) { enabled ->
            cameraOverlayView.enableFlashlight(enabled)
            val context = context
            if (enabled && context != null) {
                context.showTopToast(getString(R.string.notification_flash_on))
            }
        }

        cameraViewModel.muteMicEnabled.nonNull().observe(viewLifecycleOwner) { enabled ->
            cameraOverlayView.setMuteMicEnabled(enabled)
        }
    }

    /**
     * The positive action repeats the clear-then-leave steps of finishInternal; cancelling leaves
     * the session untouched.
     */
    private fun showDiscardAllChangesDialog() {
        showConfirmationDialogInternal(CameraAlertType.RESET_ALL, positiveBlock = {
            backPressedCallback.isEnabled = false
            cameraViewModel.clearLastSession()
            // Leave the screen once the session data has been cleared
            cameraViewModel.clearSessionData.observe(viewLifecycleOwner) { event ->
                event?.contentIfNotHandled?.let {
                    requireActivity().onBackPressed()
                }
            }
            cameraViewModel.cancelLut()
            cameraViewModel.cancelMask()
        })
    }

    /**
     * Drops all overlay segments and the selected music, then publishes the now empty duration
     * list.
     */
    private fun onVideoRecordingCleared() {
        cameraOverlayView.deleteVideoRecordedEntries()
        cameraViewModel.clearMusicTrack()
        onVideoListChange()
    }

    /**
     * Shows the no-space toast as a side effect when the check fails, so callers only need the
     * returned flag.
     */
    private fun hasEnoughSpaceForRecording(): Boolean {
        val result = cameraViewModel.hasEnoughSpaceForRecording()
        if (!result) {
            context?.showTopToast(getString(R.string.err_no_space_left))
        }
        return result
    }

    /**
     * Capability flags are copied into the overlay first, then button handlers are bound, then
     * providers and formatters are passed in, and invalidateCameraUI runs last so the overlay
     * renders with the full configuration.
     */
    private fun initOverlay() {
        cameraOverlayView.apply {
            supportsInfoAndPerformanceViews = cameraViewModel.cameraConfig.showCameraInfoAndPerformance
            supportsFlashlight = cameraViewModel.cameraConfig.supportsFlashlight
            supportsMuteMic = cameraViewModel.cameraConfig.supportsMuteMic
            supportsPip = cameraViewModel.pipApplied
            // Beautification and masks need both the camera config flag and the view model's
            // permission to apply AR effects.
            supportsBeautification =
                cameraViewModel.cameraConfig.supportsBeautificationEffect && cameraViewModel.canApplyAReffects
            supportsColorEffects = cameraViewModel.cameraConfig.supportsColorEffects
            supportsMasks =
                cameraViewModel.cameraConfig.supportsMasks && cameraViewModel.canApplyAReffects
            supportsMultiRecords = cameraViewModel.cameraConfig.supportsMultiRecords
            supportsSpeedRecording = cameraViewModel.cameraConfig.supportsSpeedRecording
            supportsSwitchFacing = cameraViewModel.cameraConfig.supportsSwitchFacing
            supportsExternalMusic = cameraViewModel.supportsExternalMusic
            takePhotoOnTap = cameraViewModel.canTakePhoto

            // One injected ActionHandler is shared by all buttons bound through
            // handleOneActionPerInterval, so their taps are throttled through the same handler.
            val actionHandler by inject<ActionHandler>()
            setActionPerIntervalHandler(actionHandler)

            // Collapses the expanded effects panel before the beauty or speed action, so the two
            // panels are not open together.
            val hideEffects = {
                if (cameraViewModel.isExpandState()) {
                    cameraOverlayView.toggleShowEffects()
                }
            }

            // Also triggered by double tap through cameraGestureCallback.onSwitchFacing, which
            // clicks this button.
            cameraOverlaySwitchBtn.handleOneActionPerInterval(actionHandler) {
                cameraViewModel.toggleCameraFacing()
            }

            cameraOverlayFlashlightBtn.handleOneActionPerInterval(actionHandler) {
                cameraViewModel.toggleEnableFlashlight()
            }

            cameraOverlayMuteMicBtn.handleOneActionPerInterval(actionHandler) {
                cameraViewModel.toggleEnableMicrophone()
            }

            musicIconView.handleOneActionPerInterval(actionHandler) {
                handlePickMusicFromSource(cameraViewModel.musicTrackData)
            }

            cameraOverlayBeautyBtn.handleOneActionPerInterval(actionHandler) {
                hideEffects()
                cameraViewModel.toggleEnableBeauty()
            }

            cameraOverlayColorEffectsBtn.handleOneActionPerInterval(actionHandler) {
                cameraViewModel.handleState(CameraViewState.TOGGLE_COLOR_EFFECTS)
            }

            cameraOverlayMasksBtn.handleOneActionPerInterval(actionHandler) {
                cameraViewModel.handleState(CameraViewState.TOGGLE_MASKS)
            }

            // The last segment is marked before the dialog opens. Confirming deletes it through
            // deleteLastRecord, while cancelling or pressing back only removes the mark.
            cameraOverlayDeleteLastBtn.handleOneActionPerInterval(actionHandler) {
                if (!cameraViewModel.videoRecordingTimeline.isEmpty()) {
                    cameraOverlayView.markDeletableEntry()
                    cameraViewModel.confirmationDialogProvider.show(
                        childFragmentManager,
                        CameraAlertType.DELETE_LAST_VIDEO,
                        false,
                        onDeleteLastPositive,
                        onDeleteLastNegative,
                        onDeleteLastBack,
                    )
                }
            }

            cameraOverlayNextBtn.handleOneActionPerInterval(actionHandler) {
                handleNextClick()
            }

            // The close view goes through the same handler as the system back button.
            cameraOverlayCloseView.handleOneActionPerInterval(actionHandler) {
                if (!handleBackPressed()) {
                    finishInternal()
                }
            }

            // The activity is cast to GalleryPermissionRequestHandler for the request, so the host
            // must implement it; the answer returns through onGalleryPermissionsGranted using the
            // stored mode.
            cameraOverlayGalleryBtn.handleOneActionPerInterval(actionHandler) {
                if (requireActivity().permissionsGranted(permissionsForGallery))
                {
                    openGallery(OpenGalleryMode.NORMAL)
                } else {
                    (requireActivity() as GalleryPermissionRequestHandler).onGalleryPermissionsRequest()
                }
            }

            bgEffectOpenGalleryBtn.setOneFirePerIntervalClickListener {
                if (requireActivity().permissionsGranted(permissionsForGallery))
                {
                    openGallery(OpenGalleryMode.FEATURE_BACKGROUND)
                } else {
                    (requireActivity() as GalleryPermissionRequestHandler).onGalleryPermissionsRequest()
                }
            }

            // Stores the background mode before asking, so the permission answer sets up the
            // background mask container rather than opening the normal gallery.
            bgEffectGalleryPermissionBtn.setOneFirePerIntervalClickListener {
                openGalleryMode = OpenGalleryMode.FEATURE_BACKGROUND
                (requireActivity() as GalleryPermissionRequestHandler).onGalleryPermissionsRequest()
            }

            cameraOverlaySpeedBtn.handleOneActionPerInterval(actionHandler) {
                hideEffects()
                cameraViewModel.handleState(CameraViewState.SPEED_OPTIONS_OPEN)
            }

            // After the timer action runs with the current timer state, the fragment returns to
            // the normal view state.
            cameraOverlayTimerBtn.handleOneActionPerInterval(actionHandler) {
                cameraViewModel.timerActionProvider.handleAction(
                    this@CameraFragment,
                    cameraViewModel.timerStateData.value,
                    cameraOverlayTimerBtn
                )
                this@CameraFragment.resetState()
            }

            cameraOverlayPipBtn.handleOneActionPerInterval(actionHandler) {
                openPipDialog()
            }

            cameraOverlayDebugBtn.handleOneActionPerInterval(actionHandler) {
                setCameraConfigViewerVisible(true)
            }

            cameraConfigViewerCloseView.handleOneActionPerInterval(actionHandler) {
                setCameraConfigViewerVisible(false)
            }

            val recordingAnimationProvider by inject<CameraRecordingAnimationProvider>()
            setRecordingAnimationProvider(recordingAnimationProvider)
            val timerAnimationProvider by inject<CameraTimerAnimationProvider>()
            setTimerAnimationProvider(timerAnimationProvider)

            setTimerStateProvider(cameraViewModel.timerStateProvider)
            setTimerActionProvider(cameraViewModel.timerActionProvider)
            // A starting state from the provider, when there is one, is written to the view model,
            // which passes it back to the overlay through timerStateData.
            cameraViewModel.timerStateProvider.getInitialState(cameraOverlayTimerBtn)?.let { state ->
                cameraViewModel.setTimerState(state)
            }

            setImageLoader(this@CameraFragment.imageLoader)
            setDurationFormatter(this@CameraFragment.durationFormatter)
            setTimeLineDurationFormatter(this@CameraFragment.timelineDurationFormatter)
            setMaxBackgroundVideoDurationMs(cameraViewModel.cameraConfig.maxRecordedTotalVideoDurationMs)
            setTimeLineMode(this@CameraFragment.timeLineMode)
            updateCloseButtonState()
            // Inside apply this resolves to the overlay's own callback property, not the
            // fragment's field of the same name; it hands overlayViewCallback to the overlay.
            actionCallback = overlayViewCallback
            invalidateCameraUI()
        }
    }

    /**
     * Added to the child back stack under a fixed tag, so back press closes the dialog first.
     */
    private fun openPipDialog() = childFragmentManager.beginTransaction()
        .add(PipSettingsDialog.newInstance(), "PipSettingsDialog")
        .addToBackStack("PipSettingsDialog")
        .commit()

    /**
     * Keeps the view model and the overlay in step with the timeline: the clip durations are
     * collected, the view model is told the length changed, and the overlay receives the same
     * list.
     */
    private fun onVideoListChange() {
        val videoDurations = cameraViewModel.videoRecordingTimeline.list().map {
            it.durationMs
        }
        cameraViewModel.notifyVideoLengthChanged()
        cameraOverlayView.setVideoDurations(videoDurations)
    }

    /**
     * The view model can start recording itself, for example after a timer, and the overlay is
     * told to start the same way a tap would.
     */
    private fun listenStartRecordingEvent() {
        cameraViewModel.startRecordingEvent.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let {
                cameraOverlayView.startVideoRecording()
            }
        }
    }

    /**
     * On a full disk the user gets a toast, recording is stopped and the overlay flag blocks
     * further recording until deleteLastRecord clears it.
     */
    private fun listenRecordingLengthLimitReached() {
        cameraViewModel.recordingLengthLimitReached.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let { limitReached ->
                if (limitReached) {
                    context?.showTopToast(getString(R.string.err_no_space_left_recording))
                    cameraOverlayView.tryStopVideoRecording()
                    cameraOverlayView.isVideoRecordingLimitReached = true
                }
            }
        }
    }

    /**
     * Same stop-and-block handling as the length limit, but without a toast.
     */
    private fun listenRecordingTimeLimitReached() {
        cameraViewModel.recordingTimeLimitReached.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let { limitReached ->
                if (limitReached) {
                    cameraOverlayView.tryStopVideoRecording()
                    cameraOverlayView.isVideoRecordingLimitReached = true
                }
            }
        }
    }

    /**
     * A camera error stops any recording in the overlay (passing false) and clears the capture
     * flag so new captures are possible again.
     */
    private fun observeCameraErrors() {
        cameraViewModel.cameraError.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let { error ->
                cameraOverlayView.tryStopVideoRecording(false)
                isRecordingInProgress = false
            }
        }
    }

    /**
     * Three cases. An empty timeline only shows the too-short message. A prepared timeline goes to
     * the editor when restoring or when trimming is unsupported, otherwise to the trimmer. A
     * timeline with clips that is not prepared shows the message, and in single-record mode also
     * discards that clip so a new one can be recorded.
     */
    internal fun moveNextScreen(sessionWasRestored: Boolean) {
        when {
            cameraViewModel.videoRecordingTimeline.isEmpty() -> {
                context?.showTopToast(makeRecordedVideoTooShortMessage())
            }
            cameraViewModel.videoRecordingTimeline.isPrepared() -> {
                if (sessionWasRestored || !cameraViewModel.supportsTrimRecordedVideo) {
                    openEditor(
                        cameraViewModel.videoRecordingTimeline.list(),
                        sessionWasRestored
                    )
                } else {
                    notifyOpenTrimmer(cameraViewModel.videoRecordingTimeline.list(), false)
                }
            }
            else -> {
                context?.showTopToast(makeRecordedVideoTooShortMessage())
                if (!cameraViewModel.cameraConfig.supportsMultiRecords) {
                    deleteLastRecord()
                }
            }
        }
    }

    private fun handleNextClick() {
        // As onNext: the flashlight is turned off before leaving the camera.
        cameraViewModel.setEnableFlashlight(false)
        moveNextScreen(false)
    }

    /**
     * Builds the text in two steps: the minimum duration in whole seconds is filled into the
     * duration pattern with MessageFormat, and that text is placed into the outer message with
     * String.format. toSeconds truncates, so 2500 ms appears as 2.
     */
    private fun makeRecordedVideoTooShortMessage(): String {
        val minDurationSec = TimeUnit.MILLISECONDS.toSeconds(cameraViewModel.cameraConfig.minRecordedTotalVideoDurationMs)
        val mask = getString(R.string.message_record_video_duration)
        val duration = MessageFormat.format(mask, minDurationSec)
        val result = getString(R.string.message_record_first_video)
        return String.format(result, duration)
    }

    /**
     * Keeps the timeline free of duplicates; when the clip is already present nothing is added and
     * no refresh is sent.
     */
    private fun handleRecordedVideo(videoRecord: VideoDetails) {
        if (!cameraViewModel.videoRecordingTimeline.contains(videoRecord)) {
            cameraViewModel.videoRecordingTimeline.add(videoRecord)
            onVideoListChange()
        }
    }

    private fun openEditor(videos: List<VideoDetails>, sessionWasRestored: Boolean) {
        actionCallback?.onCameraOpenEditor(videos, sessionWasRestored, cameraViewModel.musicTrackData)
    }

    internal fun notifyOpenTrimmer(videos: List<VideoDetails>, sessionWasRestored: Boolean): Unit? =
        actionCallback?.onCameraOpenTrimmer(videos, sessionWasRestored, cameraViewModel.musicTrackData)

    /**
     * Each restore event is handled once; forceRestore decides whether the user is asked first.
     */
    private fun observeLastSession() {
        cameraViewModel.lastSessionData.observe(viewLifecycleOwner) { lastSessionEvent ->
            lastSessionEvent?.contentIfNotHandled?.let { lastSessionModel ->
                restoreSession(lastSessionModel.session, lastSessionModel.forceRestore)
            }
        }
    }

    /**
     * A null track passes straight through and clears the selection. A track is checked against
     * the minimum chunk duration, and one that is not ACCEPTABLE is rejected with its description
     * as a toast, or silently when it has none.
     */
    override fun handleMusicTrack(trackData: TrackData?) {

        if (trackData != null) {
            val validationResult = cameraViewModel.trackDataValidator.validateByUri(
                trackData.localUri,
                cameraViewModel.minRecordedChunkVideoDurationMs
            )

            if (validationResult != TrackDataValidationResult.ACCEPTABLE) {
                val context = requireContext()
                val result = validationResult.getDescription(context) ?: return
                context.showTopToast(result)
                return
            }
        }
        cameraViewModel.setActiveAudioTrack(trackData)
    }

    /**
     * A single observer instance is reused. LiveData ignores a second observe with the same
     * observer and owner, so repeated background separation activations do not stack observers.
     */
    private val galleryThumbsObserver = GalleryThumbsListener(this)

    /**
     * Clears the current timeline and overlay segments first, so restored clips replace rather
     * than add to what is shown.
     */
    private fun restoreSession(sessionStack: Stack<Session>, forceRestore: Boolean) {
        cameraViewModel.videoRecordingTimeline.clear()
        cameraOverlayView.deleteVideoRecordedEntries()
        onVideoListChange()
        restoreSingleSession(sessionStack, forceRestore)
    }

    /**
     * Only the top of the stack is restored; pop throws EmptyStackException if the stack is empty.
     */
    private fun restoreSingleSession(sessionStack: Stack<Session>, forceRestore: Boolean) {
        val lastSession = sessionStack.pop()
        if (lastSession.videoRecords.isEmpty()) {
            Log.w(TAG, "Restore video of session type = ${lastSession.type} are empty!")
            // With no clips to restore, the audio track from the arguments is applied instead,
            // going through the same validation as a picked track.
            handleMusicTrack(requireArguments().getParcelable(EXTRA_AUDIO_TRACK_DATA))
            cameraViewModel.notifyVideoLengthChanged()
            showDraftsPopupIfNeeded()
        } else {
            cameraViewModel.setActiveAudioTrackImmediately(lastSession.musicTrack)
            addRestoredVideoSessionToTimeline(lastSession)

            // The follow-up depends on where the session was left. Editor sessions re-enter
            // through moveNextScreen with the restored flag, trimmer sessions reopen the trimmer
            // with their clips, and camera sessions just stay here.
            val restoreAction: () -> Unit = when (lastSession.type) {
                SessionType.EDITOR -> ({
                    moveNextScreen(true)
                })
                SessionType.TRIMMER -> ({
                    notifyOpenTrimmer(lastSession.videoRecords, true)
                })
                SessionType.CAMERA -> ({})
            }

            // A forced restore runs the action at once. Otherwise the user confirms, and declining
            // or pressing back discards the session and starts a new one.
            if (forceRestore) {
                restoreAction()
            } else {
                showConfirmationDialogInternal(
                    DraftAlertType.RESTORE,
                    positiveBlock = restoreAction,
                    negativeBlock = ::discardRestoreAction,
                    doOnBack = ::discardRestoreAction
                )
            }
        }
    }

    /**
     * After a declined restore a fresh session is created and the drafts hint may be shown.
     */
    private fun discardRestoreAction() {
        cameraViewModel.discardLastSessionAndCreateNew()
        showDraftsPopupIfNeeded()
    }

    /**
     * The view model is told the hint was shown before it appears, so it is not repeated.
     */
    private fun showDraftsPopupIfNeeded() {
        if (cameraViewModel.shouldShowDraftsHintPopup()) {
            cameraViewModel.onDraftsHintPopupShown()
            cameraOverlayView.showDraftsPopup()
        }
    }

    /**
     * Flash is turned off and the wait dialog shows a blurred copy of the photo until the
     * generated clip arrives.
     */
    private fun handleTakenPhoto(photo: Bitmap) {
        cameraViewModel.setEnableFlashlight(false)
        val waitDialog = view?.findViewById<WaitDialogView>(R.id.cameraWaitDialog)
        waitDialog?.apply {
            isVisible = true
            showBlurPicture(photo)
        }
    }

    /**
     * The overlay label follows every track change. The timeline mode is rebuilt and re-sent only
     * when the view model reports the selection changed.
     */
    private fun setCameraMusicTrack(track: TrackData?) {
        cameraOverlayView.setTrackName(track?.title)

        if (cameraViewModel.updateSelectedMusicTrack(track)) {
            defineTimelineMode()
            setTimeLineMode()
        }
    }

    private fun setTimeLineMode() {
        cameraOverlayView.setTimeLineMode(timeLineMode)
    }

    /**
     * While masks are visible, exposure gestures are switched off so taps can reach the effect.
     * The background separation controls are shown only when the panel is open and the active
     * effect provider is a background separation provider.
     */
    private fun setMasksVisible(value: Boolean) {
        isMasksVisible = value
        view?.findViewById<CameraGesturesView>(R.id.cameraGesturesView)?.apply {
            isExposureGestureEnabled = !value
        }
        cameraOverlayView.toggleBackgroundSeparationUI(
            value && cameraViewModel.arEffectActionProvider.value is BackgroundSeparationActionDataProvider
        )
    }

    /**
     * Effects with any other typeId are ignored.
     */
    private fun onEffectSelected(effect: ArEffect) {
        when (effect.typeId) {
            1000 -> cameraViewModel.applyLutEffect(effect.uri)
            1001 -> cameraViewModel.applyMaskEffect(effect)
        }
    }

    private fun onCloseEffects() {
        cameraViewModel.handleState(CameraViewState.NORMAL)
    }

    /**
     * Which effect is cancelled depends on the type currently listed in the overlay, not on the
     * effect that was tapped.
     */
    private fun onCancelEffect() {
        when (cameraOverlayView.effectTypeId) {
            1000 -> cameraViewModel.cancelLut()
            1001 -> cameraViewModel.cancelMask()
        }
    }

    override fun resetState() {
        cameraViewModel.handleState(CameraViewState.NORMAL)
    }

    /**
     * Converts the picked Uri into a gallery resource and marks it as the background separation
     * selection.
     */
    fun setResourceForBackground(uri: Uri?) {
        val resource = cameraViewModel.convertToSimpleGalleryResource(uri)
        cameraViewModel.selectForBgSeparation(resource)
    }

    /**
     * Routed by the mode saved before the request: the normal gallery opens only if access was
     * granted, the background flow sets up its container with the result either way, and the
     * trimmer mode needs no action here.
     */
    override fun onGalleryPermissionsGranted(granted: Boolean) {
        when (openGalleryMode) {
            OpenGalleryMode.NORMAL -> {
                if (granted) {
                    openGallery(OpenGalleryMode.NORMAL)
                }
            }
            OpenGalleryMode.FEATURE_BACKGROUND -> {
                cameraOverlayView.setupBackgroundMaskContainer(granted)
            }
            OpenGalleryMode.ADD_TO_TRIMMER -> Unit
        }
    }

    /**
     * The camera opens only after camera permission; the gallery permission state is passed along,
     * and without it the gallery icon is shown empty.
     */
    override fun onCameraPermissionsGranted(granted: Boolean) {
        if (granted) {
            val permissionsGranted = requireActivity().permissionsGranted(permissionsForGallery)
            if (!permissionsGranted) {
                cameraOverlayView.showEmptyGalleryIcon()
            }
            cameraViewModel.openCamera(permissionsGranted)
        }
    }

    /**
     * The view model receives only a weak reference, so it does not keep the fragment alive.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "CameraFragment - onCreate")
        cameraViewModel.onCreate(WeakReference(this))
    }

    /**
     * The overlay is built before the base class inflates the layout, so onViewCreated can attach
     * it. The theme comes from the cameraOverlayStyle attribute, the class from cameraUIType, and
     * the overlay fills its parent.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val contextWrapper =
            ContextThemeWrapper(
                requireActivity(),
                requireActivity().getResIdFromAttr(R.attr.cameraOverlayStyle)
            )
        _cameraOverlayView = when (cameraUIType) {
            CameraUIType.TYPE_1 -> DefaultCameraOverlayView(contextWrapper)
            CameraUIType.TYPE_2 -> CustomType2CameraOverlayView(contextWrapper)
        }
        _cameraOverlayView?.layoutParams =
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * After the camera is released and the overlay detached, the field is cleared, so any later
     * cameraOverlayView access throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        cameraViewModel.destroyCamera()
        view?.findViewById<ConstraintLayout>(R.id.cameraParentView)?.removeView(cameraOverlayView)
        _cameraOverlayView = null
    }

    /**
     * The exposure indicator is removed while paused and added back in onResume. The surface and
     * overlay are hidden, the camera is closed, and recording and photo capture are stopped.
     */
    override fun onPause() {
        view?.findViewById<ViewGroup>(R.id.cameraParentView)?.removeView(
            animationExposureProvider.provideView(requireContext())
        )
        super.onPause()
        Log.d(TAG, "CameraFragment - onPause")
        view?.findViewById<View>(R.id.surfaceView)?.visibility = View.GONE
        cameraOverlayView.visibility = View.GONE
        cameraViewModel.closeCamera()
        cameraOverlayView.stopVideoRecording()
        cameraOverlayView.stopPhotoCapturing()
    }

    /**
     * Background resources are prepared again if background separation is active. The camera opens
     * directly when permission is held; otherwise the host is asked, and the camera opens from
     * onCameraPermissionsGranted. The activity must implement CameraPermissionRequestHandler for
     * that cast to work.
     */
    override fun onResume() {
        view?.findViewById<ViewGroup>(R.id.cameraParentView)?.addView(
            animationExposureProvider.provideView(requireContext())
        )
        super.onResume()
        Log.d(TAG, "CameraFragment - onResume")
        if (cameraViewModel.arEffectActionProvider.value is BackgroundSeparationActionDataProvider) {
            cameraViewModel.prepareResourcesForBackground()
        }

        if (requireActivity().permissionsGranted(permissionsForCamera))
        {
            onCameraPermissionsGranted(true)
        } else {
            (requireActivity() as CameraPermissionRequestHandler).onCameraPermissionsRequest()
        }

        view?.findViewById<View>(R.id.surfaceView)?.visibility = View.VISIBLE
        cameraOverlayView.visibility = View.VISIBLE
    }

    /**
     * Resets the overlay's post-photo state each time the fragment becomes visible.
     */
    override fun onStart() {
        super.onStart()
        cameraOverlayView.resetStateAfterTakePhoto()
    }

    /**
     * The overlay must be attached before the rest. defineTimelineMode must run before
     * initOverlay, which reads the lateinit timeLineMode, and the camera is given its surface
     * before the overlay is configured. The host is told the overlay is ready only after all
     * observers and callbacks are in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG, "CameraFragment - onViewCreated")
        view.findViewById<ConstraintLayout>(R.id.cameraParentView).addView(cameraOverlayView)

        defineTimelineMode()

        cameraViewModel.initCamera(view.findViewById<SurfaceView>(R.id.surfaceView))

        initOverlay()

        // Tapping a checked effect cancels it, and tapping an unchecked one applies it; in both
        // cases the view model's last effect of that type is then toggled.
        cameraOverlayView.setCheckedEffectActionCallback(object : CheckableArEffectsAdapter.ActionCallback {

            override fun onEffectSelected(checkableEffect: CheckableArEffect) {
                if (!checkableEffect.checked) {
                    this@CameraFragment.onEffectSelected(checkableEffect.arEffect)
                } else {
                    onCancelEffect()
                }

                when (checkableEffect.arEffect.typeId) {
                    1000 -> cameraViewModel.toggleLastLutEffect(checkableEffect)
                    1001 -> cameraViewModel.toggleLastMaskEffect(checkableEffect)
                }
            }

            // The item is marked downloading and remembered as the last effect of its type. The
            // current mask is cancelled before the download starts.
            override fun onStartDownloading(checkableEffect: CheckableArEffect, position: Int) {
                checkableEffect.isDownloading = true

                when (checkableEffect.arEffect.typeId) {
                    1000 -> cameraViewModel.setLastLutEffect(checkableEffect)
                    1001 -> cameraViewModel.setLastMaskEffect(checkableEffect)
                }
                // Disable the current mask while an effect is downloading
                cameraViewModel.cancelMask()
                cameraViewModel.downloadEffect(checkableEffect)
            }

            override fun onCancelDownloading(checkableEffect: CheckableArEffect) {
                // not used
            }
        })

        // The gallery button shows either the newest gallery item or an empty icon.
        cameraViewModel.lastGalleryResourceData.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let { galleryResult ->
                when (galleryResult) {
                    is CameraViewModel.LastGalleryResourceResult.NotAvailable -> {
                        cameraOverlayView.showEmptyGalleryIcon()
                    }
                    is CameraViewModel.LastGalleryResourceResult.Content -> {
                        cameraOverlayView.showGalleryIconWithLastResource(galleryResult.sourceUri)
                    }
                }
            }
        }

        cameraViewModel.currentSessionData.observe(viewLifecycleOwner) { newSessionEvent ->
            newSessionEvent?.contentIfNotHandled?.let { newSession ->
                updateSession(newSession)
            }
        }

        cameraViewModel.timerStateData.nonNull().observe(viewLifecycleOwner) { state ->
            cameraOverlayView.setTimerState(state)
        }

        // The no-time toast shows the maximum total duration in seconds; for example 60000 ms
        // becomes 60.0.
        cameraViewModel.takePhotoAlertReason.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let { alertReason ->
                requireContext().showTopToast(
                    when (alertReason) {
                        TakePhotoAlertReason.NO_SPACE -> getString(R.string.err_no_space_left)
                        TakePhotoAlertReason.NO_TIME -> getString(
                            R.string.err_no_time_left,
                            cameraViewModel.maxRecordedTotalVideoDurationsMs / 1_000f
                        )
                    }
                )
            }
        }

        cameraViewModel.activeAudioTrack.observe(viewLifecycleOwner) { track ->
            setCameraMusicTrack(track)
        }

        // Known failures map to fixed messages, with unpack and effect-not-found sharing one.
        // Anything else shows its own message, or the unknown-error text when it has none.
        cameraViewModel.errorToastData.observe(viewLifecycleOwner) { data ->
            data?.contentIfNotHandled?.let { throwable ->
                val message = when (throwable) {
                    is UnpackFileException, is EffectNotFoundException -> {
                        getString(R.string.exception_msg_mask_is_not_found)
                    }
                    is NotEnoughDiskSpaceException -> {
                        getString(R.string.exception_msg_no_space_left)
                    }
                    is MaskNotFoundException -> {
                        getString(R.string.exception_msg_mask_is_not_available)
                    }
                    is EffectsServerException -> {
                        getString(R.string.exception_msg_server_is_not_available)
                    }
                    is NetworkUnavailableException -> {
                        getString(R.string.exception_msg_network_unavailable)
                    }
                    else -> throwable.message ?: getString(R.string.exception_msg_unknown_error)
                }
                context?.showTopToast(message)
            }
        }

        // Finished recordings refresh the segment bar from the reported durations and clear the
        // capture flag, allowing the next capture.
        cameraViewModel.cameraRecordingFinishedData.nonNull().observe(viewLifecycleOwner) { videoDurations ->
            Log.d(TAG, "cameraRecordingFinished VIDEO_DURATIONS:$videoDurations")
            cameraOverlayView.setVideoDurations(videoDurations)
            cameraOverlayView.onVideoRecordingFinished(videoDurations)
            isRecordingInProgress = false
        }

        cameraViewModel.renderFpsData.nonNull().observe(viewLifecycleOwner) { fps ->
            Log.d(TAG, "Camera render fps = $fps")
            cameraOverlayView.setRenderFps(fps)
        }

        cameraViewModel.cameraFpsData.nonNull().observe(viewLifecycleOwner) { fps ->
            Log.d(TAG, "Camera frames fps = $fps")
            cameraOverlayView.setCameraFps(fps)
        }

        cameraViewModel.debugMessageInfoData.nonNull().observe(viewLifecycleOwner) { info ->
            cameraOverlayView.setCameraInfoText(info)
        }

        cameraViewModel.captureInfoData.nonNull().observe(viewLifecycleOwner) { info ->
            Log.d(TAG, "Camera iso = ${info.first} time = ${info.second}")
            cameraOverlayView.setExposureInfo(info.first, info.second)
        }

        cameraViewModel.videoRecordingChangedData.nonNull().observe(viewLifecycleOwner) { startRecording ->
            Log.d(TAG, "recordingChanged STARTED: $startRecording")
            if (startRecording) {
                cameraOverlayView.startRecordingAnimation()
            }
        }

        // Ignored unless capturing. The overlay gets the remaining time and the progress; for
        // example 30000 ms available and 12000 ms recorded leaves 18000 ms.
        cameraViewModel.videoRecordingLengthData.nonNull().observe(viewLifecycleOwner) { videoRecordingLengthMs ->
            Log.d(TAG, "recordedLength: $videoRecordingLengthMs")
            if (isRecordingInProgress) {
                cameraOverlayView.remainingTimeListener.invoke(
                    cameraViewModel.availableDurationMs.minus(videoRecordingLengthMs)
                )
                cameraOverlayView.videoRecordingProgress = videoRecordingLengthMs
            }
        }

        // Each newly active effect updates the touch and background UI before the view model is
        // told it is active. Gallery thumbnails are observed only for background separation.
        cameraViewModel.arEffectActionProvider.nonNull().observe(viewLifecycleOwner) { featureActionProvider ->
            prepareUiForArEffect(featureActionProvider)
            cameraViewModel.onEffectActivated()
            if (featureActionProvider is BackgroundSeparationActionDataProvider) {
                cameraViewModel.galleryThumbs.nonNull().observe(viewLifecycleOwner, galleryThumbsObserver)
            }
        }

        handleStateChanges()
        setCameraTouchListener()
        listenRecordingLengthLimitReached()
        listenRecordingTimeLimitReached()
        observeCameraErrors()
        listenStartRecordingEvent()

        cameraOverlayView.setSpeed(CameraSpeed.fromValue(cameraViewModel.videoRecordingSpeedValue))

        // Gestures from the gesture view are forwarded here: double tap, exposure point and zoom.
        view.findViewById<CameraGesturesView>(R.id.cameraGesturesView).cameraGestureCallback =
            object : CameraGesturesView.CameraGestureCallback {
                override fun onSwitchFacing() {
                    // Clicking the button reuses its throttled handler, and the config can turn
                    // this gesture off.
                    if (cameraViewModel.cameraConfig.switchFacingOnDoubleTap) {
                        cameraOverlayView.cameraOverlaySwitchBtn.performClick()
                    }
                }

                // The surface size lets the view model map the tap into the frame; 0 is passed
                // when the view or surface is gone.
                override fun onNewExposurePointCallback(xPosition: Float, yPosition: Float) {
                    playExposureAnimation(xPosition, yPosition)
                    cameraViewModel.applyExposureAtPoint(
                        xPosition,
                        yPosition,
                        this@CameraFragment.view?.findViewById<SurfaceView>(R.id.surfaceView)?.width ?: 0,
                        this@CameraFragment.view?.findViewById<SurfaceView>(R.id.surfaceView)?.height ?: 0
                    )
                }

                override fun onZoomChangedCallback(zoom: Int) {
                    cameraViewModel.applyZoom(zoom)
                }
            }

        // Forwards the camera opening flag to the host, for example to show progress.
        cameraViewModel.cameraOpening.observe(viewLifecycleOwner) {
            actionCallback?.onCameraOpening(it)
        }

        actionCallback?.onCameraOverlayReady()
    }

    /**
     * Touch routing follows the effect's usesTouches flag. Background separation forces the front
     * camera and shows its controls only if the masks panel is open; any other effect hides them.
     */
    private fun prepareUiForArEffect(actionProvider: EffectPlayerActionDataProvider) {
        touchableEffectApplied = actionProvider.effectInfo.usesTouches
        when (actionProvider) {
            is BackgroundSeparationActionDataProvider -> {
                cameraViewModel.setCameraFacing(Facing.FRONT)
                cameraOverlayView.toggleBackgroundSeparationUI(isMasksVisible)
            }
            else -> {
                cameraOverlayView.toggleBackgroundSeparationUI(false)
            }
        }
    }

    /**
     * Follows the same pattern as openGallery: either a UI request, whose result comes back
     * through the lambda, or immediate content. Both paths end in handleMusicTrack validation.
     */
    private fun handlePickMusicFromSource(trackData: TrackData?) {
        val result = cameraViewModel.requestTrack(requireContext(), trackData)
        if (result is ContentFeatureProvider.Result.RequestUi) {
            cameraViewModel.handleTrack(
                WeakReference(this),
                result.intent
            ) { data -> handleMusicTrack(data) }
        } else if (result is ContentFeatureProvider.Result.Content) {
            handleMusicTrack(result.content)
        }
    }

    /**
     * The speed label is looked up from the view model's current speed value and inserted into the
     * notification text.
     */
    private fun showSpeedChangedNotification() {
        @StringRes
        val textRes = CameraSpeed.fromValue(cameraViewModel.videoRecordingSpeedValue).textRes
        context?.showTopToast(getString(R.string.notification_speed_changed, getString(textRes)))
    }

    private fun showBeautyToast(applied: Boolean) {
        @StringRes
        val text = if (applied) R.string.notification_beautifier_on else R.string.notification_beautifier_off
        val message = getString(text)
        context?.showTopToast(message)
    }

    /**
     * Steps are checked in priority order. An active recording is stopped, and in multi-record
     * mode a save dialog offers to drop the clip. With video and photo idle, the checks in turn
     * stop photo capture, close speed options, close effects, confirm discarding changes, or close
     * the screen.
     */
    fun handleBackPressed(): Boolean {
        when {
            // Unlike deleteLastRecord, the discard action below accepts a missing last clip and
            // skips the file deletion.
            cameraOverlayView.isVideoRecording -> {
                cameraOverlayView.stopVideoRecording()
                if (cameraViewModel.cameraConfig.supportsMultiRecords) {
                    showConfirmationDialogInternal(
                        CameraAlertType.SAVE,
                        negativeBlock = {
                            cameraOverlayView.deleteLast()
                            cameraOverlayView.isVideoRecordingLimitReached = false
                            val lastRecord = cameraViewModel.videoRecordingTimeline.removeLast()
                            if (lastRecord != null) {
                                val path = lastRecord.sourceUri
                                cameraViewModel.deleteRecording(path)
                                onVideoListChange()
                            }
                        }
                    )
                }
            }
            cameraOverlayView.videoRecordingState == CameraRecordingAnimationProvider.VideoState.Idle -> {
                when {
                    cameraOverlayView.photoCapturingState == CameraRecordingAnimationProvider.PhotoState.Idle -> {
                        val isPhotoCapturing = cameraOverlayView.isPhotoCapturing
                        when {
                            isPhotoCapturing -> {
                                cameraOverlayView.stopPhotoCapturing()
                                return true
                            }
                            cameraViewModel.isSpeedOptionsState() -> {
                                resetState()
                                return true
                            }
                            !cameraViewModel.isNormalState() -> {
                                onCloseEffects()
                                return true
                            }
                            cameraViewModel.containsChanges() -> {
                                showDiscardAllChangesDialog()
                                return true
                            }
                            else -> handleClose()
                        }
                    }
                }
                return true
            }
        }
        return true
    }

    /**
     * All dialog actions default to no-ops, so callers pass only the outcomes they handle.
     */
    private fun showConfirmationDialogInternal(
        alertType: AlertType,
        canceledOnTouchOutside: Boolean = false,
        positiveBlock: () -> Unit = {},
        negativeBlock: () -> Unit = {},
        doOnBack: () -> Unit = {}
    ) {
        cameraViewModel.confirmationDialogProvider.show(
            childFragmentManager,
            alertType,
            canceledOnTouchOutside,
            positiveBlock,
            negativeBlock,
            doOnBack,
        )
    }

    /**
     * Argument keys read back by cameraViewModel, cameraUIType and restoreSingleSession.
     */
    companion object {
        const val TAG = "CameraFragment"
        const val EXTRA_PICTURE_IN_PICTURE_VIDEO = "EXTRA_PICTURE_IN_PICTURE_VIDEOS"
        const val EXTRA_AUDIO_TRACK_DATA = "EXTRA_AUDIO_TRACK_DATA"
        const val EXTRA_CAMERA_UI_TYPE = "EXTRA_CAMERA_UI_TYPE"

        /**
         * The arguments hold the optional start track, the picture-in-picture video Uri and the
         * overlay type; bundleOf rejects any value type a Bundle cannot hold.
         */
        @JvmStatic
        fun newInstance(
            audioTrackData: TrackData?,
            pictureInPictureVideo: Uri,
            cameraUIType: CameraUIType = CameraUIType.TYPE_1,
        ) = CameraFragment()
            .apply {
                arguments = bundleOf(
                    EXTRA_AUDIO_TRACK_DATA to audioTrackData,
                    EXTRA_PICTURE_IN_PICTURE_VIDEO to pictureInPictureVideo,
                    EXTRA_CAMERA_UI_TYPE to cameraUIType,
                )
            }
    }

    /**
     * Implemented by the parent fragment or host activity. It handles navigation, screen keep-on,
     * camera opening state and text-on-mask mode, and also takes the gallery and camera permission
     * requests.
     */
    interface OnActionCallback : GalleryPermissionRequestHandler, CameraPermissionRequestHandler {
        fun onCameraOpening(opening: Boolean)
        fun onCameraOverlayReady()
        fun onCameraOpenEditor(videos: List<VideoDetails>, sessionWasRestored: Boolean, trackData: TrackData?)
        fun onCameraOpenTrimmer(videos: List<VideoDetails>, sessionWasRestored: Boolean, trackData: TrackData?)
        fun cameraKeepScreenOn(keep: Boolean)
        fun onCameraOpenTextOnMask()
    }
}
