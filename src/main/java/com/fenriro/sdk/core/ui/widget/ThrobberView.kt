package com.fenriro.sdk.core.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.util.Log
import android.view.View
import com.fenriro.sdk.core.ui.R
import com.fenriro.sdk.core.ui.ext.stopIfRunning
import kotlin.LazyThreadSafetyMode

/**
 * Throbber displays simple loading indicator.
 */
class ThrobberView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attr, defStyle) {

    /**
     * Duration in milliseconds to spin once around the circle. Default value is 2200 ms.
     */
    var duration = DEFAULT_DURATION_MS
        set(value) {
            field = value
            animator.duration = value
        }

    private var circleWidth: Float = 0f
    private var circleColors: IntArray = IntArray(0)

    /*
     * Area of RectF meaning in which ThrobberView will be drawn.
     */
    private val circleDrawArea by lazy(LazyThreadSafetyMode.NONE) {
        // The ring is inset by the full stroke width, so the stroke, which is centred on the path,
        // stays inside the view. The ring is computed once, on first draw, from the measured size.
        RectF(
            circleWidth,
            circleWidth,
            measuredWidth.toFloat() - circleWidth,
            measuredHeight.toFloat() - circleWidth
        )
    }
    /**
     * Built on first draw from the measured size. The sweep is centred on the view, and with null
     * positions the colors are spread evenly around it.
     */
    private val gradientPaint: Paint by lazy(LazyThreadSafetyMode.NONE) {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = circleWidth
            shader = SweepGradient(
                measuredWidth / 2f,
                measuredHeight / 2f,
                circleColors,
                null
            )
        }
    }
    private val whitePaint: Paint by lazy(LazyThreadSafetyMode.NONE) {
        Paint().apply {
            color = Color.WHITE
            isAntiAlias = true
            style = Paint.Style.STROKE
            // One unit wider than the gradient stroke, so the white arc fully covers the ring
            // beneath it.
            strokeWidth = circleWidth + WHITE_CIRCLE_STROKE_WIDTH_ACCURACY
        }
    }

    /*
     * ValueAnimator provides value from 0 to 540 (180*3).
     * Gradient arc starts drawing with size=0 (start of animation, no ratio = 0).
     * White arc starts drawing from 0 to 180+1-degree size with offset 0 (0, 1/2 of ratio)
     * After animation arrives to 180, white arc starts raised to 180+1 and 180 fully drawn (1/2 -> 1 of ratio)
     * After animation arrives to 360 (180*2), white arc disappears and 180 offset and 180 remaining of white arc turns to gradient (-> 1 1/2 of ratio)
     * Animation arrives to 540 (180*3), gradient arc fully drawn with width 360 and starts over. (-> 2 of ratio)
     */
    private val animator: ValueAnimator = ValueAnimator().apply {
        setIntValues(0, 180 * 3)
        repeatCount = ValueAnimator.INFINITE
        duration = this@ThrobberView.duration
        addUpdateListener { animator ->
            val angle = animator.animatedValue as Int
            // Phases by half turn. At 90 the white arc spans 0..91 and the gradient is turned to
            // 90. At 270 the white arc spans 90..271 and the gradient is at 270. At 450 the white
            // arc spans 270..361 and the gradient is held at 360. An end value of exactly 540
            // gives 3, which matches no branch, so the previous angles stay.
            when (angle / 180) {
                0 -> {
                    whiteArcStartAngle = 0
                    // The added degree keeps the sweep at least 1 at the start of the phase.
                    whiteArcSweepAngle = angle + 1
                    gradientArcStartAngle = angle
                }
                1 -> {
                    whiteArcStartAngle = angle - 180
                    whiteArcSweepAngle = 180 + 1
                    gradientArcStartAngle = angle
                }
                2 -> {
                    whiteArcStartAngle = angle - 180
                    whiteArcSweepAngle = 180 * 3 - angle + 1
                    gradientArcStartAngle = 180 * 2
                }
            }
            invalidate()
        }
    }
    private var gradientArcStartAngle = 90
    private var whiteArcStartAngle = 0
    private var whiteArcSweepAngle = 0

    init {
        circleWidth =
            context.resources.getDimension(R.dimen.throbber_circle_width_regular)
        circleColors =
            context.resources.getIntArray(R.array.throbber_default_gradient_colors)

        // Canvas angle 0 is at three o'clock. This turns it to twelve o'clock, where both arcs
        // begin.
        rotation = -90f

        context.obtainStyledAttributes(attr, R.styleable.ThrobberView).apply {
            circleWidth = getDimension(R.styleable.ThrobberView_circle_width, circleWidth)

            val colorsId = getResourceId(R.styleable.ThrobberView_circle_colors, 0)
            try {
                // When the attribute is absent the id is 0, which the lookup rejects with
                // NotFoundException. Arrays with fewer than two entries are skipped too, since
                // SweepGradient needs at least two colors. In both cases the defaults read above
                // stay.
                resources.getIntArray(colorsId).takeIf { isCircleColorsValid(it) }?.let {
                    circleColors = it
                }
            } catch (e: Resources.NotFoundException) {
                Log.w(TAG, "Circle colors resource array not found")
            }

            recycle()
        }
    }

    private fun isCircleColorsValid(colors: IntArray): Boolean {
        return colors.size >= 2
    }

    private fun startAnimation() {
        animator.start()
    }

    private fun stopAnimation() {
        animator.stopIfRunning()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation()
    }

    override fun onDraw(canvas: Canvas) {
        with(canvas) {
            save()
            rotate(
                gradientArcStartAngle.toFloat(),
                measuredWidth.toFloat() / 2,
                measuredHeight.toFloat() / 2
            )
            // The full gradient ring is drawn rotated by the phase angle. The unrotated white arc
            // drawn after it hides the part not yet revealed.
            drawArc(circleDrawArea, 0f, 360f, false, gradientPaint)
            restore()
            drawArc(
                circleDrawArea,
                whiteArcStartAngle.toFloat(),
                whiteArcSweepAngle.toFloat(),
                false,
                whitePaint
            )
        }
    }

    private var aggregatedIsVisible = false

    /**
     * Throbber is considered invisible if currently it or any of it's parents (and above, up to
     * base) has visibility value except for [View.VISIBLE]. In case Throbber is invisible, it stops
     * animating. After Throbber becomes visible, animation starts again.
     */
    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        // Acts only when the aggregated visibility actually changes.
        if (aggregatedIsVisible != isVisible) {
            aggregatedIsVisible = isVisible
            if (isVisible) {
                startAnimation()
            } else {
                stopAnimation()
            }
        }
    }

    companion object {
        private const val TAG = "ThrobberView"
        private const val WHITE_CIRCLE_STROKE_WIDTH_ACCURACY = 1

        private const val DEFAULT_DURATION_MS = 2200L
    }
}
