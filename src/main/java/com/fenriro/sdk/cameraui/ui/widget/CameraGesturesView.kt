/*
 * Turns touch events into camera gestures: a pinch adjusts an integer zoom level, a confirmed
 * single tap reports an exposure point, and a double tap asks to switch facing. The view does not
 * override onTouchEvent, so its owner must pass events to onTouch, which feeds them to two private
 * detectors. Their lambdas, wired in init, forward each result to cameraGestureCallback, and every
 * gesture is dropped while that is null.
 */
package com.fenriro.sdk.cameraui.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import kotlin.math.max
import kotlin.math.min

class CameraGesturesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val scaleGesture = PinchScaleGestureDetector(context)
    private val commonGesture = CommonGestureDetector(context)
    /**
     * When false, no events reach the tap detector, so exposure points and facing switches stop,
     * but pinch zoom keeps working.
     */
    var isExposureGestureEnabled = true

    var cameraGestureCallback: CameraGestureCallback? = null

    /**
     * Each lambda reads cameraGestureCallback when a gesture fires, so the callback can be set or
     * replaced at any time.
     */
    init {
        scaleGesture.onZoomChangedCallback = { cameraGestureCallback?.onZoomChangedCallback(it) }
        commonGesture.onNewExposurePointCallback = { x, y -> cameraGestureCallback?.onNewExposurePointCallback(x, y) }
        commonGesture.onSwitchFacing = { cameraGestureCallback?.onSwitchFacing() }
    }

    fun onTouch(event: MotionEvent) {
        if (isExposureGestureEnabled) commonGesture.onTouchEvent(event)
        scaleGesture.onTouchEvent(event)
    }

    interface CameraGestureCallback {
        fun onZoomChangedCallback(zoom: Int)
        fun onNewExposurePointCallback(xPosition: Float, yPosition: Float)
        fun onSwitchFacing()
    }


    private class PinchScaleGestureDetector(context: Context) {
        /**
         * Zoom accumulated across pinches, clamped to 0..1000 and never reset.
         */
        private var scale = 0.0f
        private val scaleDetector =
            ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                override fun onScale(detector: ScaleGestureDetector): Boolean {
                    calculateNewScale(detector)
                    return true
                }
            })
        var onZoomChangedCallback: (zoom: Int) -> Unit = {}

        private fun calculateNewScale(detector: ScaleGestureDetector) {
            // Pixel change in finger span since the last scale event; dividing by 0.5 doubles it,
            // so spreading 30 px from scale 0 yields 60.
            val scaleModificator = detector.currentSpan - detector.previousSpan
            if (scaleModificator == 0f) return
            scale = min(MAX_ZOOM, max(scale + scaleModificator / ZOOM_MULTIPLY_FACTOR, MIN_ZOOM))
            // Truncation lets fractional steps build up in scale, while the callback sees only
            // whole numbers.
            onZoomChangedCallback.invoke(scale.toInt())
        }

        fun onTouchEvent(event: MotionEvent) {
            scaleDetector.onTouchEvent(event)
        }

        companion object {
            private const val MAX_ZOOM = 1000f
            private const val MIN_ZOOM = 0f
            private const val ZOOM_MULTIPLY_FACTOR = 0.5f
        }
    }

    private class CommonGestureDetector(context: Context) {
        private val gestureDetector = GestureDetector(
            context,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onDoubleTap(e: MotionEvent?): Boolean {
                    onSwitchFacing.invoke()
                    return true
                }

                // Runs only once a second tap is ruled out, so a double tap never also sets an
                // exposure point.
                override fun onSingleTapConfirmed(event: MotionEvent?): Boolean {
                    if (event == null) return false
                    onNewExposurePointCallback.invoke(event.x, event.y)
                    return true
                }
            })

        fun onTouchEvent(event: MotionEvent) {
            gestureDetector.onTouchEvent(event)
        }

        var onNewExposurePointCallback: (x: Float, y: Float) -> Unit = { _, _ -> }
        var onSwitchFacing: () -> Unit = {}
    }
}
