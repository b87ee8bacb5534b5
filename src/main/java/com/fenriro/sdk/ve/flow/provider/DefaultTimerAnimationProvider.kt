/*
 * Supplies one Lottie countdown view and drives it for a timer entry. The view is built on the
 * first provideView call and reused after that. Every other method acts on that stored view, so
 * each does nothing, or reports false, until provideView has run. The animation plays in reverse
 * from a point set by the timer duration.
 */
package com.fenriro.sdk.ve.flow.provider

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import com.fenriro.sdk.cameraui.data.CameraTimerAnimationProvider
import com.fenriro.sdk.cameraui.data.TimerEntry
import com.fenriro.sdk.core.ui.AnimatorCallback
import com.fenriro.sdk.ve.flow.R

/**
 * Default camera timer animation provider.
 */
class DefaultTimerAnimationProvider : CameraTimerAnimationProvider {

    private var animationView: LottieAnimationView? = null

    private fun buildView(context: Context): LottieAnimationView {
        return LottieAnimationView(context).apply {
            val size = context.resources.getDimensionPixelSize(R.dimen.camera_timer_animation_size)
            layoutParams = FrameLayout.LayoutParams(size, size).apply {
                gravity = Gravity.CENTER
            }
            setAnimation(R.raw.camera_timer_animation)
            // A negative speed plays the animation backward, so it runs from the progress set in
            // animate down to the start.
            speed = -1f
        }.also {
            animationView = it
        }
    }

    override fun animate(state: TimerEntry) {
        // Durations over 10000 ms throw IllegalArgumentException; for 3000 ms, progress becomes
        // 3000 / 10000 = 0.3.
        require(state.durationMs <= MAX_TIMER_DURATION_MS) { "timer duration > 10 sec" }

        animationView?.apply {
            playAnimation()
            progress = state.durationMs.toFloat() / MAX_TIMER_DURATION_MS
        }
    }

    override fun cancel() {
        animationView?.apply {
            cancelAnimation()
        }
    }

    override fun isInProgress(): Boolean {
        return animationView?.isAnimating ?: false
    }

    override fun pause() {
        animationView?.apply {
            pauseAnimation()
        }
    }

    override fun provideView(context: Context): LottieAnimationView {
        return animationView ?: buildView(context)
    }

    /**
     * Removes every listener before adding the new one, so at most one listener set through here
     * stays attached; null only clears them.
     */
    override fun setCallback(listener: AnimatorCallback?) = animationView?.apply {
        removeAllAnimatorListeners()
        listener?.let { addAnimatorListener(it) }
    }.run { }

    companion object {
        private const val MAX_TIMER_DURATION_MS = 10_000L
    }
}
