/*
 * Screen for picking a video cover: the user scrubs a thumbnail strip or picks a gallery photo,
 * then confirms to capture the cover. It uses the activity-scoped CoverImageViewModel, gives it
 * the surface holder in onViewCreated, then wires the buttons and observes LiveData for
 * thumbnails, the external photo and playback errors. Tapping done calls takeCover and attaches
 * coverImageObserver to videoCoverData, whose Progress, Success, Stopped and Failed states toggle
 * the wait dialog and the done button. Success goes to the CoverActionCallback found in onAttach,
 * while back presses and export start and stop events pause capture or the preview.
 */
package com.fenriro.sdk.veui.ui.cover

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.SurfaceView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.fenriro.sdk.core.domain.ImageLoader
import com.fenriro.sdk.core.domain.handleOneActionPerInterval
import com.fenriro.sdk.core.ui.Event
import com.fenriro.sdk.core.ui.SdkBaseFragment
import com.fenriro.sdk.core.ui.ext.nonNull
import com.fenriro.sdk.core.ui.ext.showTopToast
import com.fenriro.sdk.core.ui.widget.WaitDialogView
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.data.CoverActionCallback
import com.fenriro.sdk.veui.domain.CoverDataState
import com.fenriro.sdk.veui.ui.OnExportHandler
import com.fenriro.sdk.veui.ui.widget.ThumbnailPickerView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

class ExtendedCoverImageFragment : SdkBaseFragment(), OnExportHandler {

    companion object {
        const val TAG = "ExtendedCoverImageFragment"

        @JvmStatic
        fun newInstance(): ExtendedCoverImageFragment =
            ExtendedCoverImageFragment()
    }

    /**
     * Resolved in onAttach from the parent fragment, else from the host context; if neither
     * implements it, it stays null and cover success and cancel go nowhere.
     */
    private var actionCallback: CoverActionCallback? = null

    override val layoutId: Int =
        R.layout.fragment_extended_cover_image

    private val coverViewModel by sharedViewModel<CoverImageViewModel>()
    /**
     * parametersOf(this) passes this fragment to the ImageLoader definition when it is resolved.
     */
    private val imageLoader by inject<ImageLoader> { parametersOf(this) }

    /**
     * Registered as a property initializer, so it exists before the fragment is created, as the
     * Activity Result API requires; a cancelled pick gives null and is ignored.
     */
    private val choosePhotoFromGallery = registerForActivityResult(
        ActivityResultContracts.GetContent(),
        { uri: Uri? -> uri?.let(::onGalleryPhotoChosen) }
    )

    /**
     * One shared instance is kept so handleBackPressed can remove exactly this observer;
     * getContentIfNotHandled makes each state act once, so a re-attached observer does not replay
     * an old state.
     */
    private val coverImageObserver by lazy(LazyThreadSafetyMode.NONE) {
        Observer<Event<CoverDataState>> { event ->
            when (val eventContent = event.getContentIfNotHandled()) {
                is CoverDataState.Success -> {
                    showProgress(false)
                    actionCallback?.onCoverNext(eventContent.uri)
                }
                is CoverDataState.Progress -> {
                    // The wait dialog text is set before it is shown; showProgress(true) also
                    // disables done.
                    requireView().let { view ->
                        view.findViewById<WaitDialogView>(R.id.extendedCoverImageWaitDialog)
                            .setText(R.string.cover_progress_text)
                        showProgress(true)
                    }
                }
                is CoverDataState.Stopped -> {
                    // Stopped re-enables done, and showProgress(false) enables it again.
                    requireView().let { view ->
                        view.findViewById<TextView>(R.id.extendedCoverImageDoneButton).isEnabled = true
                        showProgress(false)
                    }
                }
                is CoverDataState.Failed -> {
                    requireView().let { view ->
                        view.findViewById<TextView>(R.id.extendedCoverImageDoneButton).isEnabled = true
                        showProgress(false)
                        context?.showTopToast(getString(R.string.err_cover_image))
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Enabled from the start, so it gets back presses while this fragment's lifecycle is active.
     */
    private val onBackCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!handleBackPressed()) {
                // Disabling first keeps the re-dispatched back press from landing in this callback
                // again.
                isEnabled = false
                activity?.onBackPressed()
            }
        }
    }

    private fun initViews() {
        requireView().let { view ->
            val actionHandler = coverViewModel.actionHandler

            view.findViewById<View>(R.id.extendedCoverImageDoneButton)
                .handleOneActionPerInterval(actionHandler) {
                    // Done is disabled at once; Success, Stopped or Failed turn it back on.
                    view.findViewById<TextView>(R.id.extendedCoverImageDoneButton).isEnabled = false
                    coverViewModel.takeCover()
                    // Observation starts only after a capture is requested, and it is attached
                    // again on each tap.
                    coverViewModel.videoCoverData.observe(viewLifecycleOwner, coverImageObserver)
                }

            view.findViewById<View>(R.id.extendedCoverImageCancelButton)
                .handleOneActionPerInterval(actionHandler) {
                    actionCallback?.onCoverCancel()
                }

            view.findViewById<View>(R.id.extendedCoverImageChooseGalleryButton)
                .handleOneActionPerInterval(actionHandler) {
                    choosePhotoFromGallery.launch("image/*")
                }

            view.findViewById<View>(R.id.extendedCoverImageDeleteCoverButton)
                .handleOneActionPerInterval(actionHandler) {
                    coverViewModel.removeExternalPhoto()
                }

            // thumbnailPickerActionCallback is declared lower down, but property initializers run
            // at construction, well before onViewCreated calls this.
            view.findViewById<ThumbnailPickerView>(R.id.extendedCoverImageThumbnailPicker)
                .actionCallback = thumbnailPickerActionCallback
        }
    }

    private fun observeData() {
        coverViewModel.externalPhotoData.nonNull().observe(viewLifecycleOwner) { photoUri ->
            val hasExternalPhoto = photoUri != Uri.EMPTY
            requireView().let { view ->
                view.findViewById<View>(R.id.extendedCoverImageDeleteCoverButton).isVisible =
                    hasExternalPhoto
                view.findViewById<View>(R.id.extendedCoverImageDeleteCoverBackground).isVisible =
                    hasExternalPhoto

                imageLoader.loadImage(
                    view.findViewById<ImageView>(R.id.extendedCoverImageExternalPhoto),
                    photoUri
                )

                view.findViewById<ThumbnailPickerView>(R.id.extendedCoverImageThumbnailPicker).isEnabled =
                    !hasExternalPhoto
            }
        }

        coverViewModel.thumbnailsMetaData.nonNull().observe(viewLifecycleOwner) { meta ->
            requireView().let { view ->
                view.findViewById<ThumbnailPickerView>(R.id.extendedCoverImageThumbnailPicker).setThumbsMeta(
                    meta
                )
            }
        }

        coverViewModel.thumbnailsBitmapData.nonNull().observe(viewLifecycleOwner) { indexedBitmap ->
            requireView().let { view ->
                view.findViewById<ThumbnailPickerView>(R.id.extendedCoverImageThumbnailPicker).setIndexedThumbBitmap(
                    indexedBitmap
                )
            }
        }

        // Each playback error event is shown as a toast only once.
        coverViewModel.playbackError.nonNull().observe(viewLifecycleOwner, Observer { errorMessage ->
            errorMessage?.getContentIfNotHandled()?.let { msg ->
                context?.showTopToast(msg)
            }
        })
    }

    private fun onGalleryPhotoChosen(uriAsString: Uri) {
        val contentResolver = requireContext().contentResolver

        // The content resolver lets the view model read the picked URI; a false result shows the
        // not-supported toast.
        if (!coverViewModel.onExternalPhotoChosen(uriAsString, contentResolver)) {
            context?.showTopToast(getString(R.string.err_file_not_supported))
        }
    }

    /**
     * Done and the wait dialog always take opposite states.
     */
    private fun showProgress(show: Boolean) {
        requireView().let { view ->
            view.findViewById<TextView>(R.id.extendedCoverImageDoneButton).isEnabled = !show
            view.findViewById<View>(R.id.extendedCoverImageWaitDialog).isVisible = show
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The parent fragment wins over the host context when both implement the callback.
        actionCallback = when {
            parentFragment is CoverActionCallback -> parentFragment as CoverActionCallback
            this.context is CoverActionCallback -> this.context as CoverActionCallback
            else -> {
                val tag = javaClass.simpleName
                val msg = if (this.context == null) {
                    "Fragment not attached to host"
                } else {
                    "Can not get ${CoverActionCallback::class.java.simpleName} callback"
                }
                // Log.wtf reports the missing callback without throwing, so the screen stays
                // usable.
                Log.wtf(tag, msg)
                null
            }
        }

        // Bound to this fragment's lifecycle, so the dispatcher drops the callback when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model gets the surface holder before the buttons and observers are wired.
        coverViewModel.setup(view.findViewById<SurfaceView>(R.id.extendedCoverImageSurfaceView).holder)
        initViews()
        observeData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with setup in onViewCreated, so each view gets one setup and one release.
        coverViewModel.releaseResources()
    }

    /**
     * Only the parent ConstraintLayout is handed out for insets.
     */
    override fun getInsetViews(): Sequence<View> =
        sequenceOf(requireView().findViewById<ConstraintLayout>(R.id.extendedCoverImageParentView))

    // Stops a running cover capture; otherwise drops the chosen external photo and lets back go through.
    fun handleBackPressed(): Boolean =
        coverViewModel.videoCoverData.value?.peekContent().let { dataState ->
            val isTakePhotoProgress = dataState == CoverDataState.Progress
            // peekContent reads the state without consuming it; a null value, meaning no capture
            // has started, does not count as Progress.
            if (isTakePhotoProgress) {
                coverViewModel.stopCoverProgress()
                // After this, capture states stop reaching the screen until done is tapped again,
                // which re-attaches the observer.
                coverViewModel.videoCoverData.removeObserver(coverImageObserver)
                // True consumes the back press, so the screen stays open.
                return true
            }
            // With no capture running, the external photo is dropped and false tells
            // onBackCallback to pass back on.
            coverViewModel.removeExternalPhoto()
            return false
        }

    /**
     * Export start hides the preview surface and stops the thumbnail thread; disabling done keeps
     * a capture from starting during export.
     */
    override fun onExportStarted() {
        requireView().let { view ->
            view.findViewById<View>(R.id.extendedCoverImageSurfaceView).isVisible = false
            coverViewModel.stopVideoThumbsThread()
            view.findViewById<TextView>(R.id.extendedCoverImageDoneButton).isEnabled = false
        }
    }

    /**
     * forceInvalidate redraws the thumbnail strip, whose thread was stopped at export start,
     * before done and the preview return.
     */
    override fun onExportStopped() {
        requireView().let { view ->
            view.findViewById<ThumbnailPickerView>(R.id.extendedCoverImageThumbnailPicker).forceInvalidate()
            view.findViewById<TextView>(R.id.extendedCoverImageDoneButton).isEnabled = true
            view.findViewById<View>(R.id.extendedCoverImageSurfaceView).isVisible = true
        }
    }

    private val thumbnailPickerActionCallback = object : ThumbnailPickerView.ActionCallback {

        // The count of thumbnails that fit one screen goes to the view model, which produces
        // thumbnailsMetaData and bitmaps for the picker.
        override fun onLoadThumbs(imagesCountPerScreen: Int) {
            coverViewModel.setThumbParams(imagesCountPerScreen)
        }

        // Scrubbing the picker moves the video preview to positionMs.
        override fun onPositionChanged(positionMs: Long) {
            coverViewModel.setVideoPosition(positionMs)
        }
    }
}
