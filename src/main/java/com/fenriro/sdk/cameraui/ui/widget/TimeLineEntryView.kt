/*
 * Draws one coloured, round-cornered timeline bar whose width stands for a duration in
 * milliseconds. setDuration turns milliseconds into a width through pixelsPerMs. start builds an
 * animator that is never started. setRecordingProgress and adjustRecordedTime set its play time
 * instead, and each update resizes the bar through setDuration. stop ends that tracking and may
 * jump to the full duration, while applyRation runs a real 200 ms width animation.
 */
package com.fenriro.sdk.cameraui.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import kotlin.math.roundToInt

class TimeLineEntryView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attr, defStyle) {

    fun adjustRecordedTime(recordedDurationMs: Long) {
        animator?.run {
            // The play time only moves forward, so an earlier recordedDurationMs leaves the bar
            // unchanged.
            if (currentPlayTime < recordedDurationMs) {
                currentPlayTime = recordedDurationMs
            }
        }
    }

    fun applyRation(ratio: Double) {
        // The width animates from 0 to a fraction of the measured width; for example, ratio 0.5 of
        // 300 px ends at 150.
        animator = ValueAnimator.ofInt(0,  (ratio * this.measuredWidth.toDouble()).toInt())
        val ratioAnimator = animator ?: return
        ratioAnimator.duration = TRANSFORM_DURATION_MS
        ratioAnimator.interpolator = LinearInterpolator()

        ratioAnimator.addUpdateListener {
            layoutParams = LinearLayout.LayoutParams(it.animatedValue as Int, LinearLayout.LayoutParams.MATCH_PARENT)
        }

        ratioAnimator.start()
    }


    private var animator: ValueAnimator? = null
    private val cornersPath = Path()
    private var isAnimating = false
    var pixelsPerMs : Double = 0.0
    var durationMs : Long = -1L

    /**
     * The rounded path picks up this radius only when onSizeChanged next runs.
     */
    var cornerRadius: Int = 0
        set(value) {
            field = value
            requestLayout()
        }

    // Clip drawing to the rounded rectangle built in onSizeChanged
    override fun draw(canvas: Canvas) {
        canvas.clipPath(cornersPath)
        super.draw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        cornersPath.reset()
        val rectF = RectF(0f, 0f, width.toFloat(), height.toFloat())
        cornersPath.addRoundRect(rectF,
                cornerRadius.toFloat(),
                cornerRadius.toFloat(), Path.Direction.CW)
    }

    fun setColor(@ColorInt color: Int) {
        setBackgroundColor(color)
    }

    fun setDuration(duration: Long) {
        // For example, pixelsPerMs 0.05 and a duration of 3000 give a width of 150.
        val viewWidth = (pixelsPerMs * duration.toDouble()).roundToInt()
        durationMs = duration;
        layoutParams = LinearLayout.LayoutParams(viewWidth, LinearLayout.LayoutParams.MATCH_PARENT)
    }

    fun setRecordingProgress(progressMs: Long) {
        // Progress is ignored before start and after stop.
        if (isAnimating) {
            animator?.currentPlayTime = progressMs
        }
    }

    // Prepares an animator whose value is the elapsed time; it is driven manually via setRecordingProgress
    fun start(availableDurationMs: Long) {
        // Animated values are milliseconds, so progress 4000 of 10000 gives width 4000 ×
        // pixelsPerMs.
        animator = ValueAnimator.ofInt(0, availableDurationMs.toInt())
        val valueAnimator = animator ?: return
        valueAnimator.duration = availableDurationMs
        valueAnimator.interpolator = LinearInterpolator()

        valueAnimator.addUpdateListener {
            val currentValue = it.animatedValue as Int
            setDuration(currentValue.toLong())
        }

        isAnimating = true
    }

    fun stop(minDurationMs: Long) {
        isAnimating = false
        val anim = animator ?: return
        // For example, duration 10000, play time 9500 and min 1000 leave 500, so the bar jumps to
        // 10000.
        val remainingTime = anim.duration - anim.currentPlayTime
        if (remainingTime < minDurationMs) {
            anim.currentPlayTime = anim.duration
        }
    }

    companion object {
        const val TRANSFORM_DURATION_MS = 200L
    }
}
