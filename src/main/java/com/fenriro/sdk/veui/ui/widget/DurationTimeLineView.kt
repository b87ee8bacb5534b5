/*
 * Draws a horizontal bar of recorded segments, each a rounded block whose width is its duration
 * scaled against a maximum, followed by a divider strip. Callers fill the list with
 * setDurationList and set the scale with setMaxDuration. Each update call then rewrites one
 * segment's length and marks it as the highlighted one, coloured by whether the limit was
 * exceeded. Colours, divider width and corner radius are read once from XML attributes at
 * construction.
 */
package com.fenriro.sdk.veui.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.fenriro.sdk.veui.R

class DurationTimeLineView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyle: Int = 0
) : View(context, attr, defStyle) {

    /**
     * Durations in milliseconds, drawn left to right in list order.
     */
    private val durationList = mutableListOf<Long>()
    private val stableItemPaint = Paint()
    private val changeableItemPaint = Paint()
    private val splitFragmentPaint = Paint()
    private val cornersPath = Path()

    /**
     * Index drawn with changeableItemPaint; setDurationList sets it to -1 so no segment is
     * highlighted until update is called.
     */
    private var checkedPosition = 1
    private var maxDurationMs = 0L
    /**
     * Set by update; when true, onDraw reserves one divider width fewer out of the view width.
     */
    private var limitExceeded: Boolean = false

    @ColorInt
    private val backgroundColor: Int
    @ColorInt
    private val dividerColor: Int
    @ColorInt
    private val stableColor: Int
    @ColorInt
    private val fitColor: Int
    @ColorInt
    private val limitColor: Int

    private val dividerWidth: Int
    private val cornerRadius: Float

    /**
     * Fills the canvas's full height between left and right, so horizontal position alone
     * separates segments and dividers.
     */
    private fun drawFullHeightRect(
        canvas: Canvas, left: Float, right: Float, paint: Paint, cornerRadius: Float
    ) {
        canvas.drawRoundRect(left, 0f, right, canvas.height.toFloat(), cornerRadius, cornerRadius, paint)
    }

    private fun setCheckedPosition(value: Int) {
        checkedPosition = value
        invalidate()
    }

    init {
        val ta = context.obtainStyledAttributes(attr, R.styleable.DurationTimeLineView)
        backgroundColor =
            ta.getColor(R.styleable.DurationTimeLineView_timeline_duration_background_color, Color.TRANSPARENT)
        dividerColor = ta.getColor(R.styleable.DurationTimeLineView_timeline_duration_divider_color, Color.BLACK)
        stableColor = ta.getColor(R.styleable.DurationTimeLineView_timeline_duration_stable_color, Color.BLACK)
        fitColor = ta.getColor(R.styleable.DurationTimeLineView_timeline_duration_fit_color, Color.TRANSPARENT)
        limitColor = ta.getColor(R.styleable.DurationTimeLineView_timeline_duration_limit_color, Color.TRANSPARENT)
        dividerWidth = ta.getDimensionPixelSize(R.styleable.DurationTimeLineView_timeline_duration_divider_width, 0)
        cornerRadius = ta.getDimension(R.styleable.DurationTimeLineView_timeline_duration_corner_radius, 0f)
        setBackgroundColor(backgroundColor)

        ta.recycle()

        setBackgroundColor(backgroundColor)
        splitFragmentPaint.apply {
            color = dividerColor
        }
        stableItemPaint.apply {
            color = stableColor
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Dividers budgeted out of the width: one per segment, or one fewer when the limit was
        // exceeded.
        val segments = if (limitExceeded) durationList.size - 1 else durationList.size
        val width = width.toFloat() - dividerWidth * segments
        // Pixels per millisecond, e.g. width 300, dividerWidth 2, three segments, no limit: (300 -
        // 6) / 60000 = 0.0049, so a 20000 ms segment is 98 px wide.
        val onePTinPX = width / maxDurationMs
        durationList.forEachIndexed { index, duration ->
            val recordWidth = duration * onePTinPX
            val paint = if (index == checkedPosition) changeableItemPaint else stableItemPaint
            val endRecord = recordWidth + dividerWidth
            drawFullHeightRect(canvas, 0f, recordWidth, paint, cornerRadius)
            drawFullHeightRect(canvas, recordWidth, endRecord, splitFragmentPaint, 0f)
            // Moves the origin past this segment and its divider so the next draws from x = 0; the
            // shifts add up across the loop.
            canvas.translate(endRecord, 0f)
        }
        canvas.clipPath(cornersPath)
    }

    /**
     * Rebuilds the rounded outline at the new width and height.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        cornersPath.reset()
        cornersPath.addRoundRect(
            RectF(0f, 0f, width.toFloat(), height.toFloat()), cornerRadius, cornerRadius, Path.Direction.CW
        )
    }

    fun setDurationList(durationList: List<Long>) {
        this.durationList.apply {
            clear()
            addAll(durationList)
        }
        setCheckedPosition(-1)
        invalidate()
    }

    fun setMaxDuration(durationMs: Long) {
        maxDurationMs = durationMs
        invalidate()
    }

    fun update(position: Int, durationMs: Long, limitExceeded: Boolean) {
        // Rejects only indexes past the end of the list.
        if (position > durationList.lastIndex) throw IllegalArgumentException("Item not exist")

        setCheckedPosition(position)

        this.limitExceeded = limitExceeded

        // Chosen before invalidate so the redraw shows the highlighted segment in the limit or fit
        // colour.
        changeableItemPaint.color = if (limitExceeded) limitColor else fitColor

        durationList[position] = durationMs

        invalidate()
    }
}
