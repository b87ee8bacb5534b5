/*
 * Turns touches on one long-pressed view into throttled drag callbacks. startDrag marks the view
 * and fires onStart. From then on, onTouch keeps a copy of each event for that view, and each move
 * event posts a RepetitiveLocationUpdate. That runnable reports the latest copy through onLocation
 * and reposts itself every 30 ms while the copy is still a move. An up or cancel fires onEnd and
 * clears the drag, so the runnable finds nothing to report and stops.
 */
package com.fenriro.sdk.veui.ui.widget.timeline

import android.annotation.SuppressLint
import android.os.Handler
import android.view.MotionEvent
import android.view.View

internal class TimelineDragTouchListener(
    private val actionCallback: ActionCallback
) : View.OnTouchListener {

    interface ActionCallback {
        fun onStart(view: View)
        fun onLocation(view: View, x: Float, y: Float, fingerX: Float, fingerY: Float)
        fun onEnd(view: View, fingerY: Float)
    }

    var currentViewInDrag: View? = null
        private set

    private val handler = Handler()

    /**
     * This holds a copy of the dispatched event, and RepetitiveLocationUpdate reads it
     * later.
     */
    private var previousEvent: MotionEvent? = null

    val isDragInProgress: Boolean
        get() = currentViewInDrag != null

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Before startDrag, currentViewInDrag is null, so every view gets false here and normal
        // click and long-click handling goes on.
        if (view != currentViewInDrag) {
            return false
        }
        // The old copy is recycled before a new one is obtained, because the runnable reads this
        // copy after the system has reused the original event.
        previousEvent?.recycle()
        previousEvent = MotionEvent.obtain(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                // Pending updates are dropped and one is posted now. Each move is reported at
                // once, and the delayed repeat keeps reporting while the finger holds still.
                handler.removeCallbacksAndMessages(null)
                handler.post(RepetitiveLocationUpdate())
                return true
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                if (isDragInProgress) {
                    actionCallback.onEnd(view, event.rawY)
                }
                currentViewInDrag = null
                return true
            }
            else -> return isDragInProgress
        }
    }

    /**
     * Must be called before onTouch accepts this view's events.
     */
    fun startDrag(view: View) {
        currentViewInDrag = view
        actionCallback.onStart(view)
    }

    companion object {
        private const val LOCATION_UPDATE_DELAY_MS = 30L
    }

    /**
     * Each run reports only while the last copied event is a move and a drag is active, and then
     * schedules the next run.
     */
    private inner class RepetitiveLocationUpdate : Runnable {
        override fun run() {
            previousEvent?.also { event ->
                currentViewInDrag?.also { draggableView ->
                    when (event.actionMasked) {
                        MotionEvent.ACTION_MOVE -> {
                            actionCallback.onLocation(draggableView, event.x, event.y, event.rawX, event.rawY)
                            handler.removeCallbacksAndMessages(null)
                            handler.postDelayed(RepetitiveLocationUpdate(), LOCATION_UPDATE_DELAY_MS)
                        }
                    }
                }
            }
        }
    }
}
