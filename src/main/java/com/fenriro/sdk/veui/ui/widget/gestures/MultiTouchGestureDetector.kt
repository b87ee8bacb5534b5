package com.fenriro.sdk.veui.ui.widget.gestures

import android.view.MotionEvent

/**
 * Composition of detectors.
 *
 */
internal class MultiTouchGestureDetector(
    private val callback: ActionCallback
) {
    private val rotateDetector: RotateGestureDetector
    private val moveDetector: MoveGestureDetector
    private val scaleDetector: ScaleGestureDetector
    private val clickDetector: ClickGestureDetector

    /**
     * Set by any scale, move or rotate value callback. It stops a touch that changes nothing from
     * producing onStart. It is cleared only when a started phase ends.
     */
    private var isChanged = false
    private var isAnyGestureInProgress = false

    init {
        scaleDetector = ScaleGestureDetector(object : ScaleGestureDetector.ActionCallback {
            override fun onStart() {
                callback.onScaleStart()
            }

            override fun onEnd() {
                callback.onScaleEnd()
            }

            override fun onScale(scale: Float) {
                isChanged = true
                callback.onScale(scale)
            }

        })
        moveDetector = MoveGestureDetector(object : MoveGestureDetector.ActionCallback {
            override fun onMove(moveX: Float, moveY: Float, fingerX: Float, fingerY: Float) {
                isChanged = true
                callback.onMove(moveX, moveY, fingerX, fingerY)
            }
        })
        rotateDetector = RotateGestureDetector(object : RotateGestureDetector.ActionCallback {
            override fun onStart() {
                callback.onRotateStart()
            }

            override fun onEnd() {
                callback.onRotateEnd()
            }

            override fun onRotate(delta: Float) {
                isChanged = true
                callback.onRotate(delta)
            }

        })
        clickDetector = ClickGestureDetector(object : ClickGestureDetector.ActionCallback {
            override fun onClick() {
                callback.onClick()
            }

        })
    }

    /**
     * Every detector sees every event, in this order. Always returns true, so all events are
     * consumed.
     */
    fun onTouchEvent(event: MotionEvent): Boolean {
        rotateDetector.onTouchEvent(event)
        scaleDetector.onTouchEvent(event)
        clickDetector.onTouchEvent(event)
        moveDetector.onTouchEvent(event)
        // In the code shown, clickDetector never marks itself in progress, so in practice only
        // rotate, scale and move count here.
        if (rotateDetector.isInProgress()
            || scaleDetector.isInProgress()
            || clickDetector.isInProgress()
            || moveDetector.isInProgress()
        ) {
            // onStart fires once per phase. For a drag, the first move beyond the threshold sets
            // both conditions in the same event, so onStart comes right after that first onMove.
            if (!isAnyGestureInProgress && isChanged) {
                isAnyGestureInProgress = true
                callback.onStart()
            }
        } else {
            // onEnd is sent only for a phase that sent onStart.
            if (isAnyGestureInProgress) {
                isChanged = false
                isAnyGestureInProgress = false
                callback.onEnd()
            }
        }
        return true
    }

    /**
     * Callback for the combined results of all detectors.
     *
     */
    interface ActionCallback {
        /**
         * Triggers when the rotate gesture called onStart.
         *
         */
        fun onRotateStart() {
            /* stub */
        }

        /**
         * Triggers when the rotate gesture called onEnd.
         *
         */
        fun onRotateEnd() {
            /* stub */
        }

        /**
         * Triggers when the rotate gesture is in progress.
         *
         * @param rotation the rotation angle value.
         */
        fun onRotate(rotation: Float) {
            /* stub */
        }

        /**
         * Triggers when the scale gesture called onStart.
         *
         */
        fun onScaleStart() {
            /* stub */
        }

        /**
         * Triggers when the scale gesture called onEnd.
         *
         */
        fun onScaleEnd() {
            /* stub */
        }

        /**
         * Triggers when the scale gesture is in progress.
         *
         * @param scale the scale value.
         */
        fun onScale(scale: Float) {
            /* stub */
        }

        /**
         * Triggers when the move gesture is in progress.
         *
         */
        fun onMove(moveX: Float, moveY: Float, fingerX: Float, fingerY: Float) {
            /* stub */
        }

        /**
         * Triggers when a gesture of any of the detectors starts changing the state.
         *
         */
        fun onStart() {
            /* stub */
        }

        /**
         * Triggers when none of the detectors is in progress any more.
         *
         */
        fun onEnd() {
            /* stub */
        }

        /**
         * Triggers when a click is detected.
         *
         */
        fun onClick() {
            /* stub */
        }
    }
}
