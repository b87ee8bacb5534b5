/*
 * Draws a filled oval in a solid color or a gradient, with an optional state-list drawable from
 * the theme layered on top. Both drawables are sized to the whole view in onSizeChanged and
 * painted in onDraw, oval first, so the overlay sits above the color. Activating the view switches
 * the overlay to its activated state.
 */
package com.fenriro.sdk.veui.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.fenriro.sdk.core.ui.ext.getResIdFromAttr
import com.fenriro.sdk.veui.R

class CheckableColorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val colorInternal = GradientDrawable()
        .apply {
            shape = GradientDrawable.OVAL
        }

    /**
     * The safe cast leaves this null when the theme attribute resolves to another drawable type,
     * and every use then skips the overlay.
     */
    private val colorCheckableBackground = context.getDrawable(
        context.getResIdFromAttr(R.attr.editorTextColorItemBackground)
    ) as? StateListDrawable

    @ColorInt
    var color = 0
        set(value) {
            field = value
            colorInternal.setColor(value)
        }

    var colors: IntArray = intArrayOf(Color.WHITE)
        set(value) {
            field = value
            // Whichever of color or colors is set last decides whether the oval is solid or a
            // gradient.
            colorInternal.colors = value
        }

    override fun onDraw(canvas: Canvas) {
        colorInternal.draw(canvas)
        colorCheckableBackground?.draw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        colorInternal.setBounds(0, 0, w, h)
        colorCheckableBackground?.setBounds(0, 0, w, h)
    }

    override fun setActivated(activated: Boolean) {
        super.setActivated(activated)
        // An empty state array selects the overlay's default look, and invalidate repaints it.
        colorCheckableBackground?.state = if (activated) {
            intArrayOf(android.R.attr.state_activated)
        } else {
            intArrayOf()
        }
        invalidate()
    }
}
