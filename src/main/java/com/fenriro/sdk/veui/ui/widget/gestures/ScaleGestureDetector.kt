package com.fenriro.sdk.veui.ui.widget.gestures

import android.view.MotionEvent
import kotlin.math.hypot

/**
 * Simple two-finger scale gesture detector.
 */
internal class ScaleGestureDetector(callback: ActionCallback) :
    AbstractGestureDetector() {

    /**
     * Copies made with MotionEvent.obtain belong to this class and are recycled on replacement or
     * reset.
     */
    private var previousEvent: MotionEvent? = null
    private var currentEvent: MotionEvent? = null
    /**
     * Ratio of the current distance between the active pointers to their distance in [previousEvent].
     */
    private var currentScale = 0f
    /**
     * Last value passed to onScale, so an unchanged scale is not reported twice.
     */
    private var previousScale = 0f

    private val callback: ActionCallback = callback

    interface ActionCallback {
        /**
         * Called when a scale gesture starts.
         */
        @Suppress("EmptyFunctionBlock")
        fun onStart() {
        }

        /**
         * Called when the scale factor changes.
         * Scale factor of 1.0 results in no scaling, values between 0 and 1 will reduce size and values greater than 1.0
         * will increase itemView size.
         */
        @Suppress("EmptyFunctionBlock")
        fun onScale(scale: Float) {}

        /**
         * Called when a scale gesture ends.
         */
        @Suppress("EmptyFunctionBlock")
        fun onEnd() {}
    }

    override fun onTouchEvent(event: MotionEvent) {
        when (event.actionMasked) {
            // Every new event stream starts with no stored events and zero scales.
            MotionEvent.ACTION_DOWN -> {
                // Reset to initial position for every new event stream.
                reset()
                super.onTouchEvent(event)
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                if (isInProgress) {
                    // Collect PointerDown event.
                    onSecondPointerDown(event)
                } else {
                    // Handle first pointer.
                    onFirstPointerDown(event)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (isInProgress) {
                    onPointerMove(event)
                }
            }
            MotionEvent.ACTION_POINTER_UP -> {
                if (isInProgress) {
                    // Pointer has been removed. At least one pointer is left on the screen. Collect PointerUp event.
                    onSecondPointerUp(event)
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                if (isInProgress) {
                    onGestureComplete()
                }
            }
            else -> super.onTouchEvent(event)
        }
    }

    private fun onFirstPointerDown(event: MotionEvent) {
        previousEvent?.recycle()
        // A copy is kept because the framework may reuse the dispatched event after this call
        // returns.
        previousEvent = MotionEvent.obtain(event)

        super.onTouchEvent(event)
        // With previousEvent equal to this event, the ratio is 1 unless the two pointers share a
        // position.
        evaluateScale(event)
        callback.onStart()
    }

    private fun onGestureComplete() {
        callback.onEnd()
        reset()
    }

    private fun onPointerMove(event: MotionEvent) {
        evaluateScale(event)
        // The scale is measured against the start distance and is not incremental. For example,
        // pointers 200 px apart at the start and 300 px apart now report 1.5.
        if (currentScale != previousScale) {
            callback.onScale(currentScale)
            previousScale = currentScale
        }
    }

    private fun onSecondPointerDown(event: MotionEvent) {
        // We have already active pointer -> new pointer means new gesture starts here.
        // Tell about the end of the old gesture.
        callback.onEnd()
        // Collect PointerDown event.
        super.onTouchEvent(event)
        // We have new current gesture. Save the event.
        previousEvent?.recycle()
        previousEvent = MotionEvent.obtain(event)
        // Evaluate scale factor to fill previous value.
        evaluateScale(event)
        // Gesture scaling is started up.
        callback.onStart()
    }

    private fun onSecondPointerUp(event: MotionEvent) {
        var gestureComplete = true
        // Determine new actualPointerId.
        val pointerCount = event.pointerCount
        val upIndex = event.actionIndex
        val upPointerId = event.getPointerId(upIndex)
        if (pointerCount > 2) {
            // Here we still have more than two pointer. Define which one and determine if it's possible
            // to continue gesture.
            val shiftFirstPointerActiveId = upPointerId == activePointerIdFirst
            val newIndex = findAlternatePointerIndex(
                event,
                if (shiftFirstPointerActiveId) activePointerIdSecond else activePointerIdFirst,
                upIndex
            )

            // newIndex >= 0 means we still have enough fingers on the screen to detect some gestures.
            if (newIndex >= 0) {
                // Let's shift the pointers. Gesture goes on. One new finger replaces the pointerUp one.
                gestureComplete = false
                // Previous gesture scaling is end.
                callback.onEnd()
                val nextPointerId = event.getPointerId(newIndex)
                if (shiftFirstPointerActiveId) {
                    activePointerIdFirst = nextPointerId
                } else {
                    activePointerIdSecond = nextPointerId
                }
                isFirstPointerActiveRecently = shiftFirstPointerActiveId
                callback.onStart()
                isInProgress = true
            }
            // If newIndex is < 0 then there is no way to support gesture. There is not enough fingers. We just ignore this event.

            // Replace previousEvent to fill current situation.
            previousEvent?.recycle()
            // Scale after the pointer change is measured from the positions in this event.
            previousEvent = MotionEvent.obtain(event)
            // Evaluate scale factor to fill previous value.
            evaluateScale(event)
        }
        // The gesture could not be continued with another pointer.
        if (gestureComplete) {
            evaluateScale(event)
            // Keep the pointer that is still on the screen as the first active one.
            val nextPointerId =
                if (upPointerId == activePointerIdFirst) {
                    activePointerIdSecond
                } else {
                    activePointerIdFirst
                }

            //  Gesture scaling is end
            callback.onEnd()
            // The surviving pointer id is read before reset() and written back after it, so it
            // stays the first active pointer.
            reset()
            activePointerIdFirst = nextPointerId
            isFirstPointerActiveRecently = true
        }
    }

    /**
     * Both copies are recycled and nulled, so evaluateScale skips the ratio until a new start
     * event exists.
     */
    override fun reset() {
        super.reset()
        currentEvent?.recycle()
        previousEvent?.recycle()
        currentEvent = null
        previousEvent = null
        currentScale = 0f
        previousScale = 0f
    }

    /**
     * Evaluate the values for currentScale value according to input MotionEvent.
     *
     * @param event MotionEvent that will be used to evaluate scale factor.
     */
    private fun evaluateScale(event: MotionEvent) {
        // Replace the current event with a copy of the new one.
        currentEvent?.recycle()
        currentEvent = MotionEvent.obtain(event)
        // Scale factor is diff current span / previous span.
        if (previousEvent != null) {
            // Both active ids must be present in both events, since an absent id gives index -1.
            val actualPointerIdx1 = previousEvent!!.findPointerIndex(activePointerIdFirst)
            val actualPointerIdx2 = previousEvent!!.findPointerIndex(activePointerIdSecond)
            val actualPointer1fEndIdx = currentEvent!!.findPointerIndex(activePointerIdFirst)
            val actualPointer2fEndIdx = currentEvent!!.findPointerIndex(activePointerIdSecond)
            val xPointer1Start = previousEvent!!.getX(actualPointerIdx1)
            val yPointer1Start = previousEvent!!.getY(actualPointerIdx1)
            val xPointer2Start = previousEvent!!.getX(actualPointerIdx2)
            val yPointer2Start = previousEvent!!.getY(actualPointerIdx2)
            val xPointer1End = currentEvent!!.getX(actualPointer1fEndIdx)
            val yPointer1End = currentEvent!!.getY(actualPointer1fEndIdx)
            val xPointer2End = currentEvent!!.getX(actualPointer2fEndIdx)
            val yPointer2End = currentEvent!!.getY(actualPointer2fEndIdx)
            val previousDistance = hypot(
                (xPointer1Start - xPointer2Start).toDouble(),
                (yPointer1Start - yPointer2Start).toDouble()
            ).toFloat()
            val currentDistance = hypot(
                (xPointer1End - xPointer2End).toDouble(),
                (yPointer1End - yPointer2End).toDouble()
            ).toFloat()
            // For example, 100 px at the start and 150 px now give 1.5. A start distance of zero
            // gives Infinity, or NaN when both distances are zero.
            currentScale = currentDistance / previousDistance
        }
    }
}
