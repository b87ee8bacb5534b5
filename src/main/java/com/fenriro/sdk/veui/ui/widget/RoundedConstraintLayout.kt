/*
 * Clips all child drawing to a rounded rectangle covering the view, with the radius read from the
 * constraintCornerRadius attribute (default 0) or set in code.
 */
package com.fenriro.sdk.veui.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenriro.sdk.veui.R

internal class RoundedConstraintLayout @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attr, defStyle) {

    var cornerRadius: Int = 0
        set(value) {
            field = value
            // Rebuilds the clip path at the current size right away, since a radius change alone
            // does not trigger onSizeChanged.
            onSizeChanged(width, height, width, height)
            requestLayout()
            invalidate()
        }

    private val cornersPath = Path()

    /**
     * Must follow the cornersPath declaration: the setter call here runs onSizeChanged, which uses
     * the path.
     */
    init {
        context.obtainStyledAttributes(attr, R.styleable.RoundedConstraintLayout).apply {
            cornerRadius = getDimensionPixelSize(R.styleable.RoundedConstraintLayout_constraintCornerRadius, 0)
            recycle()
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The clip is set before children draw; with radius 0 it is a plain rectangle of the
        // view's bounds.
        canvas.clipPath(cornersPath)
        super.dispatchDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Rebuilt for the new bounds or radius. The radius is used for both x and y.
        cornersPath.reset()
        cornersPath.addRoundRect(
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            cornerRadius.toFloat(), cornerRadius.toFloat(), Path.Direction.CW
        )
    }
}
