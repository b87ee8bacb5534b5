package com.fenriro.sdk.veui.ui.widget.gestures

import android.view.MotionEvent
import androidx.annotation.CallSuper

/**
 * Tracks up to two active pointer ids through a gesture. Subclasses read and replace them, and
 * reset() clears them.
 */
internal abstract class AbstractGestureDetector {
    @JvmField protected var activePointerIdFirst = MotionEvent.INVALID_POINTER_ID
    @JvmField protected var activePointerIdSecond = MotionEvent.INVALID_POINTER_ID
    /**
     * True while only the first pointer has gone down. When a third pointer arrives, it decides
     * whether the first or second id is kept.
     */
    @JvmField protected var isFirstPointerActiveRecently = false
    @JvmField protected var isInProgress = false

    protected fun getActivePointerIdFirst(): Int {
        return activePointerIdFirst
    }

    protected fun setActivePointerIdFirst(activePointerIdFirst: Int) {
        this.activePointerIdFirst = activePointerIdFirst
    }

    protected fun getActivePointerIdSecond(): Int {
        return activePointerIdSecond
    }

    protected fun setActivePointerIdSecond(activePointerIdSecond: Int) {
        this.activePointerIdSecond = activePointerIdSecond
    }

    protected fun setFirstPointerActiveRecently(isFirstPointerActiveRecently: Boolean) {
        this.isFirstPointerActiveRecently = isFirstPointerActiveRecently
    }

    /**
     * Finds the index of a pointer in the `event` other than the excluded ones.
     *
     * @param event the [MotionEvent] in which the pointer will be searched.
     * @param originalPointerId the id of a pointer to be excluded from the search.
     * @param anotherIndex the index of another pointer to be excluded from the search.
     * @return pointer index, or -1 if there is no such pointer in the `event`.
     */
    protected fun findAlternatePointerIndex(event: MotionEvent, originalPointerId: Int, anotherIndex: Int): Int {
        val pointersCount = event.pointerCount
        val originalIndex = event.findPointerIndex(originalPointerId)
        val index: Int
        if (pointersCount > 0) {
            index = pointersCount
        } else {
            return -1
        }
        // Returns the lowest index not excluded. With 3 pointers, originalIndex 0 and anotherIndex
        // 1, the result is 2. If originalPointerId is absent, findPointerIndex gives -1, so only
        // anotherIndex is skipped.
        for (i in 0 until index) {
            if (i != anotherIndex && i != originalIndex) {
                return i
            }
        }
        return -1
    }

    /**
     * DOWN records the first pointer. The next POINTER_DOWN starts the gesture and any later one
     * rearranges the pointers. UP or CANCEL resets everything, and MOVE and POINTER_UP change
     * nothing here.
     */
    open fun onTouchEvent(event: MotionEvent) {
        val actionMasked = event.actionMasked
        if (actionMasked != MotionEvent.ACTION_DOWN) {
            if (actionMasked != MotionEvent.ACTION_POINTER_DOWN) {
                if (actionMasked == MotionEvent.ACTION_UP
                    || actionMasked == MotionEvent.ACTION_CANCEL
                ) {
                    reset()
                }
            } else if (isInProgress()) {
                rearrangePointers(event)
            } else {
                onSecondPointerDown(event)
            }
        } else {
            onFirstPointerDown(event)
        }
    }

    /**
     * Triggers when only the first pointer is added on the screen.
     *
     * @param event the [MotionEvent] in which come from [.onTouchEvent].
     */
    private fun onFirstPointerDown(event: MotionEvent) {
        activePointerIdFirst = event.getPointerId(0)
        isFirstPointerActiveRecently = true
    }

    /**
     * Triggers when the second pointer is added on the screen besides the first one.
     *
     * @param event the [MotionEvent] in which come from [.onTouchEvent].
     */
    private fun onSecondPointerDown(event: MotionEvent) {
        val pointerIndexFirst = event.findPointerIndex(activePointerIdFirst)
        val pointerIndexSecond = event.actionIndex
        activePointerIdSecond = event.getPointerId(event.actionIndex)
        // The recorded first pointer is gone from the event, or it coincides with the new one, so
        // another pointer takes its place.
        if (pointerIndexFirst < 0 || pointerIndexFirst == pointerIndexSecond) {
            val alternatePointerId = event.getPointerId(findAlternatePointerIndex(event, activePointerIdFirst, -1))
            activePointerIdFirst = alternatePointerId
        }
        isFirstPointerActiveRecently = false
        isInProgress = true
    }

    @CallSuper
    protected open fun reset() {
        isInProgress = false
        activePointerIdFirst = MotionEvent.INVALID_POINTER_ID
        activePointerIdSecond = MotionEvent.INVALID_POINTER_ID
    }

    /**
     * Triggers when any extra pointer(but not the first or second) is added on the screen.
     *
     * @param event the [MotionEvent] in which come from [.onTouchEvent].
     */
    private fun rearrangePointers(event: MotionEvent) {
        val pointerCurrentFirst = activePointerIdFirst
        val pointerCurrentSecond = activePointerIdSecond
        // reset() clears the ids and the in-progress flag, so the current ids are copied before it
        // runs.
        reset()
        // If the first pointer was last alone on screen, it is kept. Otherwise the previous second
        // pointer is kept. The newly added pointer becomes the second.
        activePointerIdFirst = if (isFirstPointerActiveRecently) {
            pointerCurrentFirst
        } else {
            pointerCurrentSecond
        }
        activePointerIdSecond = event.getPointerId(event.actionIndex)
        isFirstPointerActiveRecently = false
        if (event.findPointerIndex(activePointerIdFirst) < 0
            || activePointerIdFirst == activePointerIdSecond
        ) {
            activePointerIdFirst = event.getPointerId(findAlternatePointerIndex(event, activePointerIdSecond, -1))
        }
        isInProgress = true
    }

    fun isInProgress(): Boolean {
        return isInProgress
    }

    protected fun setInProgress(isInProgress: Boolean) {
        this.isInProgress = isInProgress
    }

    companion object {
        /**
         * Measured in pixels against the change on a single axis.
         */
        private const val MOVE_THRESHOLD = 5

        /**
         * Minimum distance a pointer has to travel to count as moved.
         *
         * @return integer meaning pixels.
         */
        @JvmStatic
        protected val moveThreshold: Int
            get() = MOVE_THRESHOLD
    }
}
