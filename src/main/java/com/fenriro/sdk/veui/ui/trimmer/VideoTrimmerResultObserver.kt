/*
 * Drives the trimmer fragment's UI from trimmer results: progress shows the wait dialog with
 * loading text, success passes ranges and track info to the action callback, and failure hides the
 * dialog, toasts any message and resets state if required.
 */
package com.fenriro.sdk.veui.ui.trimmer

import android.content.Context
import android.view.View
import com.fenriro.sdk.core.ui.ext.showTopToast
import com.fenriro.sdk.core.ui.widget.WaitDialogView
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.ui.TrimmerResultObserver

internal class VideoTrimmerResultObserver(
    private val fragment: VideoTrimmerFragment,
    context: Context,
    minVideoDurationMs: Long,
    maxVideoDurationMs: Long,
) : TrimmerResultObserver(context, minVideoDurationMs, maxVideoDurationMs) {

    override fun doOnProgress() {
        // view!! throws if the fragment has no view, so results must arrive while it exists.
        fragment.view!!.findViewById<View>(R.id.trimmerWaitDialog).visibility = View.VISIBLE
        fragment.view!!.findViewById<WaitDialogView>(R.id.trimmerWaitDialog).setText(R.string.alert_loading)
    }

    override fun doOnSuccess(success: VideoTrimmerViewModel.TrimmerResult.Success) {
        // With no callback set, success does nothing and the wait dialog stays shown.
        this.fragment.actionCallback?.onTrimmerOpenEditor(
            success.videoRecordRanges,
            success.trackInfoList
        )
    }

    override fun doOnFailure(failure: Failure) {
        fragment.view!!.findViewById<View>(R.id.trimmerWaitDialog).visibility = View.GONE
        failure.message?.let { fragment.context?.showTopToast(it) }
        if (failure.requireReset) {
            fragment.resetState()
        }
    }
}
