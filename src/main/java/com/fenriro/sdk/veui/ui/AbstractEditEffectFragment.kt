/*
 * Base for effect-editing fragments that follows the keyboard height. From onViewCreated until
 * onDestroyView, a global layout listener sits on the activity's decor view. On each layout pass
 * it runs doBeforeOnGlobalLayout and measures the space below the visible window frame. It calls
 * doAfterOnGlobalLayout only when that height differs from the last one seen.
 */
package com.fenriro.sdk.veui.ui

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import com.fenriro.sdk.core.ui.SdkBaseFragment

abstract class AbstractEditEffectFragment : SdkBaseFragment() {

    companion object {
        const val EXTRA_EFFECT_UUID = "EXTRA_EFFECT_UUID"
    }

    protected open val doBeforeOnGlobalLayout: () -> Unit = {}
    protected open val doAfterOnGlobalLayout: (height: Int) -> Unit = {}

    abstract fun onDoneClickInternal()

    /**
     * Removes the listener that onViewCreated added.
     */
    override fun onDestroyView() {
        activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(
            globalLayoutListener
        )
        super.onDestroyView()
    }

    private val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        private var previousValue = 0

        // Height is the fragment view's height minus the bottom of the visible display frame, and
        // 0 when there is no view.
        private fun getKeyboardHeight(): Int =
            view?.run {
                val r = Rect()
                getWindowVisibleDisplayFrame(r)
                height - r.bottom
            } ?: 0

        override fun onGlobalLayout() {
            doBeforeOnGlobalLayout()
            val currentValue = getKeyboardHeight()

            // previousValue starts at 0, so the after-callback first fires when a nonzero height
            // appears.
            if (currentValue == previousValue) {
                return
            }
            previousValue = currentValue

            doAfterOnGlobalLayout(currentValue)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(
            globalLayoutListener
        )
    }
}
