/*
 * Drives a camera recording screen. Camera callbacks are turned into LiveData, recorded clips are
 * kept in a VideoRecordingTimeline, and duration and storage limits are checked before and during
 * recording. Effect, mask, LUT and background work is passed to CameraAREffectHandler. Most
 * actions that change state end with updateCurrentSession, which builds a Session from the
 * timeline and the audio track and posts it to currentSessionData. initCamera must run with the
 * surface view before recording: it gives cameraCallback to CameraHelper, restores or starts a
 * session, and starts observing PiP layout settings until destroyCamera removes that observer.
 * Picture-in-picture mode depends on a valid predefined video and the editor license, and it
 * changes mic muting, photo taking, external music and the maximum total duration.
 */
package com.fenriro.sdk.cameraui.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.StatFs
import android.util.Log
import android.util.Size
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import androidx.core.net.toFile
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenriro.android.sdk.camera.CameraCallback
import com.fenriro.android.sdk.camera.CaptureMicParams
import com.fenriro.android.sdk.camera.Facing
import com.fenriro.sdk.arcloud.data.source.model.ArEffect
import com.fenriro.sdk.cameraui.data.CameraAREffectHandler
import com.fenriro.sdk.cameraui.data.CameraConfig
import com.fenriro.sdk.cameraui.data.CameraFacingManager
import com.fenriro.sdk.cameraui.data.CameraHelper
import com.fenriro.sdk.cameraui.data.CameraPreference
import com.fenriro.sdk.cameraui.data.CameraSessionHelper
import com.fenriro.sdk.cameraui.data.CameraTimerActionProvider
import com.fenriro.sdk.cameraui.data.CameraTimerStateProvider
import com.fenriro.sdk.cameraui.data.CheckableThumbsHolder
import com.fenriro.sdk.cameraui.data.PipLayoutProvider
import com.fenriro.sdk.cameraui.data.SlideshowVideoDurationProvider
import com.fenriro.sdk.cameraui.data.TimerEntry
import com.fenriro.sdk.cameraui.data.isEnabled
import com.fenriro.sdk.cameraui.domain.CameraMuteMicConfig
import com.fenriro.sdk.cameraui.domain.CheckableSimpleGalleryResource
import com.fenriro.sdk.cameraui.domain.PipLayoutAction
import com.fenriro.sdk.cameraui.domain.PipLayoutSettings
import com.fenriro.sdk.cameraui.domain.PipSourceParams
import com.fenriro.sdk.cameraui.domain.TakePhotoAlertReason
import com.fenriro.sdk.cameraui.domain.VideoRecordingTimeline
import com.fenriro.sdk.core.AspectRatio
import com.fenriro.sdk.core.CoroutineDispatcherProvider
import com.fenriro.sdk.core.HardwareClassProvider
import com.fenriro.sdk.core.MediaResolutionProvider
import com.fenriro.sdk.core.MediaSizeResolver
import com.fenriro.sdk.core.data.AudioPlayer
import com.fenriro.sdk.core.data.AudioTrackHolder
import com.fenriro.sdk.core.data.CheckableData
import com.fenriro.sdk.core.data.DraftManager
import com.fenriro.sdk.core.data.LastMediaResourceProvider
import com.fenriro.sdk.core.data.MediaDataGalleryValidator
import com.fenriro.sdk.core.data.MediaValidationResultType
import com.fenriro.sdk.core.data.MusicPlaybackParams
import com.fenriro.sdk.core.data.Session
import com.fenriro.sdk.core.data.SessionType
import com.fenriro.sdk.core.data.TrackData
import com.fenriro.sdk.core.data.TrackDataValidator
import com.fenriro.sdk.core.data.TrackType
import com.fenriro.sdk.core.data.isCurrentDraftInEdit
import com.fenriro.sdk.core.data.resetPreviousDraft
import com.fenriro.sdk.core.domain.ArEffectActionParams
import com.fenriro.sdk.core.domain.BackgroundSeparationActionDataProvider
import com.fenriro.sdk.core.domain.EffectPlayerActionDataProvider
import com.fenriro.sdk.core.domain.ImageToVideoMaker
import com.fenriro.sdk.core.domain.OpenGalleryMode
import com.fenriro.sdk.core.domain.ProvideMediaContentContract
import com.fenriro.sdk.core.domain.ProvideTrackContract
import com.fenriro.sdk.core.effects.CheckableArEffect
import com.fenriro.sdk.core.media.DurationExtractor
import com.fenriro.sdk.core.media.MediaFileNameHelper
import com.fenriro.sdk.core.media.RecordingParams
import com.fenriro.sdk.core.media.VideoDetails
import com.fenriro.sdk.core.media.gallery.Empty
import com.fenriro.sdk.core.media.gallery.SimpleGalleryResource
import com.fenriro.sdk.core.media.gallery.SimpleMediaDataProvider
import com.fenriro.sdk.core.pip.params.PiPParamsComposition
import com.fenriro.sdk.core.ui.ContentFeatureProvider
import com.fenriro.sdk.core.ui.Event
import com.fenriro.sdk.core.ui.PopUpManager
import com.fenriro.sdk.core.ui.alert.ConfirmationDialogProvider
import com.fenriro.sdk.core.ui.postEmptyEvent
import com.fenriro.sdk.token.storage.license.EditorLicenseManager
import java.io.File
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToLong
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * predefinedPictureInPictureVideo is not kept as a property; only the lazy pipSourceParams reads
 * it. maxGalleryVideoSources limits how many items can be picked in NORMAL gallery mode.
 */
class CameraViewModel(
    val cameraConfig: CameraConfig,
    val supportsTrimRecordedVideo: Boolean,
    val confirmationDialogProvider: ConfirmationDialogProvider,
    val trackDataValidator: TrackDataValidator,
    val timerActionProvider: CameraTimerActionProvider,
    val timerStateProvider: CameraTimerStateProvider,
    val draftsPopUpManager: PopUpManager,
    internal val arEffectHandler: CameraAREffectHandler,
    internal val cameraSessionHelper: CameraSessionHelper,
    internal val audioTrackHolder: AudioTrackHolder,
    private val audioPlayer: AudioPlayer,
    internal val lastMediaResourceProvider: LastMediaResourceProvider,
    private val cameraHelper: CameraHelper,
    private val imageToVideoMaker: ImageToVideoMaker,
    private val mediaSizeResolver: MediaSizeResolver,
    private val mediaResolutionProvider: MediaResolutionProvider,
    private val slideshowVideoDurationProvider: SlideshowVideoDurationProvider,
    private val hardwareClassProvider: HardwareClassProvider,
    private val musicTrackProvider: ContentFeatureProvider<TrackData, Fragment>,
    private val mediaContentProvider: ContentFeatureProvider<List<Uri>, Fragment>,
    private val musicPlaybackParams: MusicPlaybackParams,
    internal val checkableThumbsHolder: CheckableThumbsHolder,
    private val cameraFacingManager: CameraFacingManager,
    predefinedPictureInPictureVideo: Uri,
    private val videoValidator: MediaDataGalleryValidator,
    internal val context: Context,
    private val pipLayoutProvider: PipLayoutProvider,
    private val maxGalleryVideoSources: Int,
    private val simpleMediaDataProvider: SimpleMediaDataProvider,
    internal val draftManager: DraftManager,
    private val cameraPreference: CameraPreference,
    private val muteMicConfig: CameraMuteMicConfig,
) : ViewModel() {

    // Posted by loadLastGalleryResource. Content carries the URI from lastMediaResourceProvider,
    // and NotAvailable is sent when that provider returns null.
    sealed class LastGalleryResourceResult {
        data class Content(val sourceUri: Uri) : LastGalleryResourceResult()
        object NotAvailable : LastGalleryResourceResult()
    }

    // Computed on first read and then cached, with no locking (NONE mode). When a valid PiP video
    // is found, reading it also applies muteInPipMode. That overrides the muteInNormalMode value
    // set in init, whichever getter happens to trigger the first read.
    private val pipSourceParams: PipSourceParams? by lazy(LazyThreadSafetyMode.NONE) {
        val params = getPipSourceVideoParams(predefinedPictureInPictureVideo)
        if (params != null) {
            setMuteMic(muteMicConfig.muteInPipMode)
        }
        params
    }
    // Wrapped in Event so that each gallery result is handled only once by the UI.
    val lastGalleryResourceData = MutableLiveData<Event<LastGalleryResourceResult>>()
    // Set by applySelectedBackground on the calling thread, before the background action's
    // coroutine starts.
    internal var lastBackgroundResource: SimpleGalleryResource? = null

    // Holds the recorded clips in order. All total-duration checks, session snapshots and music
    // positioning read from it.
    val videoRecordingTimeline =
        VideoRecordingTimeline(minDurationMs = cameraConfig.minRecordedTotalVideoDurationMs)

    // Written only by setActiveAudioTrack. A value of 0 means no track, and
    // maxRecordedTotalVideoDurationsMs then applies no limit from the track.
    internal var trackDurationMs = 0L

    private val _timerStateData =
        MutableLiveData<TimerEntry>()
    val timerStateData: LiveData<TimerEntry>
        get() = _timerStateData

    // Must stay declared above _pipLayoutSettingsData, because that initializer reads it. The
    // setter rebuilds the PiP layouts only when the value really changes, and it keeps the index
    // that was checked. The initial renderSize comes from getDrawSize; getSurfaceSize later
    // replaces it with the real surface size.
    internal var screenSizeParams = ScreenSizeParams(topOffset = 0, renderSize = getDrawSize())
        set(value) {
            if (field != value) {
                field = value
                updatePiPLayoutSettings()
            }
        }
    // Starts with the first layout (index 0) checked.
    private val _pipLayoutSettingsData = MutableLiveData(
        getInitialPipLayoutSettings()
    )
    val pipLayoutSettingsData: LiveData<List<CheckableData<PipLayoutSettings>>>
        get() = _pipLayoutSettingsData

    // Registered with observeForever in initCamera and removed in destroyCamera. With PiP applied,
    // it pushes the composition of the checked layout, or does nothing if no layout is checked.
    // Without PiP, it always resets the composition to DEFAULT.
    private val pipLayoutSettingsInternalObserver = Observer<List<CheckableData<PipLayoutSettings>>> { settings ->
        if (pipApplied) {
            val composition = settings.firstOrNull { it.checked }?.data?.composition ?: return@Observer
            cameraHelper.setPipComposition(composition)
        } else {
            cameraHelper.setPipComposition(PiPParamsComposition.DEFAULT)
        }
    }

    // Maximum clip length in ms based on free storage, computed by calculateAvailableDuration. It
    // stays 0 until that runs, so checkRecordingLengthLimitReached reports the limit as reached
    // for any length, and hasEnoughSpaceForRecording returns false.
    private var recordingLengthLimit: Long = 0L
    // Set by sendStartRecordingWithRequestedDuration and reset to 0 in stopVideoRecording. A value
    // of 0 turns off the requested-duration check in checkRecordingTimeLimitReached.
    var requestedRecordingDurationMs: Long = 0

    val state = MutableLiveData(CameraViewState.NORMAL)

    val takenPhotoData = MutableLiveData<Event<Bitmap>>()

    val clearSessionData = MutableLiveData<Event<Unit>>()

    val generatedVideoData = MutableLiveData<Event<VideoDetails>>()

    val takePhotoAlertReason = MutableLiveData<Event<TakePhotoAlertReason>>()

    // This and the effect LiveData fields below refer to the same objects that arEffectHandler
    // holds. A value posted by the handler, or by onCameraOpenError here, reaches the same
    // observers.
    val errorToastData: MutableLiveData<Event<Exception>> = arEffectHandler.effectErrorData

    val maskEffectAppliedData: MutableLiveData<Boolean> = arEffectHandler.maskEffectAppliedData

    val beautificationEffectsAppliedData: MutableLiveData<Event<Boolean>> =
        arEffectHandler.beautificationEffectAppliedData

    val lutEffectAppliedData: MutableLiveData<Boolean> = arEffectHandler.lutEffectAppliedData

    val maskSupportTextData: MutableLiveData<Event<Boolean>> = arEffectHandler.maskSupportTextData

    val checkableLutsData: MutableLiveData<List<CheckableArEffect>> = arEffectHandler.checkableLutsData

    val arEffectActionProvider: MutableLiveData<EffectPlayerActionDataProvider> =
        arEffectHandler.effectActionProvider

    // Posted on every progress tick, with either true or false, so observers see when the state
    // changes.
    val recordingLengthLimitReached = MutableLiveData<Event<Boolean>>()

    val recordingTimeLimitReached = MutableLiveData<Event<Boolean>>()

    private val _cameraError = MutableLiveData<Event<Throwable>>()
    val cameraError: LiveData<Event<Throwable>>
        get() = _cameraError

    private val _startRecordingEvent = MutableLiveData<Event<Unit>>()
    val startRecordingEvent: LiveData<Event<Unit>>
        get() = _startRecordingEvent

    private var _videoRecordSpeed = MutableLiveData(DEFAULT_CAMERA_SPEED)
    val videoRecordSpeed: LiveData<Float>
        get() = _videoRecordSpeed

    // Read by recording, clip details, bitrate and stop-delay math. The LiveData starts at
    // DEFAULT_CAMERA_SPEED, and setSpeed only stores non-null values.
    val videoRecordingSpeedValue: Float
        get() = _videoRecordSpeed.value
            ?: throw IllegalStateException("'speed' must be set!")

    // Starts from cameraFacingManager.lastFacing. setCameraFacing writes each change back there,
    // so a later read of lastFacing returns it.
    private val _cameraFacing = MutableLiveData(cameraFacingManager.lastFacing)
    val cameraFacing: LiveData<Facing>
        get() = _cameraFacing

    private val _flashlightEnabled = MutableLiveData(false)
    val flashlightEnabled: LiveData<Boolean>
        get() = _flashlightEnabled

    // Starts as false; init then sets it to the configured normal-mode value.
    private val _muteMicEnabled = MutableLiveData(false)
    val muteMicEnabled: LiveData<Boolean>
        get() = _muteMicEnabled

    // Durations in ms of all clips in the timeline, posted after each recording finishes.
    private val _cameraRecordingFinishedData = MutableLiveData<List<Long>>()
    val cameraRecordingFinishedData: LiveData<List<Long>>
        get() = _cameraRecordingFinishedData

    private val _renderFpsData = MutableLiveData<Int>()
    val renderFpsData: LiveData<Int>
        get() = _renderFpsData

    private val _cameraFpsData = MutableLiveData<Int>()
    val cameraFpsData: LiveData<Int>
        get() = _cameraFpsData

    private val _debugMessageInfoData = MutableLiveData<String>()
    val debugMessageInfoData: LiveData<String>
        get() = _debugMessageInfoData

    // Pair of sensor sensitivity and exposure time, in the order the camera reports them.
    private val _captureInfoData = MutableLiveData<Pair<Int, Int>>()
    val captureInfoData: LiveData<Pair<Int, Int>>
        get() = _captureInfoData

    private val _videoRecordingChangedData = MutableLiveData<Boolean>()
    val videoRecordingChangedData: LiveData<Boolean>
        get() = _videoRecordingChangedData

    private val _videoRecordingLengthData = MutableLiveData<Int>()
    val videoRecordingLengthData: LiveData<Int>
        get() = _videoRecordingLengthData

    val galleryThumbs: LiveData<List<CheckableSimpleGalleryResource>> = checkableThumbsHolder.checkableThumbs

    val currentSessionData = MutableLiveData<Event<Session>>()

    internal val lastSessionData = MutableLiveData<Event<RestoreSessionArgs>>()

    private val mediaFileNameHelper = MediaFileNameHelper()

    val checkableMasksData: MutableLiveData<List<CheckableArEffect>> = arEffectHandler.checkableArMasksData

    val activeAudioTrack = audioTrackHolder.audioTrackData
    // Every assignment triggers updateCurrentSession. updateSelectedMusicTrack assigns only when
    // the track really changes, which avoids extra session updates.
    private var selectedTrackData: TrackData? by Delegates.observable<TrackData?>(null) { _, _, _ ->
        updateCurrentSession()
    }

    // True while the camera is opening. openCamera sets it to true, onCameraStatus sets it to the
    // inverse of opened, and closeCamera sets it to false.
    private val _cameraOpening = MutableLiveData(false)
    val cameraOpening: LiveData<Boolean>
        get() = _cameraOpening

    // Passed to cameraHelper.init. Most handlers write with LiveData.value, which is allowed only
    // on the main thread, so these callbacks are expected to arrive there.
    private val cameraCallback = object : CameraCallback {
        override fun onPictureTaken(picture: Bitmap) {
            setTakenPicture(picture)
        }

        override fun onProcessCameraPhoto(photo: ByteBuffer, width: Int, height: Int) {
            processPhotoBuffer(photo, width, height)
        }

        // A zero-length recording is not added to the timeline and does not update the session.
        // The length notification and the finished-durations list are still sent.
        override fun onVideoRecordingFinished(videoFile: File, recordedLength: Long) {
            if (recordedLength > 0) {
                // The speed is read when the recording finishes, so a clip is tagged with the
                // speed that is current at that moment.
                videoRecordingTimeline.add(
                    CameraVideoDetails(
                        recordedLength,
                        videoRecordingSpeedValue,
                        videoFile.toUri()
                    )
                )

                launchCoroutine(CoroutineDispatcherProvider.IO) {
                    updateCurrentSession()
                }
            }

            notifyVideoLengthChanged()

            _cameraRecordingFinishedData.value = videoRecordingTimeline.list().map { it.durationMs }
        }

        // The storage length limit is checked first. The time limit is checked only when the
        // length limit is not reached, so a tick posts at most one true event.
        override fun onVideoRecordingInProgress(recordedLength: Int) {
            _videoRecordingLengthData.value = recordedLength

            if (!checkRecordingLengthLimitReached(recordedLength)) {
                checkRecordingTimeLimitReached(recordedLength)
            }
        }

        override fun onCameraError(error: Throwable) {
            _cameraError.value = Event(error)
        }

        override fun onCameraFPSChanged(fps: Int) {
            _cameraFpsData.value = fps
        }

        override fun onDrawFPSChanged(fps: Int) {
            _renderFpsData.value = fps
        }

        // Frames are not used by this ViewModel.
        override fun onTextureFrameRendered(textureName: Int, size: Size?, timestamp: Long, matrix: FloatArray?) {
        }

        override fun onVideoRecordingChanged(started: Boolean) {
            _videoRecordingChangedData.value = started
        }

        override fun onCaptureInfo(sensitivity: Int, exposureTime: Int) {
            _captureInfoData.value = sensitivity to exposureTime
        }

        override fun onDebugMessageInfoAvailable(debugMessage: String) {
            _debugMessageInfoData.value = debugMessage
        }

        override fun onCameraStatus(opened: Boolean) {
            _cameraOpening.value = !opened
        }

        // Sent into errorToastData, which is shared with the effect handler, so it appears the
        // same way as effect errors.
        override fun onCameraOpenError(errorMessage: String) {
            errorToastData.value = Event(Exception(errorMessage))
        }
    }

    // Runs after the property initializers. PiP mode can later override this value when
    // pipSourceParams is first read.
    init {
        setMuteMic(muteMicConfig.muteInNormalMode)
    }

    // All steps run in order in one IO coroutine: the mask is applied first, then beauty is
    // applied again on top, and only then is the session snapshot taken.
    fun applyMaskEffect(arEffect: ArEffect) {
        launchCoroutine(CoroutineDispatcherProvider.IO) {
            arEffectHandler.applyMaskEffect(arEffect)
            arEffectHandler.applyBeautyEffect()
            updateCurrentSession()
        }
    }

    // Removes the mask on IO, then records the session without it.
    fun cancelMask() {
        launchCoroutine(CoroutineDispatcherProvider.IO) {
            arEffectHandler.cancelMask()
            updateCurrentSession()
        }
    }

    fun setLastMaskEffect(checkableArEffect: CheckableArEffect) {
        arEffectHandler.setLastMaskEffect(checkableArEffect)
    }

    fun toggleLastMaskEffect(checkableArEffect: CheckableArEffect) {
        arEffectHandler.toggleLastMaskEffect(checkableArEffect)
    }

    // Removes the LUT on IO, then records the session without it.
    fun cancelLut() {
        launchCoroutine(CoroutineDispatcherProvider.IO) {
            arEffectHandler.cancelLutEffect()
            updateCurrentSession()
        }
    }

    // A null URI skips the LUT, but beauty is still applied again and the session is still
    // updated.
    fun applyLutEffect(colorEffectUri: String?) {
        launchCoroutine(CoroutineDispatcherProvider.IO) {
            colorEffectUri?.let {
                arEffectHandler.applyLutEffect(it)
            }

            arEffectHandler.applyBeautyEffect()
            updateCurrentSession()
        }
    }

    fun setLastLutEffect(checkableEffect: CheckableArEffect) {
        arEffectHandler.setLastLutEffect(checkableEffect)
    }

    // Download runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
    fun downloadEffect(checkableArEffect: CheckableArEffect) {
        arEffectHandler.downloadEffect(checkableArEffect, viewModelScope)
    }

    fun toggleLastLutEffect(checkableEffect: CheckableArEffect) {
        arEffectHandler.toggleLastLutEffect(checkableEffect)
    }

    // Compares the positions of the current and requested layouts; if they match, nothing changes.
    // When the settings are not in the list, the next index is -1 and the rebuilt list has no
    // checked entry. The list is rebuilt from the provider rather than by flipping flags, so the
    // layouts also match the current screen size.
    fun selectPipSettings(settings: PipLayoutSettings) {
        val selectedList = pipLayoutSettingsData.value ?: emptyList()
        val selectedLastIndx = selectedList.indexOfFirst { it.checked }
        val selectedNextIndx = selectedList.indexOfFirst { it.data == settings }
        if (selectedLastIndx != selectedNextIndx) {
            _pipLayoutSettingsData.value = getInitialPipLayoutSettings(selectedNextIndx)
        }
    }

    // If no layout is checked (index -1), max moves the selection to the first layout instead of
    // leaving none checked.
    private fun updatePiPLayoutSettings() {
        val checkedIndex = (pipLayoutSettingsData.value ?: emptyList()).indexOfFirst { it.checked }
        _pipLayoutSettingsData.value = getInitialPipLayoutSettings(max(0, checkedIndex))
    }

    // Runs on the calling thread, unlike cancelBeautyEffect, which moves to IO.
    private fun applyBeautyMask() {
        arEffectHandler.applyBeautyEffect()
    }

    private fun cancelBeautyEffect() {
        launchCoroutine(CoroutineDispatcherProvider.IO) {
            arEffectHandler.cancelBeautyEffect()
        }
    }

    fun handleBeautyMask(applied: Boolean) {
        if (applied) {
            applyBeautyMask()
        } else {
            cancelBeautyEffect()
        }
    }

    private fun resetAudio() {
        audioPlayer.reset()
    }

    private fun prepareAudio(trackUri: Uri) {
        audioPlayer.prepareTrack(trackUri)
    }

    // A null track resets the player; otherwise the track's local file is prepared so that
    // playAudio can start it.
    private fun updateAudioPlayer(trackData: TrackData?) {
        if (trackData == null) {
            resetAudio()
        } else {
            prepareAudio(trackData.localUri)
        }
    }

    // Starts the music at the position that matches the video already recorded, so the music
    // continues across clips.
    fun playAudio() {
        val loop = musicPlaybackParams.shouldLoopPlayback
        val shift = calculateMusicTrackRecentPos(loop)
        audioPlayer.play(loop, shift)
    }

    fun pauseAudio() {
        audioPlayer.pause()
    }

    /**
     * Method returns position in music track based on total recorded video duration from `videoRecordingTimeline`.
     * If playback music loop is set, the function will try to calculate a music position looped by the music track duration.
     */
    private fun calculateMusicTrackRecentPos(looped: Boolean): Long {
        // Positioning uses the normal-speed recorded duration. The fallback below, used with no
        // track or when extraction fails, uses recordedDurationMs instead.
        return selectedTrackData?.let { trackData ->
            try {
                val musicTrackDuration = DurationExtractor(false).extractDurationMilliSec(trackData.localUri.toFile())
                val recordedDuration = videoRecordingTimeline.recordedDurationNormalSpeed()
                // Calculate position with loop concerned.
                val quotient = recordedDuration / musicTrackDuration
                // Example: a 30000 ms track with 70000 ms recorded gives a quotient of 2. With
                // looping, the position is 70000 % 30000 = 10000; without looping, it is 70000.
                if (looped && quotient >= 1) {
                    abs(recordedDuration % musicTrackDuration)
                } else {
                    recordedDuration
                }
            } catch (e: IllegalArgumentException) {
                // Falls back to the total recorded duration.
                Log.w(TAG, "DurationExtractor exception: ${e.message}")
                // Returning null lets the elvis operator below fall back to the recorded duration.
                null
            }
        } ?: videoRecordingTimeline.recordedDurationMs()
    }

    // The callback writes with value, so imageToVideoMaker is expected to call it on the main
    // thread.
    fun makeVideo(picture: Bitmap) {
        imageToVideoMaker.createVideo(picture) { videoDetails -> generatedVideoData.value = Event(videoDetails) }
    }

    // Gives CameraHelper the total recorded time, which is the sum of the timeline clips.
    fun notifyVideoLengthChanged() {
        cameraHelper.notifyVideoLengthChanged(videoRecordingTimeline.recordedDurationMs())
    }

    // The content providers must be given the host fragment here before requestMediaData,
    // requestTrack or the handle methods are used. Effect data loads in viewModelScope.
    fun onCreate(hostFragment: WeakReference<Fragment>) {
        mediaContentProvider.init(hostFragment)
        musicTrackProvider.init(hostFragment)
        arEffectHandler.prepareData(viewModelScope)
    }

    // Only stores a new session snapshot; the effect state itself is kept by the handler.
    fun onEffectActivated() {
        launchCoroutine(CoroutineDispatcherProvider.IO) {
            updateCurrentSession()
        }
    }

    fun setSpeed(speed: Float) {
        _videoRecordSpeed.value = speed
    }

    // Order: the manager stores the choice, the camera switches, and then observers are told.
    fun setCameraFacing(newFacing: Facing) {
        cameraFacingManager.lastFacing = newFacing
        cameraHelper.setCameraFacing(newFacing)
        _cameraFacing.value = newFacing
    }

    fun setEnableFlashlight(enable: Boolean) {
        cameraHelper.setFlashlightEnabled(enable)
        _flashlightEnabled.value = enable
        cameraHelper.setFlashlightEnabled(enable)
    }

    // Only stores the flag. shouldCaptureAudio reads it when the next recording starts, so a
    // change during a recording does not affect that recording.
    fun setMuteMic(mute: Boolean) {
        _muteMicEnabled.value = mute
    }

    fun setTakenPicture(picture: Bitmap) {
        takenPhotoData.value = Event(picture)
    }

    // rewind makes the copy start at position 0 whatever the producer read before. For ARGB_8888,
    // copyPixelsFromBuffer needs at least width*height*4 bytes, or it throws. postValue is used
    // because this runs on IO.
    fun processPhotoBuffer(photo: ByteBuffer, width: Int, height: Int) {
        launchCoroutine(CoroutineDispatcherProvider.IO) {
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            photo.rewind()
            bitmap.copyPixelsFromBuffer(photo)
            takenPhotoData.postValue(Event(bitmap))
        }
    }

    fun takePhoto() {
        cameraHelper.takePhoto()
    }

    fun toggleEnableBeauty() {
        arEffectHandler.toggleBeautyEffect()
    }

    fun setBeautyAsLastEffect(enabled: Boolean) {
        arEffectHandler.setBeautyEffect(enabled)
    }

    // A missing value counts as off, so the toggle turns the flashlight on.
    fun toggleEnableFlashlight() {
        setEnableFlashlight(!(_flashlightEnabled.value ?: false))
    }

    // A missing value counts as muted, so the toggle then unmutes.
    fun toggleEnableMicrophone() {
        setMuteMic(!(_muteMicEnabled.value ?: true))
    }

    // A missing facing counts as FRONT before its opposite is taken.
    fun toggleCameraFacing() {
        val newCameraFacing = (cameraFacing.value ?: Facing.FRONT).opposite()
        setCameraFacing(newCameraFacing)
    }

    // Paired with initCamera, which added the forever observer that is removed here.
    fun destroyCamera() {
        cameraHelper.destroy()
        pipLayoutSettingsData.removeObserver(pipLayoutSettingsInternalObserver)
    }

    fun closeCamera() {
        cameraHelper.close()
        _cameraOpening.value = false
    }

    // The stored flashlight state is passed in, so a reopened camera keeps the torch setting. The
    // last gallery item is loaded only when permission is granted.
    fun openCamera(hasGalleryPermission: Boolean) {
        cameraHelper.open(_flashlightEnabled.value ?: false)
        if (hasGalleryPermission) {
            loadLastGalleryResource()
        }
        _cameraOpening.value = true
    }

    /**
     * Launches a coroutine for loading [lastGalleryResourceData]
     */
    private fun loadLastGalleryResource() {
        // Runs on Main because the result is written with LiveData.value.
        launchCoroutine(Dispatchers.Main) {
            lastMediaResourceProvider.lastResourceUri?.let { sourceUri ->
                lastGalleryResourceData.value = Event(LastGalleryResourceResult.Content(sourceUri))
            } ?: run {
                lastGalleryResourceData.value = Event(LastGalleryResourceResult.NotAvailable)
            }
        }
    }

    // Releases the effect handler and the audio player. The camera itself is released through
    // destroyCamera, not here.
    override fun onCleared() {
        arEffectHandler.release()
        audioPlayer.release()
        super.onCleared()
    }

    // Every coroutine is tied to viewModelScope and is cancelled when the ViewModel is cleared.
    private fun launchCoroutine(context: CoroutineContext, body: suspend CoroutineScope.() -> Unit) =
        viewModelScope.launch(context, block = body)

    // Gets layouts for the current top offset and render size. Exactly one entry is checked when
    // checkedPosition is in range; none is checked otherwise.
    private fun getInitialPipLayoutSettings(
        checkedPosition: Int = 0
    ) = pipLayoutProvider.provide(screenSizeParams.topOffset, screenSizeParams.renderSize)
        .mapIndexed { index, settings ->
            CheckableData(settings, index == checkedPosition)
        }

    // Returns whether the track changed. The mic is muted only when muteWithAudioTrack is set and
    // a track is present. For example, clearing the track with that option on calls
    // setMuteMic(false), which replaces any mute set for the mode.
    fun updateSelectedMusicTrack(trackData: TrackData?): Boolean {
        val trackDataChanged = selectedTrackData != trackData
        if (trackDataChanged) {
            selectedTrackData = trackData
            updateAudioPlayer(trackData)
            setMuteMic(muteMicConfig.muteWithAudioTrack && trackData != null)
        }
        return trackDataChanged
    }

    val musicTrackData: TrackData?
        get() = selectedTrackData

    fun applyZoom(zoom: Int) {
        arEffectHandler.sdkManager.applyCameraZoom(zoom)
    }

    fun applyExposureAtPoint(xPosition: Float, yPosition: Float, width: Int, height: Int) {
        arEffectHandler.sdkManager.applyAEPoint(xPosition, yPosition, width, height, false)
    }

    val maskTouchListener: View.OnTouchListener?
        get() = arEffectHandler.sdkManager.effectPlayer.onTouchListener

    val canApplyAReffects: Boolean
        get() = arEffectHandler.canApplyAReffects

    // Photos require takePhotoOnTap and are never allowed while PiP is applied; external music
    // follows the same PiP rule.
    val canTakePhoto: Boolean
        get() = cameraConfig.takePhotoOnTap && !pipApplied

    val supportsExternalMusic: Boolean
        get() = cameraConfig.supportsExternalMusic && !pipApplied

    // Only background separation takes a parameter: the last checked thumbnail, or Empty when none
    // is checked. Every other provider gets Empty.
    internal fun buildArEffectActionParams(arEffectActionDataProvider: EffectPlayerActionDataProvider): ArEffectActionParams =
        if (arEffectActionDataProvider is BackgroundSeparationActionDataProvider) {
            checkableThumbsHolder.lastChecked?.let { background ->
                ArEffectActionParams.BackgroundFile(background)
            } ?: ArEffectActionParams.Empty
        } else {
            ArEffectActionParams.Empty
        }

    // Uses whatever effect provider is current on IO and sets the ready action with parameters
    // built from the thumbnail selection at that moment. If no provider is set, it does nothing.
    fun prepareResourcesForBackground() {
        launchCoroutine(CoroutineDispatcherProvider.IO) {
            arEffectActionProvider.value?.let { actionProvider ->
                arEffectHandler.setOnEffectReadyAction(actionProvider, buildArEffectActionParams(actionProvider))
            }
        }
    }

    // NORMAL mode allows up to maxGalleryVideoSources items and FEATURE_BACKGROUND allows exactly
    // one. Any other mode sends an empty bundle.
    fun requestMediaData(context: Context, mode: OpenGalleryMode) = mediaContentProvider.requestContent(
        context,
        when (mode) {
            OpenGalleryMode.NORMAL -> ProvideMediaContentContract.createBundle(mode, maxCount = maxGalleryVideoSources)
            OpenGalleryMode.FEATURE_BACKGROUND -> ProvideMediaContentContract.createBundle(mode, maxCount = 1)
            else -> bundleOf()
        }
    )

    fun handleMediaData(hostFragment: WeakReference<Fragment>, intent: Intent, block: (List<Uri>?) -> Unit) =
        mediaContentProvider.handleResult(hostFragment, intent, block)

    // Passes the minimum total recording duration so the track picker knows the shortest video
    // length to expect.
    fun requestTrack(context: Context, lastTrackData: TrackData?) = musicTrackProvider.requestContent(
        context,
        ProvideTrackContract.createBundle(
            TrackType.ALL,
            lastTrackData,
            minRecordedTotalVideoDurationsMs,
        )
    )

    fun handleTrack(hostFragment: WeakReference<Fragment>, intent: Intent, block: (TrackData?) -> Unit) =
        musicTrackProvider.handleResult(hostFragment, intent, block)

    fun clearLastSession() {
        launchCoroutine(CoroutineDispatcherProvider.IO) {
            draftManager.resetPreviousDraft()
        }
    }

    // Resets the stored draft, tells the UI to clear its session, then records a new empty-state
    // session, in that order on one IO coroutine.
    fun discardLastSessionAndCreateNew() {
        launchCoroutine(CoroutineDispatcherProvider.IO) {
            draftManager.resetPreviousDraft()
            clearSessionData.postValue(Event(Unit))
            updateCurrentSession()
        }
    }

    // With no stored session, a new snapshot is taken. Otherwise the restore arguments, including
    // forceRestore, are posted for the UI to act on.
    fun loadLastSession(forceRestore: Boolean) {
        launchCoroutine(CoroutineDispatcherProvider.IO) {
            val lastSession = cameraSessionHelper.restoreLastSession()
            if (lastSession == null) {
                updateCurrentSession()
            } else {
                lastSessionData.postValue(Event(RestoreSessionArgs(lastSession, forceRestore)))
            }
        }
    }

    // Example: a request of 15000 ms total with 6000 ms already recorded gives this recording a
    // limit of 9000 ms.
    fun sendStartRecordingWithRequestedDuration(totalRequestedDurationMs: Long) {
        val recorderDuration = totalRequestedDurationMs - videoRecordingTimeline.recordedDurationMs()
        requestedRecordingDurationMs = recorderDuration
        _startRecordingEvent.postEmptyEvent()
    }

    fun setTimerState(state: TimerEntry) {
        _timerStateData.value = state
    }

    // Selecting a panel that is already open closes it back to NORMAL; every other state is set as
    // given. For example, TOGGLE_MASKS while in TOGGLE_MASKS gives NORMAL, and while in NORMAL
    // gives TOGGLE_MASKS.
    fun handleState(newState: CameraViewState) {
        val prevState = state.value
        val state = when (newState) {
            CameraViewState.TOGGLE_MASKS -> if (newState == prevState) CameraViewState.NORMAL else CameraViewState.TOGGLE_MASKS
            CameraViewState.TOGGLE_COLOR_EFFECTS ->
                if (newState == prevState) CameraViewState.NORMAL else CameraViewState.TOGGLE_COLOR_EFFECTS

            else -> newState
        }

        this.state.value = state
    }

    fun isExpandState(): Boolean =
        state.value == CameraViewState.TOGGLE_COLOR_EFFECTS || state.value == CameraViewState.TOGGLE_MASKS

    fun isNormalState(): Boolean = state.value == CameraViewState.NORMAL

    fun isSpeedOptionsState(): Boolean = state.value == CameraViewState.SPEED_OPTIONS_OPEN

    // Example: a 60000 ms maximum with 55000 ms recorded leaves 5000 ms, so a 3000 ms slideshow
    // fits. If it does not fit, a NO_TIME alert is posted.
    fun hasTimeLengthForSlideshow(): Boolean {
        val recordedDuration = videoRecordingTimeline.recordedDurationMs()
        val availableDuration = maxRecordedTotalVideoDurationsMs - recordedDuration
        val timeEnough = slideshowVideoDurationProvider.slideshowVideoDuration <= availableDuration
        if (!timeEnough) {
            takePhotoAlertReason.value = Event(TakePhotoAlertReason.NO_TIME)
        }
        return timeEnough
    }

    // Checks free storage for a clip of the slideshow's duration and posts NO_SPACE when there is
    // not enough.
    fun hasEnoughSpaceForSlideshow(): Boolean {
        val slideshowVideoDuration = slideshowVideoDurationProvider.slideshowVideoDuration
        val enoughSpace = cameraSessionHelper.hasEnoughSpace(slideshowVideoDuration)
        if (!enoughSpace) {
            takePhotoAlertReason.value = Event(TakePhotoAlertReason.NO_SPACE)
        }
        return enoughSpace
    }

    // Takes a session snapshot in parallel; recording starts right away on the calling thread.
    fun startVideoRecording() {
        launchCoroutine(CoroutineDispatcherProvider.IO) {
            updateCurrentSession()
        }

        // If audio should not be captured, the mic is off. With music loaded or PiP applied, other
        // sound plays back during recording, so echo cancelling is used. Otherwise plain capture
        // is used.
        val captureMicParams = when {
            !shouldCaptureAudio() -> CaptureMicParams.NO_CAPTURE
            containsAudio() || pipApplied -> CaptureMicParams.CAPTURE_WITH_ECHO_CANCELER
            else -> CaptureMicParams.CAPTURE
        }
        arEffectHandler.sdkManager.startVideoRecording(
            cameraSessionHelper.cameraRecordingsStorage,
            generateRecordFileName(),
            captureMicParams,
            videoRecordingSpeedValue
        )
    }

    private fun containsAudio(): Boolean = audioPlayer.hasTrack()

    // When mic muting is supported, capture follows the mute flag. Otherwise audio is captured
    // only when no music track is loaded.
    private fun shouldCaptureAudio(): Boolean {
        val micSupported = cameraConfig.supportsMuteMic
        val isMuted = _muteMicEnabled.value ?: false

        return if (micSupported) !isMuted else !containsAudio()
    }

    private fun generateRecordFileName(): String {
        return mediaFileNameHelper.generateTimestampName()
    }

    fun stopVideoRecording() {
        cameraHelper.stopVideoRecording()

        launchCoroutine(CoroutineDispatcherProvider.IO) {
            // Saves the session as it stands after the recording. The requested duration below is
            // reset so the next recording has no requested limit.
            updateCurrentSession()
        }
        requestedRecordingDurationMs = 0
    }

    // Replaces only the checked layout with the result of its action, leaving the others as they
    // are. A null list stays null.
    fun handlePipAction(action: PipLayoutAction) {
        _pipLayoutSettingsData.value = pipLayoutSettingsData.value?.map {
            if (it.checked) {
                CheckableData(it.data.handleAction(action), true)
            } else {
                it
            }
        }
    }

    // Example: with a 240000 ms limit, a length of 240000 reports the limit as reached. The event
    // is posted every time, with true or false.
    fun checkRecordingLengthLimitReached(recordingLength: Int): Boolean {
        val recordingLengthLimitReached = recordingLength >= recordingLengthLimit
        this.recordingLengthLimitReached.value = Event(recordingLengthLimitReached)
        return recordingLengthLimitReached
    }

    fun checkRecordingTimeLimitReached(recordingTime: Int): Boolean {
        // Compensates the recording time error
        val adjustedTime = recordingTime * RECORDING_TIME_ERROR_RATE
        // Example: with 10000 ms available, a time of 9994 becomes 9994 × 1.0007 ≈ 10000.99, so
        // the limit counts as reached. The requested-duration check uses the raw time.
        val recordingTimeLimitReached = adjustedTime >= availableDurationMs || (requestedRecordingDurationMs != 0L && recordingTime >= requestedRecordingDurationMs)
        this.recordingTimeLimitReached.value = Event(recordingTimeLimitReached)

        return recordingTimeLimitReached
    }

    // Free bytes are turned into bits and divided by the common bitrate for the shorter side of
    // the draw size at the current speed. The result is scaled by AVAILABLE_DURATION_MULTIPLIER,
    // rounded down to whole seconds and stored in ms. For example, 8e9 bits at an assumed 8e6
    // bit/s gives 1000 s, then 800 s, so 800000 ms.
    fun calculateAvailableDuration() {
        val cameraRecordingsStorageSpace = StatFs(cameraSessionHelper.cameraRecordingsStorage.path).availableBytes
        val availableBits = cameraRecordingsStorageSpace * 8F
        val screenSize = getDrawSize()

        val videoResolution = min(screenSize.width, screenSize.height)
        val durationInSeconds = floor(availableBits / RecordingParams.getCommonBitRate(videoResolution, videoRecordingSpeedValue) * AVAILABLE_DURATION_MULTIPLIER)
        recordingLengthLimit = TimeUnit.MILLISECONDS.convert(durationInSeconds.toLong(), TimeUnit.SECONDS)
    }

    // Example: a 3000 ms minimum chunk with 1200 ms recorded leaves 1800 ms; at speed 0.5 the
    // delay is 900 ms. Progress past the minimum gives a negative delay.
    fun getStopRecordingDelayMs(currentProgressMs: Int): Long {
        val delay = minRecordedChunkVideoDurationMs - currentProgressMs
        return (delay * videoRecordingSpeedValue).roundToLong()
    }

    // Takes the optimal preview size and resolves it for the default aspect ratio. It is used both
    // as the initial render size and as the base for the bitrate.
    private fun getDrawSize(): Size {
        val videoResolution = mediaResolutionProvider.provideOptimalCameraPreviewSize()

        return mediaSizeResolver.resolve(videoResolution)
            .provideForAspect(AspectRatio.DEFAULT)
    }

    // Each surfaceChanged copies the new size into screenSizeParams. The setter then rebuilds the
    // PiP layouts only when the size differs from the current one.
    private fun getSurfaceSize(surfaceView: SurfaceView) {
        surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                screenSizeParams = screenSizeParams.copy(renderSize = Size(width, height))
            }

            override fun surfaceCreated(holder: SurfaceHolder) {
                // Do nothing
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                // Do nothing
            }
        })
    }

    // Removes the mask and empties the timeline; music and speed settings are left as they are.
    fun clearResources() {
        arEffectHandler.cancelMask()
        videoRecordingTimeline.clear()
    }

    // An empty URI or a file that fails validation gives null, which turns PiP off for this
    // ViewModel.
    private fun getPipSourceVideoParams(uri: Uri): PipSourceParams? =
        if (uri != Uri.EMPTY && videoValidator.getValidationResult(uri) == MediaValidationResultType.VALID_FILE) {
            val durationExtractor = DurationExtractor()
            PipSourceParams(
                uri,
                durationExtractor.extractDurationMilliSec(context, uri)
            )
        } else {
            null
        }

    // Requires both the license flag and valid source parameters. Reading this forces the lazy
    // pipSourceParams, including its mute side effect.
    val pipApplied: Boolean
        get() = EditorLicenseManager.license.supportsPip && pipSourceParams != null

    // The surface callback is registered before the camera is initialized, and BACK is used when
    // the facing is missing. If the pending restore event was already handled, only a new snapshot
    // is taken. Otherwise it is declined and the session is loaded again without forcing.
    // observeForever delivers the current layout list at once, so the composition is applied right
    // away.
    fun initCamera(surfaceView: SurfaceView) {
        getSurfaceSize(surfaceView)
        cameraHelper.init(
            surfaceView,
            cameraCallback,
            getDrawSize(),
            hardwareClassProvider.provideHardwareClass(),
            cameraFacing.value ?: Facing.BACK,
        )

        if (lastSessionData.value?.hasBeenHandled == true) {
            updateCurrentSession()
        } else {
            lastSessionData.value?.decline()
            loadLastSession(forceRestore = false)
        }

        cameraHelper.setPipVideoSource(pipSourceParams?.videoUri ?: Uri.EMPTY)
        pipLayoutSettingsData.observeForever(pipLayoutSettingsInternalObserver)
    }

    // Starts its own IO coroutine, so callers return before the session is built. The snapshot
    // reads the timeline and audio track when it runs, and postValue may merge several quick posts
    // into the last one.
    internal fun updateCurrentSession() {
        launchCoroutine(CoroutineDispatcherProvider.IO) {
            val session = Session(
                SessionType.CAMERA,
                videoRecordingTimeline.list(),
                audioTrackHolder.audioTrackData.value
            )
            currentSessionData.postValue(Event(session))
        }
    }

    // Effect names are the last segment of a path or URI. The current effect provider's path is
    // added when a mask or beauty effect is applied, and the last LUT's URI when a LUT is applied.
    internal val appliedEffects: List<String> get() = buildList {
        if (arEffectHandler.isMaskApplied ||
            (arEffectHandler.beautificationEffectAppliedData.value?.peekContent() == true)
        ) {
            arEffectActionProvider.value?.let { add(it.effectInfo.path.substringAfterLast("/")) }
        }
        if (arEffectHandler.isLutEffectApplied) {
            add(arEffectHandler.lastLutEffect.uri.substringAfterLast("/"))
        }
    }

    // The track's duration is read before the track is stored, so maxRecordedTotalVideoDurationsMs
    // sees the new limit. A null track sets the duration to 0 and removes that limit.
    fun setActiveAudioTrack(trackData: TrackData?) {
        launchCoroutine(CoroutineDispatcherProvider.IO) {
            trackDurationMs = trackData?.let {
                DurationExtractor().extractDurationMilliSec(context, it.localUri)
            } ?: 0L
            audioTrackHolder.audioTrack = trackData
            updateCurrentSession()
        }
    }

    // Stores the track at once, without updating trackDurationMs or the session.
    fun setActiveAudioTrackImmediately(trackData: TrackData?) {
        audioTrackHolder.audioTrack = trackData
    }

    // The action runs on IO and receives this ViewModel; the session snapshot is taken after it
    // finishes.
    fun applySelectedBackground(galleryResource: SimpleGalleryResource) {
        lastBackgroundResource = galleryResource
        launchCoroutine(CoroutineDispatcherProvider.IO) {
            ApplySelectedBackgroundAction(this@CameraViewModel, galleryResource).run()
            updateCurrentSession()
        }
    }

    // Clears every check and then checks the clicked thumbnail, so only that one stays selected.
    // The snapshot is started between the two steps.
    fun selectForBgSeparation(galleryResource: SimpleGalleryResource) {
        launchCoroutine(CoroutineDispatcherProvider.IO) {
            checkableThumbsHolder.uncheckAll()
            updateCurrentSession()
            checkableThumbsHolder.thumbClicked(galleryResource)
        }
    }

    // Toggles the one thumbnail without clearing the others, then updates the session.
    fun toggleBgSeparationSelection(galleryResource: SimpleGalleryResource) {
        launchCoroutine(CoroutineDispatcherProvider.IO) {
            checkableThumbsHolder.thumbClicked(galleryResource)
            updateCurrentSession()
        }
    }

    // Removes the first clip whose URI matches. If nothing matches, the timeline is unchanged but
    // the session is still updated.
    fun deleteRecording(uri: Uri) {
        launchCoroutine(CoroutineDispatcherProvider.IO) {
            videoRecordingTimeline.list()
                .firstOrNull { it.sourceUri == uri }
                ?.let { videoRecordingTimeline.remove(it) }
            updateCurrentSession()
        }
    }

    fun clearMusicTrack() {
        setActiveAudioTrack(null)
    }

    // True when any effect, clip, non-default speed, music track or enabled timer is present. A
    // missing timer state counts as not enabled.
    fun containsChanges(): Boolean =
        (
            (arEffectHandler.isLutEffectApplied)
                || arEffectHandler.isMaskApplied
                || !videoRecordingTimeline.isEmpty()
                || (_videoRecordSpeed.value != DEFAULT_CAMERA_SPEED)
                || containsAudio()
                || timerStateData.value?.isEnabled ?: false
            )

    // A null URI gives an Empty resource instead of a converted one.
    fun convertToSimpleGalleryResource(uri: Uri?): SimpleGalleryResource {
        val galleryResource = uri?.let {
            simpleMediaDataProvider.convertToSimpleGalleryResource(it)
        } ?: Empty()

        return galleryResource
    }

    val minRecordedChunkVideoDurationMs: Long
        get() = cameraConfig.minRecordedChunkVideoDurationMs

    // Example with a 60000 ms config maximum: a 20000 ms PiP video caps it at 20000 whatever the
    // music. With no PiP, a looping 45000 ms track leaves 60000, while a non-looping one gives
    // 45000. With no track (duration 0), the maximum is 60000.
    val maxRecordedTotalVideoDurationsMs: Long
        get() {
            val cameraMaxWithPiPDuration = pipSourceParams?.durationMs?.let { mediaDuration ->
                min(cameraConfig.maxRecordedTotalVideoDurationMs, mediaDuration)
            } ?: run {
                if (musicPlaybackParams.shouldLoopPlayback) {
                    cameraConfig.maxRecordedTotalVideoDurationMs
                } else {
                    if (trackDurationMs == 0L) {
                        cameraConfig.maxRecordedTotalVideoDurationMs
                    } else {
                        min(cameraConfig.maxRecordedTotalVideoDurationMs, trackDurationMs)
                    }
                }
            }

            return cameraMaxWithPiPDuration
        }

    // Example: a 60000 ms maximum with 42000 ms recorded leaves 18000 ms.
    val availableDurationMs: Long
        get() = maxRecordedTotalVideoDurationsMs - videoRecordingTimeline.recordedDurationMs()

    val minRecordedTotalVideoDurationsMs: Long
        get() = cameraConfig.minRecordedTotalVideoDurationMs

    fun isCurrentDraftInEdit(): Boolean = draftManager.isCurrentDraftInEdit()

    // Example: with a 60000 ms maximum and a 3000 ms minimum chunk, recording is allowed only
    // while less than 57000 ms is recorded. The NO_TIME alert is posted even when lack of space is
    // the cause.
    fun isVideoRecordingAvailable(): Boolean {
        val recordedDurationMs = videoRecordingTimeline.recordedDurationMs()
        val isTimeEnough = recordedDurationMs < maxRecordedTotalVideoDurationsMs - minRecordedChunkVideoDurationMs
        val isSpaceEnough = hasEnoughSpaceForRecording()
        val isVideoRecordingAvailable = isTimeEnough && isSpaceEnough
        if (!isVideoRecordingAvailable) {
            takePhotoAlertReason.value = Event(TakePhotoAlertReason.NO_TIME)
        }
        return isVideoRecordingAvailable
    }

    // Compares the storage-based length limit in ms with the minimum chunk, so it stays false
    // until calculateAvailableDuration has run.
    fun hasEnoughSpaceForRecording() = recordingLengthLimit > minRecordedChunkVideoDurationMs

    // Shown only when more than one draft exists and onDraftsHintPopupShown has not yet stored the
    // shown flag.
    fun shouldShowDraftsHintPopup() = draftManager.allDrafts.value.size > 1 && !cameraPreference.draftsHintPopupShown

    fun onDraftsHintPopupShown() {
        cameraPreference.draftsHintPopupShown = true
    }

    companion object {
        /**
         * Also used by containsChanges to decide whether the speed counts as a change.
         */
        private val DEFAULT_CAMERA_SPEED = CameraSpeed.X1.speed.value
        private const val TAG = "CameraViewModel"

        const val HANDS_FREE_REQUESTED_POSITION_ACCURACY = 100
        /**
         * Scales the duration estimate from free storage, so the limit is 80% of the raw estimate.
         */
        private const val AVAILABLE_DURATION_MULTIPLIER = 0.8F
        /**
         * Multiplies the progress before it is compared with the available duration.
         */
        private const val RECORDING_TIME_ERROR_RATE = 1.0007
    }
}
