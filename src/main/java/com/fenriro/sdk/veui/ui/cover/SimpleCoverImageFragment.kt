/*
 * Lets the user scrub a video with a seek bar to pick a cover frame, asks a shared view model to
 * capture it, and passes the outcome to a host callback. Tapping done starts the capture and
 * subscribes to the view model's cover events, and the observer drives a wait overlay and the done
 * button from them. A back press during capture stops it and unsubscribes instead of leaving the
 * screen. Export start and stop from outside lock and unlock the done button and back handling
 * together.
 */
package com.fenriro.sdk.veui.ui.cover

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.SeekBar
import androidx.activity.OnBackPressedCallback
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.fenriro.sdk.core.ui.Event
import com.fenriro.sdk.core.ui.SdkBaseFragment
import com.fenriro.sdk.core.ui.ext.setOneFirePerIntervalClickListener
import com.fenriro.sdk.core.ui.ext.showTopToast
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.data.CoverActionCallback
import com.fenriro.sdk.veui.domain.CoverDataState
import com.fenriro.sdk.veui.ui.OnExportHandler
import kotlinx.android.synthetic.main.fragment_simple_cover_image.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SimpleCoverImageFragment : SdkBaseFragment(), OnExportHandler {

    override val layoutId: Int = R.layout.fragment_simple_cover_image

    /**
     * Koin's sharedViewModel resolves this from the host activity, so other fragments of that
     * activity can see the same instance.
     */
    private val coverViewModel: CoverImageViewModel by sharedViewModel()

    private var actionCallback: CoverActionCallback? = null

    /*
    * Observers
    * */

    private val coverImageObserver: Observer<Event<CoverDataState>> by lazy(LazyThreadSafetyMode.NONE) {
        // The null branch skips events for which getContentIfNotHandled yields no content.
        Observer {
            when (val state = it.getContentIfNotHandled()) {
                is CoverDataState.Success -> {
                    showProgress(false)
                    // showProgress(false) above also re-enables the done button before the host
                    // takes the uri.
                    actionCallback?.onCoverNext(state.uri)
                }
                is CoverDataState.Progress -> {
                    coverImageWaitDialog.setText(
                        R.string.cover_progress_text
                    )
                    showProgress(true)
                }
                is CoverDataState.Stopped -> {
                    // Stopped only unlocks the screen and reports nothing.
                    coverImageDoneView.isEnabled = true
                    showProgress(false)
                    //No error handling
                }
                is CoverDataState.Failed -> {
                    coverImageDoneView.isEnabled = true
                    showProgress(false)
                    context?.showTopToast(getString(R.string.err_cover_image))
                }
                null -> Unit
            }
        }
    }

    /**
     * Starts enabled, so back presses reach handleBackPressed first.
     */
    private val onBackCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Disabling before forwarding keeps the dispatcher from routing the same press back
            // here. The callback then stays off until onExportStopped turns it on again.
            if (!handleBackPressed()) {
                // Disable ourselves
                isEnabled = false
                // let the activity process the back press
                activity?.onBackPressed()
            }
        }
    }


    /*
    * UI init
    * */

    private fun initViews() {

        coverImageDoneView.setOneFirePerIntervalClickListener {
            coverImageDoneView.isEnabled = false
            coverViewModel.takeCover()
            // Runs on every tap, but LiveData ignores a repeated observe with the same observer
            // and owner.
            coverViewModel.videoCoverData.observe(viewLifecycleOwner, coverImageObserver)
        }

        coverImageCancelView.setOneFirePerIntervalClickListener {
            actionCallback?.onCoverCancel()
        }


        coverImageSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // fromUser is ignored, so programmatic progress changes also move the video position.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) =
                coverViewModel.setVideoProgress(normalizeProgress(progress))

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

    }

    private fun normalizeProgress(progress: Int): Double {
        // Maps the bar to a fraction, e.g. progress 25 with max 100 gives 0.25.
        return progress.toDouble() / coverImageSeekBar.max
    }

    private fun showProgress(show: Boolean) {
        // The done button is always the inverse of the overlay, so it cannot be tapped while a
        // capture is shown as running.
        coverImageDoneView.isEnabled = !show
        coverImageWaitDialog.isVisible = show
    }

    override fun getInsetViews(): Sequence<View> =
        coverImageParentView.children.filter {
            // The surface and the wait overlay are left out of inset handling.
            it != coverImageSurfaceView && it != coverImageWaitDialog
        }

    fun handleBackPressed(): Boolean {
        val state = coverViewModel.videoCoverData.value?.peekContent()
        // Only a running capture is intercepted. Returning true tells the back callback the press
        // was consumed.
        return if (state == CoverDataState.Progress) {
            with(coverViewModel) {
                stopCoverProgress()
                videoCoverData.removeObserver(coverImageObserver)
            }
            true
        } else {
            false
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // check fragment attached to host fragment
        val parentFragment = parentFragment
        // The callback is taken from the parent fragment first, then from the host context,
        // otherwise it is null and the failure is logged.
        if (parentFragment is CoverActionCallback) {
            this.actionCallback = parentFragment
        } else if (getContext() !is CoverActionCallback) {
            when (getContext()) {
                null -> Log.wtf(
                    javaClass.simpleName,
                    "Fragment not attached to host"
                )
                else -> Log.wtf(
                    javaClass.simpleName,
                    "Can not get " + CoverActionCallback::class.java.simpleName + " callback"
                )
            }
            this.actionCallback = null
        } else {
            this.actionCallback = getContext() as CoverActionCallback
        }

        // Registered with this fragment as lifecycle owner, so the dispatcher drops it when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on every view teardown, even though the view model outlives this view.
        coverViewModel.releaseResources()
    }

    override fun onExportStarted() {
        coverImageDoneView.isEnabled = false
        // Turning the back callback off lets back presses go to other handlers while exporting.
        onBackCallback.isEnabled = false
    }

    override fun onExportStopped() {
        coverImageDoneView.isEnabled = true
        onBackCallback.isEnabled = true
    }

    /*
    * Lifecycle callbacks
    * */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hands over the surface holder before initViews attaches the seek bar listener that
        // drives playback.
        coverViewModel.setup(coverImageSurfaceView.holder)

        initViews()
    }

    companion object {

        @JvmStatic
        fun newInstance() = SimpleCoverImageFragment()

        const val TAG = "CoverImageFragment"
    }
}
