/*
 * Debounces edits on a TextView: onTextChanged cancels the pending run and afterTextChanged posts
 * it again, so the callback fires only once delayMs passes with no further edits. When the view
 * detaches from its window, any pending run is cancelled and the attach listener is removed.
 */
package com.fenriro.sdk.core.ext

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

class DelayedTextListener(
    private val delayMs: Long,
    private val callback: (String) -> Unit,
    private val textView: TextView
) : TextWatcher {

    /**
     * Reads the text when it fires rather than when it was posted, so the callback gets the final
     * text after the last edit.
     */
    private val inputFinishedCallback = Runnable {
        callback(textView.text.toString())
    }

    private val onAttachStateChangeListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(view: View) = Unit

        override fun onViewDetachedFromWindow(view: View) = onDetachedFromWindow()
    }

    init {
        textView.addOnAttachStateChangeListener(onAttachStateChangeListener)
    }

    private fun onDetachedFromWindow() {
        with(textView) {
            removeCallbacks(inputFinishedCallback)
            removeOnAttachStateChangeListener(onAttachStateChangeListener)
        }
    }

    override fun afterTextChanged(s: Editable?) {
        textView.postDelayed(inputFinishedCallback, delayMs)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        textView.removeCallbacks(inputFinishedCallback)
    }
}
