package com.fenriro.sdk.veui.ui.widget.gestures

import android.view.MotionEvent
import kotlin.math.atan2
import kotlin.math.sqrt

/**
 * Simple two-finger rotation gesture detector.
 */
internal class RotateGestureDetector(callback: ActionCallback) :
    AbstractGestureDetector() {
    /**
     * Vector between the two active pointers at gesture start; getAngle normalizes it in place,
     * which keeps its direction.
     */
    private var previousVector = Vector()
    private var currentVector = Vector()
    /**
     * Last angle passed to onRotate, so an unchanged angle is not reported twice.
     */
    private var previousRotation = 0f

    private val callback: ActionCallback = callback

    interface ActionCallback {
        /**
         * 2D rotation between the vector at the gesture start and the current one.
         *
         * @param delta Angle in degree.
         */
        @Suppress("EmptyFunctionBlock")
        fun onRotate(delta: Float) {}

        /**
         * Rotation gesture starts on this callback.
         */
        @Suppress("EmptyFunctionBlock")
        fun onStart() {
        }

        /**
         * Rotation gesture ends on this callback.
         */
        @Suppress("EmptyFunctionBlock")
        fun onEnd() {
        }
    }

    override fun onTouchEvent(event: MotionEvent) {
        when(event.actionMasked) {
            MotionEvent.ACTION_DOWN -> super.onTouchEvent(event)
            MotionEvent.ACTION_POINTER_DOWN -> {
                if (isInProgress) {
                    // Only handle events from the second pointer if we already have two of them.
                    // Collect PointerDown event.
                    onSecondPointerDown(event)
                } else {
                    // Handle first pointer.
                    onFirstPointerDown(event)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (isInProgress) {
                    // Pointers move to generate new event. Collect all changes.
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
        super.onTouchEvent(event)
        // Runs after super.onTouchEvent, so the start vector uses the active pointer ids as they
        // stand after this event.
        setVector(event, true)
        callback.onStart()
    }

    private fun onGestureComplete() {
        callback.onEnd()
        reset()
    }

    private fun onPointerMove(event: MotionEvent) {
        // Only the current vector is updated on moves, so the reported angle is the total rotation
        // since the gesture started. For example, a start vector (1, 0) and a current vector (0,
        // 1) give 90 degrees.
        setVector(event, false)
        // We have two pointers on the screen - calculate rotation.
        val rotation = Vector.getAngle(
            previousVector, currentVector
        )
        if (rotation != previousRotation) {
            previousRotation = rotation
            callback.onRotate(previousRotation)
        }
    }

    private fun onSecondPointerDown(event: MotionEvent) {
        // We have already active pointer -> new pointer means new gesture starts here.
        // Tell about the end of the old gesture.
        callback.onEnd()
        // Collect PointerDown event.
        super.onTouchEvent(event)
        // Set the starting vector of the new gesture.
        setVector(event, true)
        // Gesture rotation starts with second pointer down.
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
                // Gesture ends. Gesture restart has happened.
                callback.onEnd()
                val nextPointerId = event.getPointerId(newIndex)
                if (shiftFirstPointerActiveId) {
                    activePointerIdFirst = nextPointerId
                } else {
                    activePointerIdSecond = nextPointerId
                }
                // Set to whether the first slot was the one replaced.
                isFirstPointerActiveRecently = shiftFirstPointerActiveId
                callback.onStart()
                isInProgress = true
            }
            // If newIndex is < 0 then there is no way to support gesture. There is not enough fingers. We just ignore this event.
            // Set the previous vector to the new location.
            setVector(event, true)
        }

        // The gesture could not be continued with another pointer.
        if (gestureComplete) {
            // Calculate new previous vector to reset rotation for new gesture.
            setVector(event, true)
            // Keep the pointer that is still on the screen as the first active one.
            val nextPointerId =
                if (upPointerId == activePointerIdFirst) {
                    activePointerIdSecond
                } else {
                    activePointerIdFirst
                }
            // The surviving pointer id is read before reset() and written back after it, so it
            // stays the first active pointer.
            callback.onEnd()
            reset()
            activePointerIdFirst = nextPointerId
            isFirstPointerActiveRecently = true
        }
    }

    /**
     * Set the updated Vector according to the MotionEvent.
     *
     * @param curr Current called event with position of all pointers.
     * @param old  True to update the previous vector, false to update the current vector.
     */
    private fun setVector(curr: MotionEvent, old: Boolean) {
        // Both active ids must be present in the event, since an absent id gives index -1.
        val actualPointerIdx1 = curr.findPointerIndex(activePointerIdFirst)
        val actualPointerIdx2 = curr.findPointerIndex(activePointerIdSecond)
        val x1 = curr.getX(actualPointerIdx1)
        val y1 = curr.getY(actualPointerIdx1)
        val x2 = curr.getX(actualPointerIdx2)
        val y2 = curr.getY(actualPointerIdx2)
        val vector = if (old) previousVector else currentVector
        // Indexed assignment calls the set operator, so this stores (x2 - x1, y2 - y1) as the
        // vector from the first to the second pointer.
        vector[x2 - x1] = y2 - y1
    }

    override fun reset() {
        super.reset()
        previousRotation = 0f
        // Sets both components to zero through the set operator.
        previousVector[0f] = 0f
        currentVector[0f] = 0f
    }

    /**
     * Used for vector calculations.
     */
    private class Vector(private var x: Float,
                         private var y: Float) {

        constructor() : this(0f, 0f)

        operator fun set(x: Float, y: Float) {
            this.x = x
            this.y = y
        }

        /**
         * A zero-length vector gives NaN components, since 0f / 0f is NaN.
         */
        fun normalize() {
            val norm = sqrt((x * x + y * y).toDouble()).toFloat()
            x /= norm
            y /= norm
        }

        companion object {

            /**
             * Return rotation angle between two Vectors. Both vectors are normalized in place.
             *
             * @param first Vector between the pointers at the start.
             * @param second Vector between the pointers now.
             * @return Rotation angle between two Vectors in degree.
             */
            fun getAngle(first: Vector, second: Vector): Float {
                // Normalizing does not change the atan2 results, so previousVector stays a valid
                // start direction across repeated moves.
                first.normalize()
                second.normalize()
                // Each atan2 lies in (-π, π], so the difference, and the degrees returned, lie
                // between -360 and 360 and are not wrapped.
                val startAngle = atan2(first.y.toDouble(), first.x.toDouble()).toFloat()
                val endAngle = atan2(second.y.toDouble(), second.x.toDouble()).toFloat()
                // Radians to degrees.
                return ((endAngle - startAngle) * 57.29577951308232).toFloat()
            }
        }
    }
}
