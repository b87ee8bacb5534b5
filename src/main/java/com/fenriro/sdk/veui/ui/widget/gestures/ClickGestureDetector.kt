package com.fenriro.sdk.veui.ui.widget.gestures

import android.view.MotionEvent

/**
 * A gesture detector that detects single click.
 *
 * @constructor Creates an instance of this detector.
 * @property callback a callback to be called upon certain action.
 */
internal class ClickGestureDetector(
        private val callback: ActionCallback
) : AbstractGestureDetector() {
    /**
     * A click fires on ACTION_UP unless the pointer moved beyond moveThreshold on either axis
     * after DOWN. This detector never marks itself in progress.
     */
    private var initialX = 0f
    private var initialY = 0f
    private var isPositionChanged = false

    override fun onTouchEvent(event: MotionEvent) {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> onFirstPointerDown(event)
            MotionEvent.ACTION_POINTER_DOWN -> { /* stub */
            }
            MotionEvent.ACTION_MOVE -> onPointerMove(event)
            MotionEvent.ACTION_UP -> onPointerUp()
            MotionEvent.ACTION_CANCEL -> { /* stub */
            }
            else -> { /* stub */
            }
        }
    }

    /**
     * Triggers when only the first pointer is added on the screen.
     *
     * @param event the [android.view.MotionEvent] in which come from [.onTouchEvent].
     */
    private fun onFirstPointerDown(event: MotionEvent) {
        isPositionChanged = false
        initialX = event.x
        initialY = event.y
    }

    /**
     * Triggers when a pointer is moved.
     *
     * @param event the [android.view.MotionEvent] in which come from [.onTouchEvent].
     */
    private fun onPointerMove(event: MotionEvent) {
        val deltaX = event.x - initialX
        val deltaY = event.y - initialY
        // The comparison is strict, so a move of exactly 5 px still counts as a click. event.x and
        // event.y read pointer index 0.
        if (Math.abs(deltaX) > moveThreshold || Math.abs(deltaY) > moveThreshold) {
            isPositionChanged = true
        }
    }

    /**
     * Triggers when no pointers are on the screen.
     *
     */
    private fun onPointerUp() {
        // CANCEL never reaches this method, so a cancelled touch produces no click.
        if (!isPositionChanged) {
            callback.onClick()
        }
    }

    /**
     * Callback for the results of [ClickGestureDetector].
     *
     */
    interface ActionCallback {
        fun onClick()
    }
}
