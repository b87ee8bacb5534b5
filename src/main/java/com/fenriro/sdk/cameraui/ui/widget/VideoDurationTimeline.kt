/*
 * A horizontal Android view that shows recording progress as a filled bar over a track of evenly
 * spaced tick marks, with a draggable vertical cursor for choosing a duration. Its size, tick,
 * corner and colour settings come from XML attributes in init, and the three duration properties
 * redraw the view when set. onDraw maps the recorded duration to a pixel width and paints the
 * layers from back to front. onTouchEvent moves the cursor in pixels, keeping it between the
 * recorded edge and the right edge. positionToDurationMs turns that pixel position back into
 * milliseconds and reports it through ActionCallback.
 */
package com.fenriro.sdk.cameraui.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.fenriro.sdk.cameraui.R
import kotlin.math.max
import kotlin.math.min

class VideoDurationTimeline @JvmOverloads constructor(
        context: Context, attr: AttributeSet? = null, defStyle: Int = 0
) : View(context, attr, defStyle) {

    private val defaultBackgroundPaint = Paint()
    private val recordedBackgroundPaint = Paint()
    private val defaultLinesPaint = Paint().apply {
        isAntiAlias = true
    }
    private val recordedLinesPaint = Paint().apply {
        isAntiAlias = true
    }
    private val cursorPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    /**
     * Rounded-rectangle clip outline. onSizeChanged rebuilds it so that everything drawn in onDraw
     * is cut to rounded corners.
     */
    private val cornersPath = Path()

    private val lineWidth: Float
    private val linesHeightPercent: Float
    private val linesIntervalMs: Long
    private val cornerRadius: Float
    private val disabledAlpha: Float

    /**
     * The cursor is stored in pixels, not milliseconds. The setters below only redraw, so changing
     * the bounds changes requestedDurationMs without moving the cursor or firing the callback.
     */
    private var currentCursorPosition: Float = 0f

    var maxDurationMs: Long = 0
        set(value) {
            field = value
            invalidate()
        }
    var minDurationMs: Long = 0
        set(value) {
            field = value
            invalidate()
        }
    var recordedDurationMs: Long = 0
        set(value) {
            field = value
            invalidate()
        }

    var onActionCallback: ActionCallback? = null

    init {

        // The cursor starts at the right edge, which maps to the maximum duration. Width is only
        // known after layout, so a one-shot listener removes itself and sets it on the first
        // layout pass. The callback is notified only if onActionCallback was assigned by then.
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            currentCursorPosition = width.toFloat()
            notifyPositionChanged()
        } else {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    currentCursorPosition = width.toFloat()
                    notifyPositionChanged()
                }
            })
        }

        val array = context.obtainStyledAttributes(attr, R.styleable.VideoDurationTimeline)
        defaultBackgroundPaint.color = array.getColor(
                R.styleable.VideoDurationTimeline_video_duration_timeline_default_background_color,
                ContextCompat.getColor(context, R.color.black50)
        )
        recordedBackgroundPaint.color = array.getColor(
                R.styleable.VideoDurationTimeline_video_duration_timeline_recorded_background_color,
                ContextCompat.getColor(context, R.color.white90)
        )
        lineWidth = array.getDimension(
                R.styleable.VideoDurationTimeline_video_duration_timeline_lines_width,
                context.resources.getDimension(R.dimen.video_duration_timeline_line_width)
        )
        // This is the fraction of the view height used by each tick. It defaults to 0.2, so a 50
        // px tall view gets 10 px ticks.
        linesHeightPercent = array.getFloat(
                R.styleable.VideoDurationTimeline_video_duration_timeline_lines_height_percent,
                DEFAULT_LINES_HEIGHT_PERCENT
        )
        linesIntervalMs = array.getInt(
                R.styleable.VideoDurationTimeline_video_duration_timeline_lines_interval_ms,
                1000
        ).toLong()
        defaultLinesPaint.color = array.getColor(
                R.styleable.VideoDurationTimeline_video_duration_timeline_default_lines_color,
                ContextCompat.getColor(context, R.color.yellow)
        )
        recordedLinesPaint.color = array.getColor(
                R.styleable.VideoDurationTimeline_video_duration_timeline_recorded_lines_color,
                ContextCompat.getColor(context, R.color.white50)
        )
        val cursorWidth = array.getDimension(
                R.styleable.VideoDurationTimeline_video_duration_timeline_cursor_width,
                context.resources.getDimension(R.dimen.video_duration_timeline_pointer_width)
        )
        val cursorColor = array.getColor(
                R.styleable.VideoDurationTimeline_video_duration_timeline_cursor_color,
                ContextCompat.getColor(context, R.color.white)
        )
        cursorPaint.strokeWidth = cursorWidth
        cursorPaint.color = cursorColor
        cornerRadius = array.getDimension(
                R.styleable.VideoDurationTimeline_video_duration_timeline_corner_radius,
                context.resources.getDimension(R.dimen.video_duration_timeline_corner_radius)
        )
        disabledAlpha = array.getFloat(
                R.styleable.VideoDurationTimeline_video_duration_timeline_disabled_alpha, 0.5f
        )
        array.recycle()
    }

    /**
     * The line is inset by half the stroke width at both ends, so the round caps stay inside the
     * view height.
     */
    private fun drawCursor(canvas: Canvas, position: Float) {
        val x = position
        val w2 = cursorPaint.strokeWidth / 2
        canvas.drawLine(x, w2, x, canvas.height.toFloat() - w2, cursorPaint)
    }

    private fun drawDefaultBackground(canvas: Canvas, recordedPartWidth: Float) {
        canvas.drawRect(
                recordedPartWidth, 0f, canvas.width.toFloat(), canvas.height.toFloat(), defaultBackgroundPaint
        )
    }

    /**
     * Ticks sit one interval apart across the span from min to max. For example, with max 15000,
     * min 3000 and interval 1000, linesCount is 13 and the gap is (width − 13·lineWidth) / 12.
     * When linesCount is below 3 the loop draws nothing.
     */
    private fun drawLines(canvas: Canvas, recordedPartWidth: Float) {
        val linesCount = ((maxDurationMs - minDurationMs) / linesIntervalMs).toInt() + 1
        val spaceBetweenLines =
                (canvas.width - lineWidth * linesCount) / (linesCount - 1) // space between lines

        val linesHeight = canvas.height * linesHeightPercent
        val top = (canvas.height - linesHeight) / 2
        val bottom = linesHeight + top

        // the first and the last lines are not drawn
        for (i in 1 until linesCount - 1) {
            val left = spaceBetweenLines * i + lineWidth * i
            val right = left + lineWidth
            // A tick takes the recorded colour only when its whole width, right edge included,
            // lies inside the recorded part.
            val paint = if (right <= recordedPartWidth) {
                recordedLinesPaint
            } else {
                defaultLinesPaint
            }

            canvas.drawRect(
                    left, top, right, bottom, paint
            ) // lines
        }
    }

    private fun drawRecordedBackground(canvas: Canvas, recordedPartWidth: Float) {
        canvas.drawRect(
                0f, 0f, recordedPartWidth, canvas.height.toFloat(), recordedBackgroundPaint
        ) // recorded background
    }

    /**
     * Reports the duration derived from the current cursor pixel position. Nothing is sent while
     * onActionCallback is null.
     */
    private fun notifyPositionChanged() {
        onActionCallback?.onRequestedDurationChanged(requestedDurationMs)
    }

    /**
     * value of position should be in [0, view.width]
     */
    private fun positionToDurationMs(position: Float): Long {
        // The position is scaled to the min–max span, offset by min, and then truncated down to a
        // multiple of 100. For example, with width 1000, min 3000 and max 15000, position 333
        // gives 3996 + 3000 = 6996, which is reported as 6900.
        return ((position * (maxDurationMs - minDurationMs) / width).toLong() + minDurationMs).let {
            // round the value down to a multiple of 100
            val DIV_VALUE = 100L
            (it / DIV_VALUE) * DIV_VALUE
        }
    }

    /**
     * The duration is scaled by width / (max − min) with no min offset, so callers pass a duration
     * already relative to min. A zero maxDurationMs yields 0.
     */
    fun durationToPosition(durationMs: Long): Float {
        return if (maxDurationMs == 0L) {
            0f
        } else {
            durationMs * (width.toFloat() / (maxDurationMs - minDurationMs))
        }
    }

    /**
     * Computed afresh from the cursor pixel position on every read, so it follows changes in width
     * and bounds.
     */
    @Suppress("unused")
    val requestedDurationMs: Long
        get() = positionToDurationMs(currentCursorPosition)

    override fun onDraw(canvas: Canvas) {
        canvas.clipPath(cornersPath)
        // Subtracting min and clamping at 0 means a recording shorter than minDurationMs fills
        // nothing.
        val recordedPartWidth = durationToPosition(max(recordedDurationMs - minDurationMs, 0))

        // Layers are painted back to front: recorded fill, unrecorded fill to its right, ticks
        // over both, and the cursor last so it is never hidden.
        drawRecordedBackground(canvas, recordedPartWidth)
        drawDefaultBackground(canvas, recordedPartWidth)
        drawLines(canvas, recordedPartWidth)
        drawCursor(canvas, currentCursorPosition)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        cornersPath.reset()
        cornersPath.addRoundRect(
                RectF(0f, 0f, width.toFloat(), height.toFloat()),
                cornerRadius,
                cornerRadius,
                Path.Direction.CW
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // While disabled, the event is still consumed, so the cursor stays fixed and no callback
        // fires.
        if (!isEnabled) {
            return true
        }
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            // Stops a scrolling parent from taking over the gesture once the user starts dragging
            // the cursor.
            parent?.requestDisallowInterceptTouchEvent(true)
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                currentCursorPosition = event.x
                // The cursor cannot go left of the recorded part or beyond the width. For example,
                // with width 1000, min 3000, max 15000 and 9000 recorded, the recorded edge is
                // 500, so a touch at x = 200 places the cursor at 500.
                val recordedPartWidth =
                        if (recordedDurationMs == 0L) 0f else durationToPosition(max(recordedDurationMs - minDurationMs, 0))
                currentCursorPosition = max(currentCursorPosition, recordedPartWidth)
                currentCursorPosition = min(currentCursorPosition, width.toFloat())

                notifyPositionChanged()
                invalidate()
            }
            // Lifting the finger does not move the cursor. It repeats the last position so the
            // listener gets a final value.
            MotionEvent.ACTION_UP -> {
                notifyPositionChanged()
                invalidate()
            }
            else -> invalidate()
        }

        return true
    }

    /**
     * Besides the enabled state, the whole view is faded to disabledAlpha (0.5 by default) while
     * disabled.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        alpha = if (enabled) 1f else disabledAlpha
    }

    /**
     * Implemented by the owner to receive each duration chosen with the cursor, in milliseconds
     * rounded down to 100.
     */
    interface ActionCallback {
        fun onRequestedDurationChanged(requestedDurationMs: Long)
    }


    companion object {
        private const val DEFAULT_LINES_HEIGHT_PERCENT = 0.2F
    }
}
