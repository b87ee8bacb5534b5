/*
 * Draws a circular radio-style toggle: a stroked outer ring around a filled inner disc, with an
 * optional shadow, and the serialNumber text centred on top when checked. Every size comes from
 * the current width through the radius getters. Colors, typeface and the ring option come from
 * styled attributes read once in init. updateCheckedState is the animated path: it flips
 * isChecked, cancels any running animator and starts one that moves innerCircleAnimatedRadius, and
 * onDraw uses a hole-punching draw for as long as isTransforming is set.
 */
package com.fenriro.sdk.gallery.ui.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.fenriro.sdk.gallery.R
import kotlin.LazyThreadSafetyMode

/**
 * Sizes depend only on width; height is used just for the vertical centre, so a non-square view
 * keeps its circle sized to its width.
 */
class RadioButtonWithNumber @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyle: Int = 0
) : View(context, attr, defStyle) {

    @ColorInt
    private var checkedColor: Int = ContextCompat.getColor(context, R.color.supernova)

    @ColorInt
    private var uncheckedColor: Int = ContextCompat.getColor(context, R.color.transparent)

    @ColorInt
    private var textColor: Int = ContextCompat.getColor(context, R.color.white)

    @ColorInt
    private var circleColor: Int = ContextCompat.getColor(context, R.color.white)

    @ColorInt
    private var shadowColor: Int = ContextCompat.getColor(context, R.color.transparent)

    private var numberTypeface: Typeface? = Typeface.DEFAULT

    /**
     * Drawn only while checked; assigning it does not trigger a redraw by itself.
     */
    var serialNumber: String = ""
    private val serialNumberBounds = Rect()

    /**
     * SRC replaces destination pixels, alpha included, so a translucent fill is not blended with
     * what is already on the layer.
     */
    private val innerPaint = Paint(PAINT_FLAGS).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
    }

    private val maskPaint = Paint(PAINT_FLAGS)
    /**
     * CLEAR erases to fully transparent pixels before maskPaint refills the hole, so a transparent
     * uncheckedColor still shows as a hole instead of leaving the checked fill visible underneath.
     */
    private val transparentPaint = Paint(PAINT_FLAGS).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    // Created lazily so that the view size and the styled colors are known
    private val circlePaint by lazy(LazyThreadSafetyMode.NONE) {
        Paint(PAINT_FLAGS).apply {
            color = circleColor
            style = Paint.Style.STROKE
            // The ring is as thick as the gap between the two radii, fixed from the width at first
            // use: width 100 without shadow gives 50 - 41 = 9.
            strokeWidth = circleRadius - innerCircleRadius
        }
    }

    private val textPaint by lazy(LazyThreadSafetyMode.NONE) {
        TextPaint(PAINT_FLAGS).apply {
            color = textColor
            // Width 100 without shadow gives a text size of 50 * 1.2 = 60 px.
            textSize = circleRadius * TEXT_TO_CIRCLE_RADIUS_RATIO
            typeface = numberTypeface
            textAlign = Paint.Align.LEFT
        }
    }

    /**
     * When false, a checked button hides the ring and fills out to circleRadius instead.
     */
    private val showCheckedCircle: Boolean

    var isChecked = false

    /**
     * Set when a transform starts and cleared when its animator ends; while it is set, onDraw uses
     * drawTransformingInnerCircle.
     */
    private var isTransforming = false

    private var innerCircleAnimatedRadius = 0f

    /**
     * Kept so that the next state change can cancel this animation before starting another.
     */
    private var runningAnimator: ValueAnimator? = null

    init {
        val typedArray = context.obtainStyledAttributes(attr, R.styleable.RadioButtonWithNumber)
        checkedColor = typedArray.getColor(R.styleable.RadioButtonWithNumber_checked_color, checkedColor)
        uncheckedColor = typedArray.getColor(R.styleable.RadioButtonWithNumber_unchecked_color, uncheckedColor)
        textColor = typedArray.getColor(R.styleable.RadioButtonWithNumber_text_color, textColor)
        showCheckedCircle = typedArray.getBoolean(R.styleable.RadioButtonWithNumber_show_checked_circle, false)
        // The -1 default and the > 0 test keep Typeface.DEFAULT when the attribute is absent; a
        // font that fails to load leaves numberTypeface null.
        val typefaceId = typedArray.getResourceId(R.styleable.RadioButtonWithNumber_text_font_family, -1)
        if (typefaceId > 0) {
            numberTypeface = try {
                ResourcesCompat.getFont(context, typefaceId)
            } catch (e: Resources.NotFoundException) {
                Log.w(Context::class.java.simpleName, "Cannot get font resource", e)
                null
            }
        }
        // Defaults to white when the attribute is absent, replacing the value from the field
        // initializer.
        circleColor = typedArray.getColor(R.styleable.RadioButtonWithNumber_circle_color, Color.WHITE)
        shadowColor = typedArray.getColor(R.styleable.RadioButtonWithNumber_shadow_color, shadowColor)
        typedArray.recycle()

        // Draws into a software layer, where shadow layers on circles render and the CLEAR and SRC
        // modes act on this view's own pixels.
        setLayerType(LAYER_TYPE_SOFTWARE, null)

        innerPaint.apply {
            color = uncheckedColor
            isDither = true
        }

        maskPaint.apply {
            color = uncheckedColor
        }
    }

    private fun drawInnerCircle(canvas: Canvas, circleRadius: Float) {
        var computedCircleRadius = circleRadius
        innerPaint.color = if (isChecked) checkedColor else uncheckedColor
        // With a shadow, the disc shrinks by half the ring width: at width 100 an unchecked disc
        // has radius 36.5 - 4.5 = 32.
        if (applyShadow) {
            innerPaint.setShadowLayer(shadowRadius, 0f, 0f, shadowColor)
            computedCircleRadius -= circlePaint.strokeWidth / 2
        }
        canvas.drawCircle(horizontalCenter, verticalCenter, computedCircleRadius, innerPaint)
    }

    private fun drawOuterCircle(canvas: Canvas) {
        if (applyShadow) {
            circlePaint.setShadowLayer(shadowRadius, 0f, 0f, shadowColor)
        }
        // A stroke is centred on its path, so this radius puts the ring between innerCircleRadius
        // and innerCircleRadius plus the stroke width (41 to 50 at width 100 without shadow).
        canvas.drawCircle(horizontalCenter, verticalCenter, innerCircleRadius + circlePaint.strokeWidth / 2, circlePaint)
    }

    private fun drawTextCenter(canvas: Canvas?, paint: Paint, text: String) {
        // Centres the visible glyph box rather than the baseline: x removes half the width and the
        // left bearing, and y adds half the height, then removes bottom, the part that sits below
        // the baseline.
        paint.getTextBounds(text, 0, text.length, serialNumberBounds)
        canvas?.drawText(
            text,
            horizontalCenter - serialNumberBounds.width() / 2f - serialNumberBounds.left,
            verticalCenter + serialNumberBounds.height() / 2f - serialNumberBounds.bottom,
            paint
        )
    }

    private fun drawTransformingInnerCircle(canvas: Canvas, radius: Float) {
        // When unchecked, innerPaint keeps its current color and only loses its shadow.
        if (isChecked) {
            innerPaint.color = checkedColor
        } else {
            innerPaint.clearShadowLayer()
        }


        canvas.drawCircle(horizontalCenter, verticalCenter, radius, innerPaint)
        // First the full fill, then a disc of the animated radius is erased and refilled with
        // maskPaint. A shrinking hole reveals the checked fill from the rim inward, and a growing
        // hole covers it.
        canvas.drawCircle(horizontalCenter, verticalCenter, innerCircleAnimatedRadius, transparentPaint)
        canvas.drawCircle(horizontalCenter, verticalCenter, innerCircleAnimatedRadius, maskPaint)
    }

    /**
     * A shadow color of 0 turns off the shadow and every offset derived from it.
     */
    private val applyShadow: Boolean
        get() = shadowColor != 0

    private val circleRadius: Float
        get() = if (applyShadow) {
            width / 2f - shadowRadius / 2f
        } else {
            width / 2f
        }

    private val horizontalCenter: Float
        get() = width / 2f

    private val innerCircleRadius: Float
        get() = if (applyShadow) {
            width / 2f * CIRCLE_STROKE_MULTIPLIER - shadowRadius / 2f
        } else {
            width / 2f * CIRCLE_STROKE_MULTIPLIER
        }

    /**
     * With a shadow, the blur equals the ring thickness: width 100 gives 50 - 41 = 9, and the two
     * radii above each move in by half of it, to 45.5 and 36.5.
     */
    private val shadowRadius: Float
        get() = if (applyShadow) {
            width / 2f - width / 2f * CIRCLE_STROKE_MULTIPLIER
        } else {
            0F
        }

    private val verticalCenter: Float
        get() = height / 2f

    private fun transformToChecked() {
        isTransforming = true
        // The hole shrinks from the inner radius, read when the animator starts, down to 0.
        val innerCircleAnimator = ValueAnimator.ofFloat(innerCircleRadius, 0F).apply {
            duration = ANIMATION_DURATION
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                innerCircleAnimatedRadius = it.animatedValue as Float
                invalidate()
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    /* no-op */
                }

                // onAnimationEnd also runs after cancel, so a cancelled transform still clears the
                // flag.
                override fun onAnimationEnd(animation: Animator) {
                    isTransforming = false
                }

                override fun onAnimationCancel(animation: Animator) {
                    /* no-op */
                }

                override fun onAnimationRepeat(animation: Animator) {
                    /* no-op */
                }
            })
        }
        runningAnimator = innerCircleAnimator
        innerCircleAnimator.start()
    }

    private fun transformToUnChecked() {
        isTransforming = true
        // The hole grows from 0 to the inner radius, so the disc ends fully covered by maskPaint.
        val innerCircleAnimator = ValueAnimator.ofFloat(0F, innerCircleRadius).apply {
            duration = ANIMATION_DURATION
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                innerCircleAnimatedRadius = it.animatedValue as Float
                invalidate()
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    /* no-op */
                }

                override fun onAnimationEnd(animation: Animator) {
                    isTransforming = false
                }

                override fun onAnimationCancel(animation: Animator) {
                    /* no-op */
                }

                override fun onAnimationRepeat(animation: Animator) {
                    /* no-op */
                }
            })
        }
        runningAnimator = innerCircleAnimator
        innerCircleAnimator.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The ring is hidden only when checked with showCheckedCircle off.
        if ((isChecked && showCheckedCircle) || !isChecked) {
            drawOuterCircle(canvas)
        }

        val circleRadius = if (isChecked && !showCheckedCircle) {
            this.circleRadius
        } else {
            innerCircleRadius
        }

        if (isTransforming) {
            drawTransformingInnerCircle(canvas, circleRadius)
        } else {
            drawInnerCircle(canvas, circleRadius)
        }

        // The number shows as soon as isChecked is set, including during the animation.
        if (isChecked) {
            drawTextCenter(canvas, textPaint, serialNumber)
        }
    }

    fun updateCheckedState(isChecked: Boolean) {
        if (this.isChecked != isChecked) {
            this.isChecked = isChecked
            // Cancelling first ends the old animator and clears isTransforming; the new transform
            // then sets it again.
            runningAnimator?.cancel()
            if (isChecked) {
                transformToChecked()
            } else {
                transformToUnChecked()
            }
        } else {
            // The state is unchanged, so there is no animation, only a redraw that picks up
            // changes such as a new serialNumber.
            invalidate()
        }
    }

    companion object {
        private const val PAINT_FLAGS: Int = Paint.ANTI_ALIAS_FLAG

        /**
         * Inner radius as a fraction of the half-width; the remaining 18% is the ring.
         */
        private const val CIRCLE_STROKE_MULTIPLIER = 0.82F

        private const val TEXT_TO_CIRCLE_RADIUS_RATIO = 1.2F

        private const val ANIMATION_DURATION = 250L
    }
}
