/*
 * Renders effect entries as colored bands clipped to a rounded rectangle between the horizontal
 * paddings, and reports touches as fractions of that span. The clip path is rebuilt whenever the
 * size or the corner radius changes, and assigning effectsList triggers a redraw. Touches are
 * forwarded to an optional OnTouchCallback, and every touch event is consumed.
 */
package com.fenriro.sdk.veui.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import com.fenriro.sdk.ve.domain.TimeLineEntryPosition

/**
 * Draws each entry as a full-height colored band. startPosition and endPosition are fractions of
 * the width between the paddings.
 */
internal class TimelineEffectsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private val rect = Rect()
    private val paint = Paint()
    private var cornerRadius: Float = 0f
    private var cornersPath = Path()

    var effectsList: ArrayList<TimeLineEntryPosition> = arrayListOf()
        set(value) {
            field = value
            invalidate()
        }

    var onTouchCallback: OnTouchCallback? = null

    override fun onDraw(canvas: Canvas) {
        // Clipping before drawing gives the bands the rounded corners and keeps them out of the
        // padding areas.
        canvas.clipPath(cornersPath)
        super.onDraw(canvas)
        effectsList.forEach { entry ->
            paint.color = entry.colorInt
            // Example: start 0.2 and end 0.5 on 400 px between the paddings give x from 80 to 200
            // past paddingLeft.
            rect.set(
                paddingLeft + (entry.startPosition * (width - paddingLeft - paddingRight)).toInt(),
                0,
                paddingLeft + (entry.endPosition * (width - paddingLeft - paddingRight)).toInt(),
                height
            )
            canvas.drawRect(rect, paint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The new width and height are first available here, so the clip path is rebuilt from
        // them.
        setupCornerPath()
    }

    private fun setupCornerPath() {
        cornersPath.reset()
        cornersPath.addRoundRect(
            RectF(paddingLeft.toFloat(), 0f, (width - paddingRight).toFloat(), height.toFloat()),
            cornerRadius,
            cornerRadius,
            Path.Direction.CW
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A null event is still consumed.
        event ?: return true
        // Fraction of the width between the paddings. It can fall outside 0..1 when the finger
        // leaves that span.
        val touchPercentage = (event.x - paddingLeft) / (width - paddingLeft - paddingRight)
        // The comparison uses action rather than the masked action, so multi-touch events such as
        // a second finger going down reach the else branch and are only logged.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                onTouchCallback?.touchDown(touchPercentage)
            }
            MotionEvent.ACTION_MOVE -> {
                onTouchCallback?.touchMove(touchPercentage)
            }
            // A cancelled gesture also ends through touchUp, with the last touch fraction.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                onTouchCallback?.touchUp(touchPercentage)
            }
            else -> Log.e("TimelineEffectsView", "wrong motion effect")
        }

        // Returning true for every event keeps the rest of the gesture coming to this view.
        return true
    }

    /**
     * The path is rebuilt at once from the current size. Before the first layout the width is 0,
     * and onSizeChanged rebuilds the path again later.
     */
    fun setCornerRadius(radius: Float) {
        cornerRadius = radius
        setupCornerPath()
        invalidate()
    }

    /**
     * position is a percentage of the element length where 0.6f is 60%.
     */
    internal interface OnTouchCallback {
        fun touchDown(percentagePosition: Float)
        fun touchMove(percentagePosition: Float)
        fun touchUp(percentagePosition: Float)
    }
}
