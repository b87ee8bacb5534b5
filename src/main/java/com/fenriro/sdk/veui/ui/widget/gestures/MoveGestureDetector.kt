package com.fenriro.sdk.veui.ui.widget.gestures

import android.view.MotionEvent

/**
 * A gesture detector that detects move/drag gesture.
 *
 * @constructor Creates an instance of this detector.
 * @property callback a callback to be called upon certain action.
 */
internal class MoveGestureDetector(
    private val callback: ActionCallback
) : AbstractGestureDetector() {
    private var initialX = 0f
    private var initialY = 0f
    private var activePointerId = MotionEvent.INVALID_POINTER_ID

    /**
     * Follows a single pointer. Extra pointers going down are ignored.
     */
    override fun onTouchEvent(event: MotionEvent) {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> onFirstPointerDown(event)
            MotionEvent.ACTION_POINTER_DOWN -> { /* stub */
            }
            MotionEvent.ACTION_MOVE -> onPointerMove(event)
            MotionEvent.ACTION_POINTER_UP -> onPointerUp(event)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> reset()
        }
    }

    /**
     * Triggers when only the first pointer is added on the screen.
     *
     * @param event the [android.view.MotionEvent] in which come from [.onTouchEvent].
     */
    private fun onFirstPointerDown(event: MotionEvent) {
        initialX = event.x
        initialY = event.y
        activePointerId = event.getPointerId(0)
    }

    /**
     * Triggers when any pointer is moved.
     *
     * @param event the [android.view.MotionEvent] in which come from [.onTouchEvent].
     */
    private fun onPointerMove(event: MotionEvent) {
        val index = event.findPointerIndex(activePointerId)
        // The tracked pointer is no longer in this event, so there is nothing to measure.
        if (index == -1) return
        val deltaX = event.getX(index) - initialX
        val deltaY = event.getY(index) - initialY

        // Once the move has started, every later move is reported, even below the threshold.
        // Deltas are measured from the initial point, not from the previous event. For a start at
        // (100, 100) and a pointer at (103, 108), deltaY 8 exceeds 5, so onMove(3, 8, …) fires.
        if (isInProgress()
            || (Math.abs(deltaX) > moveThreshold)
            || (Math.abs(deltaY) > moveThreshold)
        ) {
            setInProgress(true)
            // rawX and rawY belong to pointer index 0, which is not necessarily the tracked
            // pointer.
            callback.onMove(deltaX, deltaY, event.rawX, event.rawY)
        }
    }

    /**
     * Triggers when a pointer other than the last one goes up.
     *
     * @param event the [android.view.MotionEvent] in which come from [.onTouchEvent].
     */
    private fun onPointerUp(event: MotionEvent) {
        // Despite its name, pointerId holds an index. This acts only when the tracked pointer lifts,
        // and tracking moves to the lowest remaining index. The origin is reset to that pointer's
        // position so the deltas restart from zero instead of jumping.
        if (event.getPointerId(event.actionIndex) != activePointerId) return
        val pointerId = findAlternatePointerIndex(event, MotionEvent.INVALID_POINTER_ID, event.actionIndex)
        if (pointerId >= 0) {
            initialX = event.getX(pointerId)
            initialY = event.getY(pointerId)
            activePointerId = event.getPointerId(pointerId)
        }
    }

    /**
     * Do reset the state.
     *
     */
    override fun reset() {
        // Clears the in-progress flag, so the next move must pass the threshold again.
        super.reset()
        activePointerId = MotionEvent.INVALID_POINTER_ID
        initialX = 0f
        initialY = 0f
    }

    /**
     * Callback for the results of [MoveGestureDetector].
     *
     */
    interface ActionCallback {
        /**
         * Called when the active pointer is moved.
         *
         * @param moveX   the distance between initial and last X positions of the first active pointer
         * @param moveY   the distance between initial and last Y positions of the first active pointer
         * @param fingerX the raw X position of the finger
         * @param fingerY the raw Y position of the finger
         */
        fun onMove(moveX: Float, moveY: Float, fingerX: Float, fingerY: Float)
    }
}
