/*
 * Draws a rounded-rectangle background behind each text line, measured from the TextView's own
 * Layout rather than the bounds passed to drawBackground. One Path and RectF are reused across
 * lines, and a line of almost no width gets no background.
 */
package com.fenriro.sdk.veui.ui.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.text.style.LineBackgroundSpan
import android.util.Log
import android.widget.TextView
import java.lang.ref.WeakReference

internal class RoundedBackgroundColorSpan(
    color: Int,
    textView: TextView,
    private val padding: Float,
    private val radius: Float,
) : LineBackgroundSpan {
    /**
     * Held weakly so the span doesn't keep the view alive; once the layout is gone the reset path
     * draws nothing.
     */
    private val textViewOwner: WeakReference<TextView> = WeakReference(textView)
    private val rect: RectF = RectF()
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        setColor(color)
    }
    private val path: Path = Path()

    override fun drawBackground(
        canvas: Canvas,
        p: Paint,
        left: Int,
        right: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        lnum: Int
    ) {
        calculatePath(lnum)
        // The passed Paint p is unused; drawing uses the span's own anti-aliased paint.
        canvas.drawPath(path, paint)
    }

    private fun calculatePath(lnum: Int) {
        path.reset()
        val layout = textViewOwner.get()?.layout
        if (layout != null) {
            // Padding widens the line only horizontally; top and bottom come straight from the
            // line.
            rect.set(
                layout.getLineLeft(lnum) - padding,
                layout.getLineTop(lnum).toFloat(),
                layout.getLineRight(lnum) + padding,
                layout.getLineBottom(lnum).toFloat()
            )

            if (isLineEmpty(rect)) {
                return
            }

            path.apply {
                // Each corner is a quadratic curve with the rectangle's corner as control point,
                // starting and ending radius in from it.
                moveTo(rect.left + radius, rect.top)
                quadTo(rect.left, rect.top, rect.left, rect.top + radius)
                lineTo(rect.left, rect.bottom - radius)
                quadTo(rect.left, rect.bottom, rect.left + radius, rect.bottom)
                lineTo(rect.right - radius, rect.bottom)
                quadTo(rect.right, rect.bottom, rect.right, rect.bottom - radius)
                lineTo(rect.right, rect.top + radius)
                quadTo(rect.right, rect.top, rect.right - radius, rect.top)
                close()
            }
        } else {
            Log.w(TAG, "Try to get access to view that was destroyed.")
        }
    }

    private fun isLineEmpty(lineRect: RectF): Boolean {
        // True when the text spans at most 1 pixel: with padding 8, a rect of width 17 or less is
        // skipped.
        return lineRect.width() <= padding * 2 + 1
    }

    companion object {
        private const val TAG = "RoundedBackgroundColor"
    }
}
