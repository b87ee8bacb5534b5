/*
 * Observes trimmer result events and sends each delivered Success, Progress or Failure to an open
 * hook that subclasses override. Before calling doOnFailure, it turns the failure's exception into
 * a Failure. That Failure carries a localized message and a flag that says whether a reset is
 * needed. The Context is held weakly, so messages become null once it is gone.
 */
package com.fenriro.sdk.veui.ui

import android.content.Context
import androidx.lifecycle.Observer
import com.fenriro.sdk.core.ui.Event
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.data.InvalidTrimmerDurationException
import com.fenriro.sdk.veui.data.NoSpaceLeftException
import com.fenriro.sdk.veui.data.StoppedTrimmerTaskException
import com.fenriro.sdk.veui.ui.trimmer.VideoTrimmerViewModel
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

internal open class TrimmerResultObserver(
    context: Context,
    private val minVideoDurationMs: Long,
    private val maxVideoDurationMs: Long
) : Observer<Event<VideoTrimmerViewModel.TrimmerResult>> {

    /**
     * Held weakly so the observer does not keep the Context alive; once it is collected, every
     * message in parseFailureException is null.
     */
    private val contextWrapper: WeakReference<Context> = WeakReference(context)

    open fun doOnProgress() {
        // do nothing, should be overridden in any descendants
    }

    open fun doOnSuccess(successResult: VideoTrimmerViewModel.TrimmerResult.Success) {
        // do nothing, should be overridden in any descendants
    }

    open fun doOnFailure(failure: Failure) {
        // do nothing, should be overridden in any descendants. Reset possibly is required to clean up resources.
    }

    override fun onChanged(result: Event<VideoTrimmerViewModel.TrimmerResult>?) {
        // A null event, or null content from getContentIfNotHandled, reaches the null branch, and
        // no hook runs.
        val resultValue = result?.getContentIfNotHandled()
        when (resultValue) {
            is VideoTrimmerViewModel.TrimmerResult.Success -> doOnSuccess(resultValue)
            is VideoTrimmerViewModel.TrimmerResult.Progress -> doOnProgress()
            is VideoTrimmerViewModel.TrimmerResult.Failure -> {
                val trimFailure = parseFailureException(resultValue.reason)
                doOnFailure(trimFailure)
            }
            null -> {}
        }
    }

    /**
     * Only StoppedTrimmerTaskException asks for a reset, and it carries no message. A null
     * exception or any unrecognized type gets the internal-error text.
     */
    private fun parseFailureException(exception: Exception?): Failure {
        return when (exception) {
            is NoSpaceLeftException -> {
                val errMessage = contextWrapper.get()?.getString(R.string.err_no_space_left)
                Failure(errMessage, requireReset = false)
            }
            is InvalidTrimmerDurationException -> {
                val errMessage = contextWrapper.get()?.run {
                    // The limits are shown in whole seconds, truncated, so a 1500 ms minimum and a
                    // 60000 ms maximum appear as 1 and 60.
                    getString(
                        R.string.err_trimmer_invalid_duration,
                        TimeUnit.MILLISECONDS.toSeconds(minVideoDurationMs),
                        TimeUnit.MILLISECONDS.toSeconds(maxVideoDurationMs)
                    )
                }
                Failure(errMessage, false)
            }
            is StoppedTrimmerTaskException -> {
                Failure(null, requireReset = true)
            }
            else -> {
                val errMessage = contextWrapper.get()?.getString(R.string.err_trimmer_internal)
                Failure(errMessage, requireReset = false)
            }
        }
    }

    /**
     * The message is null when there is no text for the case or the Context is gone. requireReset
     * tells doOnFailure whether resources need resetting.
     */
    data class Failure(val message: String?, val requireReset: Boolean)
}
