/*
 * Builds property and value animators that fade views or shift their translation, all sharing one
 * accelerate interpolator. Groups of them run through animate(), which wraps them in an
 * AnimatorSet that plays them together and starts at once. The single-animator animate() and the
 * plus operator only produce arrays for that array version. stopIfRunning() ends such an animator
 * early.
 */
package com.fenriro.sdk.core.ui.ext

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.BaseInterpolator

/**
 * Durations are in milliseconds. animate() applies its own duration to every child, so the
 * durations set by the factory functions below only matter when an animator is started on its own.
 */
const val DEFAULT_ANIMATION_DURATION_MS = 250L
const val FAST_ANIMATION_DURATION_MS = 150L
const val EXTRA_FAST_ANIMATION_DURATION_MS = 100L

/**
 * One instance is shared by every animator built in this file and is the default interpolator for
 * animate().
 */
internal val accelerateInterpolator = AccelerateInterpolator()

internal inline fun <reified T : Animator> T.animate(
        duration: Long = DEFAULT_ANIMATION_DURATION_MS,
        noinline onAnimationStart: () -> Unit = {},
        noinline onAnimationEnd: () -> Unit = {},
        startDelay: Long = 0L,
        noinline animationInProgressCallback: ((inProgress: Boolean) -> Unit) = {},
) = arrayOf(this).animate(duration, onAnimationStart, onAnimationEnd, startDelay, animationInProgressCallback)

/**
 * Returns null and starts nothing when the array is empty, so no callback fires. Otherwise it
 * returns the started set. Duration, start delay and interpolator are set on the set and replace
 * those of each child. For example, a 250 ms alpha animator runs for 150 ms when
 * FAST_ANIMATION_DURATION_MS is passed.
 */
internal fun <T : Animator> Array<T>.animate(
        duration: Long = DEFAULT_ANIMATION_DURATION_MS,
        onAnimationStart: () -> Unit = {},
        onAnimationEnd: () -> Unit = {},
        startDelay: Long = 0L,
        animationInProgressCallback: ((inProgress: Boolean) -> Unit) = {},
        interpolator: BaseInterpolator = accelerateInterpolator
) = (takeIf { it.isNotEmpty() }?.let { _ ->
    AnimatorSet().apply {
        this.duration = duration
        this.startDelay = startDelay
        playTogether(*this@animate)
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                onAnimationEnd.invoke()
                animationInProgressCallback.invoke(false)
            }

            override fun onAnimationCancel(animation: Animator) {
                // Cancellation is reported like a regular end of the animation
                onAnimationEnd.invoke()
                animationInProgressCallback.invoke(false)
            }

            // The in-progress callback turns true on start and false on end, so a caller can track
            // whether the group is still playing.
            override fun onAnimationStart(animation: Animator) {
                onAnimationStart.invoke()
                animationInProgressCallback.invoke(true)
            }
        })
        this.interpolator = interpolator
    }.also {
        it.start()
    }
})

/**
 * Given a single value, ObjectAnimator reads the view's alpha when started and animates from there
 * to the target.
 */
internal fun View.animateAlpha(alpha: Float): ValueAnimator = ObjectAnimator.ofFloat(this, "alpha", alpha).apply {
    duration = DEFAULT_ANIMATION_DURATION_MS
    interpolator = accelerateInterpolator
}

internal fun View.animateAlpha(fromAlpha: Float, toAlpha: Float): ValueAnimator = ObjectAnimator.ofFloat(this, "alpha", fromAlpha, toAlpha).apply {
    duration = DEFAULT_ANIMATION_DURATION_MS
    interpolator = accelerateInterpolator
}

internal fun List<View>.animateAlpha(alpha: Float): Array<ValueAnimator> =
        mapTo(ArrayList()) { view: View ->
            ObjectAnimator.ofFloat(view, "alpha", alpha).apply {
                duration = DEFAULT_ANIMATION_DURATION_MS
                interpolator = accelerateInterpolator
            }
        }.toTypedArray()

/**
 * Pairs a fade to full alpha with a left shift of the measured width plus additionalShift. For
 * example, translationX 0, width 200 and shift 16 animate from 0 to -216. The start and end values
 * are read at call time, not at start.
 */
internal fun View.fadeInLeft(additionalShift: Float = 0.0f) = arrayOf(
        animateAlpha(1.0f),
        prepareXShiftAnimator(this, translationX, translationX + measuredWidth * -1.0f - additionalShift)
)

/**
 * Fades to zero while shifting right by the width plus the shift, the mirror image of fadeInLeft.
 */
internal fun View.fadeOutLeft(additionalShift: Float = 0.0f) = arrayOf(
        animateAlpha(0.0f),
        prepareXShiftAnimator(this, translationX, translationX + measuredWidth * 1.0f + additionalShift)
)

// Combines two animators into an array, e.g. to run them together with animate()
internal inline operator fun <reified T : Animator> T.plus(animator: T) = arrayOf(this, animator)

/**
 * Writes each frame's value straight to translationX. The cast holds because ofFloat yields Float
 * values.
 */
private fun prepareXShiftAnimator(view: View, vararg xShiftRange: Float): ValueAnimator =
        ValueAnimator.ofFloat(*xShiftRange).apply {
            interpolator = accelerateInterpolator
            addUpdateListener { valueAnimator ->
                view.translationX = valueAnimator.animatedValue as Float
            }
        }

private fun prepareYShiftAnimator(view: View, vararg yShiftRange: Float): ValueAnimator =
        ValueAnimator.ofFloat(*yShiftRange).apply {
            interpolator = accelerateInterpolator
            addUpdateListener { valueAnimator ->
                view.translationY = valueAnimator.animatedValue as Float
            }
        }

internal fun View.yShiftAnimator(startPosition: Float, endPosition: Float): ValueAnimator =
        prepareYShiftAnimator(this, startPosition, endPosition)

/**
 * Shifts down by the current height. For example, translationY 10 with height 120 animates from 10
 * to 130. A view with height 0 does not move.
 */
internal fun View.shiftToBottomAnimator(): ValueAnimator =
        prepareYShiftAnimator(this, translationY, translationY + this@shiftToBottomAnimator.height)

internal fun View.shiftToTopAnimator(): ValueAnimator =
        prepareYShiftAnimator(this, translationY, translationY + this@shiftToTopAnimator.height * -1.0f)

internal fun View.translateYAnimator(
    yShift: Float
) = prepareYShiftAnimator(this, translationY, translationY + yShift)

/**
 * Each view moves by the same yShift, counted from its own current translationY.
 */
internal fun List<View>.translateYAnimators(yShift: Float) = map {
    it.translateYAnimator(yShift)
}.toTypedArray()

/**
 * end() jumps to the final values and notifies end listeners, so animate()'s onAnimationEnd runs.
 * isRunning is false while a start delay is still pending, so such an animator is left untouched.
 */
internal fun Animator.stopIfRunning() {
    if (isRunning) {
        end()
        cancel()
    }
}
