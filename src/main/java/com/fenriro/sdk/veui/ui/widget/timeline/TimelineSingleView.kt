/*
 * Draws a highlighted range over a rounded strip that represents the video, scrolled so that the
 * current position from actionCallback sits at the horizontal center. startApplying fixes the
 * start of the range, and the highlight then follows the center until stopApplying fixes the end.
 * None of these methods invalidates the view, so changes show only on the next draw.
 */
package com.fenriro.sdk.veui.ui.widget.timeline

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.fenriro.sdk.veui.R

class TimelineSingleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStStyle: Int = 0
) : View(context, attrs, defStStyle) {
    private val rect = Rect()
    private val cornersPath = Path()
    private val paint: Paint
    private val cornerRadius: Float
    /**
     * True between startApplying and stopApplying; it decides whether the highlight ends at the
     * center.
     */
    private var isApplying = false
    private var startApplyPosition = 0
    private var stopApplyPosition = 0

    var actionCallback: ActionCallback? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.TimelineSingleView)
        val color = a.getColor(
            R.styleable.TimelineSingleView_timeline_applying_effect_color,
            ContextCompat.getColor(context, R.color.supernova_a20)
        )
        a.recycle()
        paint = Paint().apply {
            this.color = color
        }

        val aBg = context.obtainStyledAttributes(attrs, R.styleable.TimelineContainerView)
        cornerRadius = aBg.getDimension(R.styleable.TimelineContainerView_timeline_video_corner_radius, 0f)
        aBg.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        val center = measuredWidth / 2
        // Without a callback both values are 0, so the clip strip has zero width.
        val scrollOffset = actionCallback?.getCurrentPosition() ?: 0
        val videoWidth = actionCallback?.getMaxPosition() ?: 0
        cornersPath.reset()
        cornersPath.addRoundRect(
            center.toFloat() - scrollOffset,
            0f,
            center.toFloat() - scrollOffset + videoWidth,
            height.toFloat(),
            cornerRadius,
            cornerRadius,
            Path.Direction.CW
        )
        canvas.clipPath(cornersPath)

        // For example, with width 400, scroll 50 and start 20, the rect spans 170 to 200 while
        // applying; after stopApplying(80) it spans 170 to 230.
        val stopPosition = if (isApplying) {
            center
        } else {
            stopApplyPosition + center - scrollOffset
        }
        rect.set(center + startApplyPosition - scrollOffset, 0, stopPosition, height)
        canvas.drawRect(rect, paint)
    }

    /**
     * With both values at 0 and not applying, the rect collapses to zero width.
     */
    fun removeLastEffect() {
        startApplyPosition = 0
        stopApplyPosition = 0
    }

    fun startApplying(startPosition: Int) {
        startApplyPosition = startPosition
        isApplying = true
    }

    fun stopApplying(stopPosition: Int) {
        stopApplyPosition = stopPosition
        isApplying = false
    }

    interface ActionCallback {
        fun getStartPosition(): Int
        fun getCurrentPosition(): Int
        fun getMaxPosition(): Int
    }
}
