/*
 * A bottom sheet dialog that lets the user set a volume with a seek bar and reports each change
 * and the dismissal to a host that implements Callback. The starting volume comes from the
 * arguments that newInstance writes. onAttach picks the callback from the parent fragment first
 * and then from the host context, and onDetach clears it. The views are wired only when the dialog
 * is shown, after the sheet's peek height has been set.
 */
package com.fenriro.android.sdk.ve.timeline.music

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.os.bundleOf
import com.fenriro.android.sdk.ve.timeline.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.android.synthetic.main.fragment_edit_volume.*
import kotlin.LazyThreadSafetyMode

class EditVolumeBottomSheet : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "EditVolumeBottomSheet"
        private const val EXTRA_VOLUME = "EXTRA_VOLUME"

        fun newInstance(volume: Int): EditVolumeBottomSheet {
            return EditVolumeBottomSheet().apply {
                arguments = bundleOf(EXTRA_VOLUME to volume)
            }
        }
    }

    private var callback: Callback? = null

    /**
     * Read on first use in initViews; requireArguments throws if the fragment was built without
     * arguments, so create it through newInstance.
     */
    private val volume by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getInt(EXTRA_VOLUME)
    }

    private fun initViews() {
        videoVolumeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // fromUser is not checked, so the assignment at the end of initViews also passes
            // through here when it changes the progress, updating the label and notifying the
            // host.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                videoVolumeValue.text = getString(R.string.edit_track_volume_percent, progress)
                callback?.onVolumeChanged(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit
            override fun onStopTrackingTouch(seekBar: SeekBar?) = Unit
        })

        // Set after the listener is attached so that the label and the host see the starting
        // value.
        videoVolumeSeekBar.progress = volume
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = when {
            parentFragment is Callback -> parentFragment as Callback
            // This branch covers both a null context and a context that is not a Callback; it logs
            // the case and leaves callback null, so volume changes and dismissal go unreported.
            this.context !is Callback -> {
                val tag = javaClass.simpleName
                val message = if (this.context == null) {
                    "Fragment not attached to host"
                } else {
                    "Can not get ${Callback::class.java.simpleName} callback"
                }
                Log.wtf(tag, message)
                null
            }
            else -> this.context as Callback
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // By show time the sheet has been measured, so using its measured height as the peek
            // height shows all of its content; initViews runs on every show.
            setOnShowListener {
                findViewById<View>(R.id.design_bottom_sheet)
                    ?.let { bottomSheet ->
                        BottomSheetBehavior.from(bottomSheet).peekHeight = bottomSheet.measuredHeight
                    }
                initViews()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_edit_volume, container, false)
    }

    override fun onDetach() {
        callback = null
        super.onDetach()
    }

    /**
     * The host is notified before super.onDismiss, while callback is still set.
     */
    override fun onDismiss(dialog: DialogInterface) {
        callback?.onEditVolumeBottomSheetDismissed()
        super.onDismiss(dialog)
    }

    interface Callback {
        fun onEditVolumeBottomSheetDismissed()
        fun onVolumeChanged(value: Int)
    }
}
