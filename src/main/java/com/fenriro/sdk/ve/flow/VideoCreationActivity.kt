/*
 * Runs the whole video-creation flow in one activity whose screens are fragments swapped inside a
 * single container. One of three intent factories records an entry point and the options for it.
 * onCreate applies the theme and sets up the view model and observers. onStart checks editor
 * support and that entry point's permissions, then opens the first screen: the camera, the trimmer
 * with predefined videos, or drafts. Fragments report back through the callback interfaces the
 * class implements, and the activity moves on to the trimmer, editor, cover, text, sticker and
 * interaction screens. A ViewState field, set by the import and export LiveData observers, lets a
 * back press cancel a running job instead of popping a screen.
 */
package com.fenriro.sdk.ve.flow

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.WindowManager
import android.widget.ProgressBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.fenriro.sdk.cameraui.domain.CameraUIType
import com.fenriro.sdk.cameraui.ui.CameraFragment
import com.fenriro.sdk.core.analytics.AppAnalytics
import com.fenriro.sdk.core.data.Draft
import com.fenriro.sdk.core.data.OnDraftResultHandler
import com.fenriro.sdk.core.data.OnGalleryResultHandler
import com.fenriro.sdk.core.data.TrackData
import com.fenriro.sdk.core.domain.OpenGalleryMode
import com.fenriro.sdk.core.ext.isNotNullOrEmpty
import com.fenriro.sdk.core.media.VideoDetails
import com.fenriro.sdk.core.ui.CameraPermissionRequestConsumer
import com.fenriro.sdk.core.ui.ContentFeatureProvider
import com.fenriro.sdk.core.ui.Event
import com.fenriro.sdk.core.ui.GalleryPermissionRequestConsumer
import com.fenriro.sdk.core.ui.SdkBaseFragment
import com.fenriro.sdk.core.ui.ext.makeSystemWindowsTransparent
import com.fenriro.sdk.core.ui.ext.nonNull
import com.fenriro.sdk.core.ui.ext.permissionsForCamera
import com.fenriro.sdk.core.ui.ext.permissionsForDrafts
import com.fenriro.sdk.core.ui.ext.permissionsForGallery
import com.fenriro.sdk.core.ui.ext.permissionsForTrimmer
import com.fenriro.sdk.core.ui.ext.permissionsGranted
import com.fenriro.sdk.core.ui.ext.removeAllFragmentsImmediate
import com.fenriro.sdk.core.ui.ext.replaceFragment
import com.fenriro.sdk.core.ui.ext.shouldShowRequestPermissionsRationale
import com.fenriro.sdk.core.ui.ext.showInfoAlertDialog
import com.fenriro.sdk.core.ui.ext.showTopToast
import com.fenriro.sdk.core.ui.widget.WaitDialogView
import com.fenriro.sdk.ve.data.ExportResult
import com.fenriro.sdk.ve.domain.VideoRangeList
import com.fenriro.sdk.ve.domain.VideoRecordRange
import com.fenriro.sdk.ve.domain.toVideoRecordRange
import com.fenriro.sdk.ve.flow.VideoCreationViewModel.VideoCreationProcess
import com.fenriro.sdk.ve.flow.analytics.FlowAnalyticsEvent
import com.fenriro.sdk.veui.data.CoverActionCallback
import com.fenriro.sdk.veui.domain.CoverProvider
import com.fenriro.sdk.veui.domain.EditorAlertType
import com.fenriro.sdk.veui.domain.EditorArgs
import com.fenriro.sdk.veui.domain.StickerEffectCreationParams
import com.fenriro.sdk.veui.domain.effects.ObjectEffect
import com.fenriro.sdk.veui.domain.textonvideo.TextOnVideoAppearanceParams
import com.fenriro.sdk.veui.ext.addFragment
import com.fenriro.sdk.veui.ext.popFragmentByTag
import com.fenriro.sdk.veui.ext.startApplicationSettings
import com.fenriro.sdk.veui.ui.OnExportHandler
import com.fenriro.sdk.veui.ui.OnObjectEffectEditorActionHandler
import com.fenriro.sdk.veui.ui.OnStickerEffectChangeHandler
import com.fenriro.sdk.veui.ui.OnTextEffectChangeHandler
import com.fenriro.sdk.veui.ui.cover.ExtendedCoverImageFragment
import com.fenriro.sdk.veui.ui.cover.SimpleCoverImageFragment
import com.fenriro.sdk.veui.ui.editor.EditorFragment
import com.fenriro.sdk.veui.ui.interaction.EditorInteractionsDialog
import com.fenriro.sdk.veui.ui.interaction.InteractionOnVideoFragment
import com.fenriro.sdk.veui.ui.sticker.EditorStickersDialog
import com.fenriro.sdk.veui.ui.text.TextOnMaskFragment
import com.fenriro.sdk.veui.ui.text.TextOnVideoFragment
import com.fenriro.sdk.veui.ui.trimmer.VideoTrimmerFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.lang.ref.WeakReference
import kotlin.reflect.KClass

/**
 * Serves as the host for every fragment-level callback interface in the flow, so fragments never
 * talk to each other directly; each callback either opens the next fragment in
 * R.id.videoCreationFragmentContainer or forwards the call to a fragment that implements the same
 * interface.
 */
class VideoCreationActivity : AppCompatActivity(),
        VideoTrimmerFragment.ActionCallback, CameraFragment.OnActionCallback,
        EditorFragment.OnActionCallback, CoverActionCallback, OnObjectEffectEditorActionHandler,
        OnTextEffectChangeHandler, OnStickerEffectChangeHandler,
        OnGalleryResultHandler, OnDraftResultHandler {

    companion object {

        private const val EXTRA_PREDEFINED_VIDEOS = "EXTRA_PREDEFINED_VIDEOS"
        /**
         * Unlike the other extra keys this one is public, so code outside the class can refer to
         * the additional export data extra by name.
         */
        const val EXTRA_ADDITIONAL_EXPORT_DATA = "EXTRA_ADDITIONAL_EXPORT_DATA"
        private const val EXTRA_ENTRY_POINT = "EXTRA_ENTRY_POINT"
        private const val EXTRA_THEME_RES_ID = "EXTRA_THEME_RES_ID"
        private const val EXTRA_AUDIO_TRACK_DATA = "EXTRA_AUDIO_TRACK_DATA"
        private const val EXTRA_PICTURE_IN_PICTURE_VIDEOS = "EXTRA_PICTURE_IN_PICTURE_VIDEOS"
        private const val EXTRA_CAMERA_UI_TYPE = "EXTRA_CAMERA_UI_TYPE"
        const val TAG = "VideoCreationActivity"

        /**
         * Builds the intent for the camera entry point. Predefined videos are always empty here,
         * and a pictureInPictureVideo left at Uri.EMPTY means no picture-in-picture check is made
         * in verifyProtectedFeatures. The caller must start the returned intent itself.
         */
        @JvmStatic
        fun startFromCamera(
                context: Context,
                pictureInPictureVideo: Uri = Uri.EMPTY,
                additionalExportData: Parcelable? = null,
                audioTrackData: TrackData? = null,
                themResId: Int? = null,
                cameraUIType: CameraUIType = CameraUIType.TYPE_1
        ): Intent {
            return buildIntentInternal(
                    context,
                    additionalExportData,
                    audioTrackData,
                    emptyArray(),
                    pictureInPictureVideo,
                    themResId, cameraUIType,
                    EntryPoint.CAMERA,
            )
        }

        /**
         * Builds the intent for the drafts entry point with no export data, audio track or theme.
         * A null theme means themeResId reads back as -1, so onCreate keeps the default theme.
         */
        @JvmStatic
        fun startFromDrafts(
                context: Context,
        ): Intent {
            return buildIntentInternal(
                    context,
                    null,
                    null,
                    emptyArray(),
                    Uri.EMPTY,
                    null, CameraUIType.TYPE_1,
                    EntryPoint.DRAFTS
            )
        }

        /**
         * Builds the intent for the trimmer entry point. If predefinedVideos is empty,
         * onTrimmerPermissionsGranted opens nothing.
         */
        @JvmStatic
        fun startFromTrimmer(
                context: Context,
                predefinedVideos: Array<Uri>,
                additionalExportData: Parcelable? = null,
                audioTrackData: TrackData? = null
        ): Intent {
            return buildIntentInternal(
                    context,
                    additionalExportData,
                    audioTrackData,
                    predefinedVideos,
                    Uri.EMPTY,
                    null, CameraUIType.TYPE_1,
                    EntryPoint.TRIMMER
            )
        }

        /**
         * Writes all seven extras every time, even null or empty ones, so each lazy reader below
         * finds its key. The entry point and camera UI type go in as serializable enums and are
         * cast back with getSerializableExtra.
         */
        private fun buildIntentInternal(
                context: Context,
                additionalExportData: Parcelable?,
                audioTrackData: TrackData?,
                predefinedVideos: Array<Uri>,
                pictureInPictureVideo: Uri,
                themResId: Int?,
                cameraUIType: CameraUIType,
                entryPoint: EntryPoint,
        ): Intent {
            return Intent(context, VideoCreationActivity::class.java).apply {
                putExtra(EXTRA_ADDITIONAL_EXPORT_DATA, additionalExportData)
                putExtra(EXTRA_AUDIO_TRACK_DATA, audioTrackData)
                // The Uri array is stored as a parcelable array and comes back as plain
                // Parcelables, which is why videosForTrimmer casts each element back to Uri.
                putExtra(EXTRA_PREDEFINED_VIDEOS, predefinedVideos)
                putExtra(EXTRA_PICTURE_IN_PICTURE_VIDEOS, pictureInPictureVideo)
                putExtra(EXTRA_THEME_RES_ID, themResId)
                putExtra(EXTRA_CAMERA_UI_TYPE, cameraUIType)
                putExtra(EXTRA_ENTRY_POINT, entryPoint)
            }
        }
    }

    /**
     * Assigned in onCreate through Koin's getViewModel; onStart, the observers and every fragment
     * callback read it, so none of them may run before that assignment.
     */
    private lateinit var viewModel: VideoCreationViewModel

    /**
     * Injected lazily by Koin on first access; it receives export results from the export observer
     * and is also called with no result when export skips or runs in the background.
     */
    private val exportResultHandler: ExportResultHandler by inject()

    /**
     * Lazy without synchronization because it is only read on the main thread. The non-null cast
     * throws if the intent was not built by one of the factories above, since each of them sets
     * this extra.
     */
    private val entryPoint: EntryPoint by lazy(LazyThreadSafetyMode.NONE) {
        intent.getSerializableExtra(EXTRA_ENTRY_POINT) as EntryPoint
    }
    private val cameraUIType: CameraUIType by lazy(LazyThreadSafetyMode.NONE) {
        intent.getSerializableExtra(EXTRA_CAMERA_UI_TYPE) as CameraUIType
    }
    private val additionalExportData: Parcelable? by lazy(LazyThreadSafetyMode.NONE) {
        intent.getParcelableExtra(EXTRA_ADDITIONAL_EXPORT_DATA)
    }
    /**
     * A missing extra gives an empty array; otherwise each Parcelable element is cast to Uri.
     */
    private val videosForTrimmer: Array<Uri> by lazy(LazyThreadSafetyMode.NONE) {
        intent.getParcelableArrayExtra(EXTRA_PREDEFINED_VIDEOS)?.map {
            it as Uri
        }?.toTypedArray() ?: emptyArray()
    }
    /**
     * Falls back to Uri.EMPTY when the extra is absent or null, so later code never sees null
     * here.
     */
    private val pictureInPictureVideo: Uri by lazy(LazyThreadSafetyMode.NONE) {
        intent.getParcelableExtra(EXTRA_PICTURE_IN_PICTURE_VIDEOS) ?: Uri.EMPTY
    }
    // Named apart from the framework's hidden ContextThemeWrapper.getThemeResId().
    @get:JvmName("getExtraThemeResId")
    private val themeResId by lazy(LazyThreadSafetyMode.NONE) {
        // Defaults to -1 when no theme id was stored; onCreate only applies values above zero.
        intent.getIntExtra(EXTRA_THEME_RES_ID, -1)
    }

    /**
     * Set at the end of onCreate when a saved state bundle exists. onStart then only reveals the
     * container, because the fragment manager has already restored the fragments, instead of
     * opening the first screen again.
     */
    private var isStateRestored = false

    /**
     * Handles the runtime request started from onGalleryPermissionsRequest. Every value in the
     * result must be true; for example {A: true, B: false} gives false. The current fragment is
     * told the outcome if it consumes gallery permissions, and any denial also shows a dialog
     * whose button opens the app settings.
     */
    private val requestGalleryPermissions = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        val isAllGranted = result.values.all { it }
        getCurrentFragment()?.let { fragment ->
            if (fragment is GalleryPermissionRequestConsumer) {
                fragment.onGalleryPermissionsGranted(isAllGranted)
            }
        }
        if (!isAllGranted) {
            supportFragmentManager.showInfoAlertDialog(
                    message = getString(R.string.permission_gallery_description_message),
                    positiveBtnText = getString(R.string.permission_dialog_settings),
                    onBtnClick = {
                        startApplicationSettings()
                    }
            )
        }
    }

    /**
     * Handles the camera request in the same way as the gallery launcher above: the all-granted
     * outcome goes to a CameraPermissionRequestConsumer fragment, and any denial shows a dialog
     * leading to app settings.
     */
    private val requestCameraPermissions = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        val isAllGranted = result.values.all { it }
        getCurrentFragment()?.let { fragment ->
            if (fragment is CameraPermissionRequestConsumer) {
                fragment.onCameraPermissionsGranted(isAllGranted)
            }
        }
        if (!isAllGranted) {
            supportFragmentManager.showInfoAlertDialog(
                    message = getString(R.string.permission_camera_description_message),
                    positiveBtnText = getString(R.string.permission_dialog_settings),
                    onBtnClick = {
                        startApplicationSettings()
                    }
            )
        }
    }

    /**
     * Covers the permissions required by the entry point. When any value is false, only the denied
     * keys are passed on; for example {A: true, B: false} calls onRequiredPermissionsDenied with
     * [B]. When every value is true, the first screen opens.
     */
    private val requestRequiredPermissions = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        if (result.containsValue(false)) {
            onRequiredPermissionsDenied(
                    result.filterValues { !it }.keys.toTypedArray()
            )
        } else {
            onRequiredPermissionsGranted()
        }
    }

    /**
     * Started only by prepareExport when the view model says the video is published. A grant
     * starts the export; a denial tells the current fragment, if it handles export, that export
     * stopped so it can leave its exporting state.
     */
    private val requestStoragePermissions = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
    ) { permissionGranted ->
        if (!permissionGranted) {
            // report user declined operation
            (getCurrentFragment() as? OnExportHandler)?.onExportStopped()
        } else {
            startExport()
        }
    }

    /**
     * Only the two LiveData observers and the back-dialog handlers change this; onBackPressed
     * branches on it.
     */
    private var viewState = ViewState.NORMAL

    /**
     * Reads the event through contentIfNotHandled; a null content falls to the no-op branch.
     * InProgress shows the wait dialog and marks an import as running, so a back press asks for
     * confirmation instead of popping the fragment.
     */
    private val videoCreationProcessObserver = Observer<Event<VideoCreationProcess>> { event ->
        when (val data = event.contentIfNotHandled) {
            is VideoCreationProcess.InProgress -> {
                viewState = ViewState.IMPORT_VIDEO
                findViewById<WaitDialogView>(R.id.videoCreationWaitDialog).isVisible = true
                findViewById<WaitDialogView>(R.id.videoCreationWaitDialog).setText(R.string.alert_loading)
                // The optional bitmap is the snapshot drawn in createVideoFromGalleryResources; it
                // is passed to the wait dialog only when present.
                data.bg?.let {
                    findViewById<WaitDialogView>(R.id.videoCreationWaitDialog).showBlurPicture(it)
                }
            }
            is VideoCreationProcess.Success -> {
                viewState = ViewState.NORMAL
                // Success leaves the wait dialog visible; onTrimmerReady hides it once the trimmer
                // opened by handleVideoRangeList reports that it is ready.
                handleVideoRangeList(data.videoRangeList)
            }
            is VideoCreationProcess.Failure -> {
                viewState = ViewState.NORMAL
                findViewById<WaitDialogView>(R.id.videoCreationWaitDialog).isGone = true
                // Failures flagged byUser get no toast; all other failures show the generic
                // creation error.
                if (!data.byUser) {
                    showTopToast(getString(R.string.err_video_creation))
                }
                // Runs after every failure, whoever caused it, so the movies prepared for this
                // import are cleared from the view model.
                viewModel.clearMovies()
            }
            else -> { /*no op*/
            }
        }
    }

    /**
     * Receives only non-null export results through the nonNull filter in observeData. Progress
     * marks an export as running, so a back press cancels it. Success hands the result to
     * exportResultHandler, Error shows the error type's message, and Stopped or Inactive hide the
     * dialog and notify the fragment.
     */
    private val videoExportProcessObserver = Observer<ExportResult> { data ->
        val exportHandler = getCurrentFragment() as? OnExportHandler

        exportResult = data
        when (data) {
            is ExportResult.Progress -> {
                viewState = ViewState.EXPORT_VIDEO
                findViewById<WaitDialogView>(R.id.videoCreationWaitDialog).isVisible = true
                findViewById<WaitDialogView>(R.id.videoCreationWaitDialog).setText(R.string.editor_exporting)
                exportHandler?.onExportStarted()
            }
            is ExportResult.Success -> {
                viewState = ViewState.NORMAL
                findViewById<WaitDialogView>(R.id.videoCreationWaitDialog).isGone = true
                exportResultHandler.doAction(this@VideoCreationActivity, data)
            }
            is ExportResult.Error -> {
                viewState = ViewState.NORMAL
                findViewById<WaitDialogView>(R.id.videoCreationWaitDialog).isGone = true
                showTopToast(data.type.messageResId)
            }
            is ExportResult.Stopped,
            is ExportResult.Inactive -> {
                viewState = ViewState.NORMAL
                findViewById<WaitDialogView>(R.id.videoCreationWaitDialog).isGone = true
                exportHandler?.onExportStopped()
            }
            else -> { /* no op */
            }
        }
    }

    private var exportResult: ExportResult = ExportResult.Inactive

    enum class ViewState {
        NORMAL,
        IMPORT_VIDEO,
        EXPORT_VIDEO
    }

    /**
     * Resolved on each read from the entry point; the when covers all four EntryPoint values, so
     * no default branch is needed.
     */
    private val alertMessageOnDeniedPermissions: String
        get() {
            val messageId = when (entryPoint) {
                EntryPoint.CAMERA -> R.string.permission_camera_description_message
                EntryPoint.TRIMMER -> R.string.permission_trimmer_description_message
                EntryPoint.GALLERY -> R.string.permission_gallery_description_message
                EntryPoint.DRAFTS -> R.string.permission_drafts_description_message
            }

            return getString(messageId)
        }

    /**
     * The permission set checked in onCreate and onStart and requested by
     * requestRequiredPermissions; it changes only with the entry point.
     */
    private val requiredPermissions: Array<String>
        get() {
            return when (entryPoint) {
                EntryPoint.CAMERA -> permissionsForCamera
                EntryPoint.TRIMMER -> permissionsForTrimmer
                EntryPoint.GALLERY -> permissionsForGallery
                EntryPoint.DRAFTS -> permissionsForDrafts
            }
        }

    /**
     * While an import or export is running, back goes to its handler instead of the fragment
     * stack. In NORMAL with one back-stack entry, super pops that entry; the count becomes 0 and
     * the activity finishes instead of showing an empty container.
     */
    override fun onBackPressed() {
        when (viewState) {
            ViewState.IMPORT_VIDEO -> handleBackOnVideoCreationProcess()
            ViewState.NORMAL -> {
                super.onBackPressed()
                if (supportFragmentManager.backStackEntryCount == 0) {
                    finish()
                }
            }

            ViewState.EXPORT_VIDEO -> handleBackOnVideoExportProcess()
        }
    }

    /**
     * Runs on every start, including a return from the settings screen, so permissions are checked
     * again each time. Because it can call onRequiredPermissionsGranted more than once, openCamera
     * and openTrimmerWithPredefinedVideos check for an existing fragment first. The support check
     * comes first, and when it fails no permissions are asked.
     */
    override fun onStart() {
        super.onStart()
        if (!viewModel.supportsEditor()) {
            showSdkNotSupportedDialog()
            return
        }

        if (permissionsGranted(requiredPermissions)) {
            if (isStateRestored) {
                showFragmentContainer()
            } else {
                onRequiredPermissionsGranted()
            }
        } else {
            // Rationale exists only from API 23, when runtime permissions arrived; below that, or
            // with no rationale to show, the request is made directly. Cancelling the rationale
            // dialog finishes the activity.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && shouldShowRequestPermissionsRationale(requiredPermissions)) {
                supportFragmentManager.showInfoAlertDialog(
                        message = alertMessageOnDeniedPermissions,
                        positiveBtnText = getString(R.string.permission_dialog_allow),
                        onBtnClick = {
                            requestRequiredPermissions()
                        },
                        onCancel = {
                            finish()
                        }
                )
            } else {
                requestRequiredPermissions()
            }
        }
    }

    /**
     * Removes the observer while the confirmation dialog is open, so a result that arrives
     * meanwhile is not acted on. Both buttons re-register it, and LiveData then delivers the
     * latest value to it. Confirming cancels the import, hides the wait dialog and returns to
     * NORMAL.
     */
    private fun handleBackOnVideoCreationProcess() {
        viewModel.videoCreationProcess.removeObserver(videoCreationProcessObserver)
        viewModel.confirmationDialogProvider.show(
                fragmentManager = supportFragmentManager,
                alertType = EditorAlertType.RESET_ALL,
                doOnPositive = {
                    viewState = ViewState.NORMAL
                    viewModel.cancelVideoCreationProcess()
                    findViewById<WaitDialogView>(R.id.videoCreationWaitDialog).isGone = true
                    observeVideoCreationProcess()
                },
                doOnNegative = {
                    observeVideoCreationProcess()
                }
        )
    }

    /**
     * Cancels the running export and tells the current fragment at once, without waiting for the
     * observer to see a Stopped result.
     */
    private fun handleBackOnVideoExportProcess() {
        viewModel.cancelExport()
        (getCurrentFragment() as? OnExportHandler)?.onExportStopped()
    }

    /**
     * An empty range list opens nothing.
     */
    private fun handleVideoRangeList(videoRangeList: VideoRangeList) {
        if (videoRangeList.data.isNotEmpty()) {
            showTrimmer(videoRangeList, viewModel.recentMusicTrack)
        }
    }

    /**
     * Public only for tests. It replaces the container content and adds to the back stack, so back
     * returns to the trimmer or camera that opened the editor.
     */
    @VisibleForTesting
    fun showEditor(args: EditorArgs) {
        supportFragmentManager.replaceFragment(
                fragment = EditorFragment.newInstance(args),
                tag = "EditorFragment",
                containerViewId = R.id.videoCreationFragmentContainer,
                addToBackStack = true
        )
    }

    /**
     * When the view model says there is not enough room, only the no-space toast is shown.
     * Otherwise the observer is registered before processing starts, and the current container is
     * drawn onto the bitmap from prepareBitmapForLoading, which is then handed to
     * processSelectedResources with the URIs.
     */
    private fun createVideoFromGalleryResources(uris: List<Uri>) {
        if (viewModel.canMakeVideo(uris)) {
            observeVideoCreationProcess()
            val bg = viewModel.prepareBitmapForLoading()
            findViewById<FragmentContainerView>(R.id.videoCreationFragmentContainer).apply {
                draw(Canvas(bg))
            }
            viewModel.processSelectedResources(bg, uris)
        } else {
            showTopToast(getString(R.string.err_no_space_left))
        }
    }

    /**
     * The editor opens only through openEditorEventData, which handleRecordedVideo sets. With the
     * activity as owner, LiveData delivers to these observers only while it is started and removes
     * them when it is destroyed.
     */
    private fun observeData() {
        viewModel.openEditorEventData.observe(this) { event ->
            event?.contentIfNotHandled?.let {
                showEditor(it)
            }
        }

        viewModel.exportResultData.nonNull().observe(this, videoExportProcessObserver)
    }

    /**
     * Registering the same observer object again with the same owner is accepted by LiveData, so
     * the import path and the back-dialog handlers can call this more than once.
     */
    private fun observeVideoCreationProcess() {
        viewModel.videoCreationProcess.observe(this, videoCreationProcessObserver)
    }

    /**
     * Skips opening when a camera fragment already exists, for example when onStart runs again
     * after the activity was stopped.
     */
    private fun onCameraPermissionsGranted() {
        val currentFragment = getCameraFragment()
        if (currentFragment == null) {
            openCamera()
        }
    }

    /**
     * Asks the drafts provider for content with an empty bundle. When it needs UI, the provider
     * gets a weak reference to the activity and the returned intent, with an empty callback, and
     * the container is shown.
     */
    private fun onDraftsPermissionsGranted() {
        val contentProvider = viewModel.draftsContentProvider
        when (val result = contentProvider.requestContent(applicationContext, bundleOf())) {
            is ContentFeatureProvider.Result.RequestUi -> {
                contentProvider.handleResult(
                        hostComponent = WeakReference(this),
                        intent = result.intent,
                        block = {}
                )
                showFragmentContainer()
            }
            is ContentFeatureProvider.Result.Content -> {
                val consumer = result.content as Draft
            }
            else -> {}
        }
    }

    private fun onGalleryPermissionsGranted() {}

    /**
     * The camera fragment is popped first so no camera screen is left open behind the denial
     * dialog.
     */
    private fun onRequiredPermissionsDenied(permissions: Array<String>) {
        if (getCameraFragment() != null) {
            supportFragmentManager.popFragmentByTag("CameraFragment")
        }
        // Ask again only while the system still shows the rationale for every denied permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && permissions.all { shouldShowRequestPermissionRationale(it) }) {
            supportFragmentManager.showInfoAlertDialog(
                    message = alertMessageOnDeniedPermissions,
                    positiveBtnText = getString(R.string.permission_dialog_allow),
                    onBtnClick = {
                        requestRequiredPermissions()
                    },
                    onCancel = {
                        finish()
                    }
            )
        } else {
            // Reached when any denied permission no longer shows a rationale, for example two
            // denials where only one still shows it. Asking again would not show the system
            // dialog, so the button opens the app settings instead.
            supportFragmentManager.showInfoAlertDialog(
                    message = alertMessageOnDeniedPermissions,
                    positiveBtnText = getString(R.string.permission_dialog_settings),
                    onBtnClick = {
                        startApplicationSettings()
                    },
                    onCancel = {
                        finish()
                    }
            )
        }
    }

    /**
     * Sends the start of the flow to the handler for the entry point; the when covers all four
     * values.
     */
    private fun onRequiredPermissionsGranted() {
        when (entryPoint) {
            EntryPoint.CAMERA -> onCameraPermissionsGranted()
            EntryPoint.TRIMMER -> onTrimmerPermissionsGranted()
            EntryPoint.GALLERY -> onGalleryPermissionsGranted()
            EntryPoint.DRAFTS -> onDraftsPermissionsGranted()
        }
    }

    /**
     * Nothing is opened when the intent carried no predefined videos.
     */
    private fun onTrimmerPermissionsGranted() {
        if (videosForTrimmer.isNotEmpty()) {
            openTrimmerWithPredefinedVideos()
        }
    }

    /**
     * Reports the opening event with the entry point once per onCreate that gets past the
     * availability check.
     */
    private fun onVideoEditorOpened() {
        val analyticsEvent = FlowAnalyticsEvent.VideoEditorOpened(entryPoint)
        AppAnalytics.report(analyticsEvent)
    }

    /**
     * The audio track is read from the intent again on each call and may be null; the
     * picture-in-picture URI and camera UI type come from the lazy fields.
     */
    private fun openCamera() {
        val audioTrackArg = intent.getParcelableExtra<TrackData>(EXTRA_AUDIO_TRACK_DATA)
        supportFragmentManager.replaceFragment(
                fragment = CameraFragment.newInstance(audioTrackArg, pictureInPictureVideo, cameraUIType),
                tag = "CameraFragment",
                containerViewId = R.id.videoCreationFragmentContainer,
                addToBackStack = true
        )
    }

    /**
     * The existing-trimmer check stops a second trimmer from being stacked when onStart runs
     * again. If the view model prepares no ranges from the URIs, nothing is shown and the
     * container stays hidden.
     */
    private fun openTrimmerWithPredefinedVideos() {
        if (getTrimmerFragment() == null) {
            val videoRangeList = viewModel.preparePredefinedRecordsForTrim(videosForTrimmer)
            if (videoRangeList.isNotEmpty()) {
                val audioTrackArg = intent.getParcelableExtra<TrackData>(EXTRA_AUDIO_TRACK_DATA)
                showTrimmer(VideoRangeList(videoRangeList), audioTrackArg, true)
                showFragmentContainer()
            }
        }
    }

    /**
     * Publishing needs storage permission first, so the export starts from the permission
     * callback; otherwise it starts at once.
     */
    private fun prepareExport() {
        if (viewModel.shouldPublishVideo) {
            requestExternalStoragePermission()
        } else {
            startExport()
        }
    }

    private fun requestCameraPermissions() {
        requestCameraPermissions.launch(permissionsForCamera)
    }

    /**
     * Asks for the single WRITE_EXTERNAL_STORAGE permission; the result goes to the
     * requestStoragePermissions callback.
     */
    private fun requestExternalStoragePermission() {
        requestStoragePermissions.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    private fun requestGalleryPermissions() {
        requestGalleryPermissions.launch(permissionsForGallery)
    }

    /**
     * Asks for the entry point's full permission set; the outcome goes to the
     * requestRequiredPermissions callback.
     */
    private fun requestRequiredPermissions() {
        requestRequiredPermissions.launch(requiredPermissions)
    }

    private fun showAddStickers() {
        EditorStickersDialog.newInstance().show(supportFragmentManager, "EditorStickersDialog")
    }

    /**
     * Replaces the editor with the extended cover screen and adds it to the back stack, so
     * onCoverCancel, which presses back, returns to the editor.
     */
    private fun showExtendedCoverImage() {
        supportFragmentManager.replaceFragment(
                fragment = ExtendedCoverImageFragment.newInstance(),
                tag = "ExtendedCoverImageFragment",
                containerViewId = R.id.videoCreationFragmentContainer,
                addToBackStack = true
        )
    }

    /**
     * Hides the progress bar and reveals the fragment container; the camera calls it when its
     * overlay is ready, and the drafts, trimmer and restore paths call it directly.
     */
    private fun showFragmentContainer() {
        showProgressBar(false)
        findViewById<FragmentContainerView>(R.id.videoCreationFragmentContainer).isVisible = true
    }

    /**
     * Adds on top instead of replacing, so the editor stays underneath. The uuid is null when
     * opened from onEditorAddInteractionOnVideo and is the effect's uuid when opened from
     * onEditorOpenInteractionOnVideo.
     */
    private fun showInteractionOnVideo(effect: ObjectEffect.InteractionEffect? = null) {
        supportFragmentManager.addFragment(
                fragment = InteractionOnVideoFragment.newInstance(effectUuid = effect?.uuid),
                tag = "InteractionOnVideoFragment",
                containerId = R.id.videoCreationFragmentContainer,
                addToBackStack = true
        )
    }

    private fun showProgressBar(show: Boolean) {
        findViewById<ProgressBar>(R.id.progressBar).isVisible = show
    }

    /**
     * Both the button and cancelling close the activity, so an unsupported device cannot continue
     * the flow.
     */
    private fun showSdkNotSupportedDialog() {
        supportFragmentManager.showInfoAlertDialog(
                message = getString(R.string.not_supported_dialog_description),
                positiveBtnText = getString(R.string.not_supported_dialog_close),
                onBtnClick = { finish() },
                onCancel = { finish() }
        )
    }

    /**
     * Uses the tag "CoverImageFragment", which differs from the extended cover screen's tag.
     */
    private fun showSimpleCoverImage() {
        supportFragmentManager.replaceFragment(
                fragment = SimpleCoverImageFragment.newInstance(),
                tag = "CoverImageFragment",
                containerViewId = R.id.videoCreationFragmentContainer,
                addToBackStack = true
        )
    }

    /**
     * Added over the camera rather than replacing it, so popping this fragment returns to the
     * camera as it was.
     */
    private fun showTextOnMask() {
        supportFragmentManager.addFragment(
                fragment = TextOnMaskFragment.newInstance(),
                tag = "TextOnMaskFragment",
                containerId = R.id.videoCreationFragmentContainer,
                addToBackStack = true
        )
    }

    /**
     * The previous effect is set on the instance after newInstance and is null for a new text.
     * Adding keeps the editor underneath, which onTextEditorDone later resets.
     */
    private fun showTextOnVideo(effect: ObjectEffect.TextEffect?) {
        supportFragmentManager.addFragment(
                fragment = TextOnVideoFragment.newInstance().apply {
                    previousEffect = effect
                },
                tag = "TextOnVideoFragment",
                containerId = R.id.videoCreationFragmentContainer,
                addToBackStack = true
        )
    }

    /**
     * The defaults cover the import path: videos not predefined and session not restored.
     * Predefined trimmer input passes true, and the camera passes its own restore flag.
     */
    private fun showTrimmer(
            videoRanges: VideoRangeList,
            trackData: TrackData?,
            predefinedVideos: Boolean = false,
            sessionWasRestored: Boolean = false
    ) {
        supportFragmentManager.replaceFragment(
                fragment = VideoTrimmerFragment.newInstance(
                        videos = videoRanges,
                        data = trackData,
                        predefined = predefinedVideos,
                        sessionWasRestored = sessionWasRestored
                ),
                tag = "VideoTrimmerFragment",
                containerViewId = R.id.videoCreationFragmentContainer,
                addToBackStack = true
        )
    }

    /**
     * Passes the extra export data from the intent to the view model. When export runs in the
     * background, the result handler is called at once without a result instead of waiting for the
     * observer.
     */
    private fun startExport() {
        viewModel.exportData(additionalExportData)
        if (viewModel.provideExportInBackground) {
            exportResultHandler.doAction(this)
        }
    }

    /**
     * Only applies to the camera entry point with a picture-in-picture URI set. When the view
     * model reports no picture-in-picture support, a toast is shown and invalidate is called;
     * every other case returns without action.
     */
    private fun verifyProtectedFeatures(invalidate: () -> Unit) {
        if (entryPoint == EntryPoint.CAMERA) {
            if (pictureInPictureVideo.isNotNullOrEmpty()) {
                if (!viewModel.supportsPip) {
                    showTopToast(getString(R.string.pip_not_supported))
                    invalidate()
                    return
                }
            }
        }
    }

    /**
     * The theme is set before super.onCreate and setContentView so it applies to the inflated
     * layout. When the editor is unavailable, super.onCreate still has to be called, so it gets
     * null and the saved state is ignored before finishing. Missing permissions clear any restored
     * fragments, so the flow starts over once they are granted.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (themeResId > 0) {
            setTheme(themeResId)
        }
        if (!VideoEditorUtils.isAvailable) {
            super.onCreate(null)
            finish()
            return
        }
        super.onCreate(savedInstanceState)
        makeSystemWindowsTransparent()
        viewModel = getViewModel()

        setContentView(R.layout.activity_video_creation)

        verifyProtectedFeatures {
            finish()
        }

        if (!permissionsGranted(requiredPermissions)) {
            supportFragmentManager.removeAllFragmentsImmediate()
        }

        // Called before observeData registers the export observer, so that observer's first value
        // comes after the refresh.
        viewModel.refreshExportFlow()

        observeData()
        onVideoEditorOpened()
        // Set last, after all setup; onStart reads it to choose between only revealing the
        // container and opening the first screen.
        isStateRestored = savedInstanceState != null
    }

    override fun onCameraOpenTextOnMask() {
        showTextOnMask()
    }

    /**
     * Converts each recorded clip to a record range. Recordings are saved only for a new session,
     * because a restored session already has them. The editor opens through handleRecordedVideo
     * with false as the third EditorArgs value, where the trimmer path passes true.
     */
    override fun onCameraOpenEditor(
            videos: List<VideoDetails>,
            sessionWasRestored: Boolean,
            trackData: TrackData?
    ) {
        val list = videos.map { videoDetails ->
            videoDetails.toVideoRecordRange()
        }
        if (!sessionWasRestored) {
            viewModel.saveCameraRecordings(list)
        }
        val videoRangeList = VideoRangeList(
                data = list,
        )

        val trackInfoList = viewModel.getTrackInfoFromCameraTrack(videos, trackData)
        handleRecordedVideo(
                args = EditorArgs(
                        videoRangeList,
                        trackInfoList,
                        false,
                        sessionWasRestored,
                )
        )
    }

    /**
     * Goes through LiveData rather than calling showEditor directly, so the editor opens only
     * while the activity is started and an event set in the background is delivered on return.
     */
    private fun handleRecordedVideo(args: EditorArgs) {
        viewModel.openEditorEventData.value = Event(args)
    }

    override fun onCameraOpening(show: Boolean) {
        showProgressBar(show)
    }

    /**
     * Clips that are already VideoRecordRange instances are passed through unchanged; any other
     * VideoDetails is converted.
     */
    override fun onCameraOpenTrimmer(
            videos: List<VideoDetails>,
            sessionWasRestored: Boolean,
            trackData: TrackData?
    ) {
        showTrimmer(
                videoRanges = VideoRangeList(videos.map { videoDetails ->
                    when (videoDetails) {
                        is VideoRecordRange -> videoDetails
                        else -> videoDetails.toVideoRecordRange()
                    }
                }),
                trackData = trackData,
                sessionWasRestored = sessionWasRestored,
        )
    }

    /**
     * Adds or clears the window's keep-screen-on flag as the camera requests.
     */
    override fun cameraKeepScreenOn(keepOn: Boolean) {
        window.run {
            if (keepOn) {
                addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
    }

    override fun onCameraOverlayReady() {
        showFragmentContainer()
    }

    /**
     * Shows the camera rationale dialog before requesting when the system asks for one; the result
     * goes to the requestCameraPermissions callback.
     */
    override fun onCameraPermissionsRequest() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                this.shouldShowRequestPermissionsRationale(permissionsForCamera)
        ) {

            supportFragmentManager.showInfoAlertDialog(
                    message = getString(R.string.permission_camera_description_message),
                    positiveBtnText = getString(R.string.permission_dialog_allow),
                    onBtnClick = {
                        requestCameraPermissions()
                    }
            )
        } else {
            requestCameraPermissions()
        }
    }

    /**
     * Treats cancelling the cover screen as a back press, so the usual ViewState rules apply.
     */
    override fun onCoverCancel() {
        onBackPressed()
    }

    /**
     * The cover URI is stored only if export task parameters already exist; export is prepared
     * either way.
     */
    override fun onCoverNext(coverPath: Uri) {
        viewModel.exportParamsHolder.exportTaskParams?.let { params ->
            params.coverUri = coverPath
        }
        prepareExport()
    }

    override fun onEditorAddInteractionOnVideo() {
        showInteractionOnVideo()
    }

    override fun onEditorBack() {
        onBackPressed()
    }

    /**
     * Clears the stored music data first when the launcher says its resources should be released,
     * then launches the music editor into the shared container with a weak reference to the
     * activity.
     */
    override fun onEditorHandleMusic(videoRangeList: VideoRangeList, trackInfoList: List<TrackData>) {
        val musicEditorLauncher = viewModel.musicEditorLauncher
        if (musicEditorLauncher.shouldReleaseResources) {
            viewModel.clearMusicData()
        }
        musicEditorLauncher.launchMusicEditor(
                containerId = R.id.videoCreationFragmentContainer,
                activityRef = WeakReference(this),
                videoRanges = videoRangeList,
                trackDataList = trackInfoList
        )
    }

    /**
     * skipExport hands control to the result handler without exporting. Otherwise the cover
     * provider chooses the next step, and NONE goes straight to export.
     */
    override fun onEditorNext(skipExport: Boolean) {
        if (skipExport) {
            exportResultHandler.doAction(this)
        } else {
            when (viewModel.coverProvider) {
                CoverProvider.SIMPLE -> showSimpleCoverImage()
                CoverProvider.EXTENDED -> showExtendedCoverImage()
                CoverProvider.NONE -> prepareExport()
            }
        }
    }

    override fun onEditorOpenInteractionOnVideo(effect: ObjectEffect.InteractionEffect) {
        showInteractionOnVideo(effect)
    }

    override fun onEditorOpenInteractions() {
        // Shown as a dialog over the editor rather than placed in the fragment container.
        EditorInteractionsDialog.newInstance().show(supportFragmentManager, "EditorInteractionsDialog")
    }

    /**
     * Follows the same rationale-or-request pattern as onCameraPermissionsRequest, using the
     * gallery permission set.
     */
    override fun onGalleryPermissionsRequest() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                this.shouldShowRequestPermissionsRationale(permissionsForGallery)
        ) {
            supportFragmentManager.showInfoAlertDialog(
                    message = getString(R.string.permission_gallery_description_message),
                    positiveBtnText = getString(R.string.permission_dialog_allow),
                    onBtnClick = {
                        requestGalleryPermissions()
                    }
            )
        } else {
            requestGalleryPermissions()
        }
    }

    /**
     * supportFragmentManager.fragments holds only fragments, so the call goes to the first
     * fragment that handles stickers and never back to this activity. With no such fragment the
     * sticker is dropped.
     */
    override fun onStickerEffectAdded(params: StickerEffectCreationParams) {
        supportFragmentManager.fragments.filterIsInstance<OnStickerEffectChangeHandler>().firstOrNull()?.onStickerEffectAdded(params)
    }

    /**
     * Resets the fragment below the text editor, found through getPreviousFragment, when it is an
     * SdkBaseFragment.
     */
    override fun onTextEditorDone() {
        (getPreviousFragment() as? SdkBaseFragment)?.resetState()
    }

    /**
     * Forwards to the first fragment that handles text effects, in the same way as the sticker
     * callback.
     */
    override fun onTextEditorEffectAdded(result: Bitmap, appearanceParams: TextOnVideoAppearanceParams) {
        supportFragmentManager.fragments.filterIsInstance<OnTextEffectChangeHandler>().firstOrNull()?.onTextEditorEffectAdded(result, appearanceParams)
    }

    override fun onTextEditorEffectChanged(textEffect: ObjectEffect.TextEffect) {
        supportFragmentManager.fragments.filterIsInstance<OnTextEffectChangeHandler>().firstOrNull()?.onTextEditorEffectChanged(textEffect)
    }

    override fun onTextEditorEffectRemoved(textEffect: ObjectEffect.TextEffect) {
        supportFragmentManager.fragments.filterIsInstance<OnTextEffectChangeHandler>()
                .firstOrNull()?.onTextEditorEffectRemoved(textEffect)
    }

    /**
     * Treats the trimmer's back action as a system back press, so the usual ViewState rules apply.
     */
    override fun onTrimmerBack() {
        onBackPressed()
    }

    /**
     * Opens the editor through the same LiveData event as the camera path, with true as the third
     * EditorArgs value and the restored-session argument left out.
     */
    override fun onTrimmerOpenEditor(videoDetails: List<VideoRecordRange>, trackInfoList: List<EditorArgs.TrackInfo>) {
        val videoRangeList = VideoRangeList(
                data = videoDetails,
        )
        handleRecordedVideo(
                args = EditorArgs(
                        videoRangeList,
                        trackInfoList,
                        true,
                )
        )
    }

    /**
     * Hides the wait dialog that a successful import left open; it does nothing when the dialog is
     * already hidden.
     */
    override fun onTrimmerReady() {
        if (findViewById<WaitDialogView>(R.id.videoCreationWaitDialog).isVisible) {
            findViewById<WaitDialogView>(R.id.videoCreationWaitDialog).isGone = true
        }
    }

    /**
     * Chooses the screen by effect class. A text effect opens the text editor, and the cast gives
     * null for any other effect type, which makes it a new text. A sticker opens the sticker
     * dialog.
     */
    override fun handleAddObjectEffect(type: KClass<out ObjectEffect>, effect: ObjectEffect?) {
        when (type) {
            ObjectEffect.TextEffect::class -> showTextOnVideo(effect as? ObjectEffect.TextEffect)

            ObjectEffect.StickerEffect::class -> showAddStickers()

            ObjectEffect.InteractionEffect::class -> {}
        }
    }

    /**
     * NORMAL starts a new import from the picked URIs. The other two modes first pop whichever
     * fragment is on top by its tag, if it is not the target, then hand the URIs to the existing
     * trimmer or camera fragment.
     */
    override fun handleGalleryResult(mode: OpenGalleryMode, uris: List<Uri>) {
        when (mode) {
            OpenGalleryMode.NORMAL -> createVideoFromGalleryResources(uris)

            OpenGalleryMode.ADD_TO_TRIMMER -> {
                if (getCurrentFragment() !is VideoTrimmerFragment) {
                    getCurrentFragment()?.tag?.let { supportFragmentManager.popFragmentByTag(it) }
                }
                getTrimmerFragment()?.addFromGallery(uris)
            }

            OpenGalleryMode.FEATURE_BACKGROUND -> {
                if (getCurrentFragment() !is CameraFragment) {
                    getCurrentFragment()?.tag?.let { supportFragmentManager.popFragmentByTag(it) }
                }
                // Only the first picked URI is used, and an empty list passes null.
                getCameraFragment()?.setResourceForBackground(uris.firstOrNull())
            }
        }
    }

    /**
     * Stores the draft, then clears the whole back stack, including its first entry. When the
     * provider needs UI, its result callback calls this method again with the chosen draft.
     * Pending transactions are then run so getCameraFragment finds the new camera fragment before
     * its session is recreated.
     */
    override fun handleCurrentDraftChanged(selectedDraft: Draft) {
        viewModel.setCurrentDraft(selectedDraft)
        supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

        val contentProvider = viewModel.draftsContentProvider
        when (val result = contentProvider.requestContent(this, bundleOf())) {
            is ContentFeatureProvider.Result.RequestUi -> {
                contentProvider.handleResult(
                        hostComponent = WeakReference(this),
                        intent = result.intent,
                        block = { draft: Draft? ->
                            draft?.let {
                                handleCurrentDraftChanged(it)
                            }
                        }
                )
            }
            else -> {}
        }

        openCamera()
        supportFragmentManager.executePendingTransactions()
        getCameraFragment()?.recreateCurrentSession()
    }

    /**
     * Replaces the container with the fragment and tag given by the caller and adds it to the back
     * stack, so back returns to the screen that asked for the effect editor.
     */
    override fun handleOpenObjectEffectEditor(fragment: Fragment, tag: String) {
        supportFragmentManager.replaceFragment(
                fragment = fragment,
                tag = tag,
                containerViewId = R.id.videoCreationFragmentContainer,
                addToBackStack = true
        )
    }

    /**
     * Ignores both arguments: every call made on this activity uses slide_down for entering and
     * slide_up for exiting.
     */
    override fun overridePendingTransition(enterAnim: Int, exitAnim: Int) {
        super.overridePendingTransition(R.anim.slide_down, R.anim.slide_up)
    }
}
