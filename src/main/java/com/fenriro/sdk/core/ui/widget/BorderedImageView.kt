/*
 * Draws an image clipped to a rounded rectangle, with a state-driven border drawable painted over
 * it. Size changes rebuild the clip path and the border bounds. onDraw clips, then draws the image
 * and the border, and drawBorder toggles the border's activated state.
 */
package com.fenriro.sdk.core.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import com.fenriro.sdk.core.ext.getDrawableOrNull
import com.fenriro.sdk.core.ui.R

class BorderedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    private val cornersPath = Path()
    private var borderDrawable = StateListDrawable()

    private var cornerRadius: Float = 0f

    /**
     * True applies state_activated and false clears all states, so the StateListDrawable shows the
     * matching item.
     */
    var drawBorder: Boolean = false
        set(value) {
            field = value
            val states = when (value) {
                true -> intArrayOf(android.R.attr.state_activated)
                false -> intArrayOf()
            }
            borderDrawable.state = states
            invalidate()
        }

    init {
        context
            .obtainStyledAttributes(attrs, R.styleable.BorderedImageView)
            .also { attributes ->
                setCornerRadius(attributes.getDimension(R.styleable.BorderedImageView_bordered_image_corner_radius, 0f))
                setBorderDrawable(attributes.getResourceId(R.styleable.BorderedImageView_bordered_image_border_drawable, 0))
            }
            .recycle()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        cornersPath.reset()
        // Built from the cornerRadius that is current at the size change; a radius of 0 gives a
        // plain rectangle.
        cornersPath.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), cornerRadius, cornerRadius, Path.Direction.CW)
        borderDrawable.setBounds(0, 0, w, h)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.clipPath(cornersPath)
        super.onDraw(canvas)
        // Drawn last so the border sits above the image, inside the same clip.
        borderDrawable.draw(canvas)
    }

    fun setBorderDrawable(@DrawableRes resId: Int) {
        // Anything other than a StateListDrawable, including no drawable, becomes an empty one.
        // Bounds and activated state are then reapplied because the newly loaded drawable does not
        // carry the old ones over.
        borderDrawable = context.getDrawableOrNull(resId)
            .let { it as? StateListDrawable }
            ?: StateListDrawable()
        borderDrawable.setBounds(0, 0, width, height)
        borderDrawable.state = if (drawBorder) intArrayOf(android.R.attr.state_activated) else intArrayOf()
        invalidate()
        requestLayout()
    }


    fun setCornerRadius(value: Float) {
        cornerRadius = value
        invalidate()
    }
}
