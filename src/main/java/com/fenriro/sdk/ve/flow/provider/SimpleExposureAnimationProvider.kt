/*
 * Shows a small square view as an exposure marker and plays one shared animation on it. The
 * AnimatorSet is built lazily on the first start or cancel and then reused. Its animators take
 * animationView as their target at that moment, so provideView needs to have run before either
 * call. The set's listener makes the view visible at full alpha when it starts and hides it again
 * when it ends or is cancelled.
 */
package com.fenriro.sdk.ve.flow.provider

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import com.fenriro.sdk.cameraui.R
import com.fenriro.sdk.cameraui.data.CameraExposureAnimationProvider

class SimpleExposureAnimationProvider : CameraExposureAnimationProvider {

    private var animationView: View? = null

    private val exposureAnimation: AnimatorSet by lazy(LazyThreadSafetyMode.NONE) {
        exposureAnimation()
    }

    private fun buildView(context: Context): View {
        return View(context).apply {
            val size = context.resources.getDimensionPixelSize(R.dimen.camera_exposure_view_size)
            layoutParams = ViewGroup.LayoutParams(size, size)
            // Hidden until the animation's start listener shows it.
            visibility = View.INVISIBLE
        }.also {
            animationView = it
        }
    }

    private fun exposureAnimation(): AnimatorSet {
        // scale down to 0.25
        val setIn1X = ObjectAnimator.ofFloat(animationView, View.SCALE_X, 1f, .25f)
        val setIn1Y = ObjectAnimator.ofFloat(animationView, View.SCALE_Y, 1f, .25f)

        // scale up from 0.25 to 0.5
        val setIn2X = ObjectAnimator.ofFloat(animationView, View.SCALE_X, 0.25f, 0.5f)
        val setIn2Y = ObjectAnimator.ofFloat(animationView, View.SCALE_Y, 0.25f, 0.5f)

        // compose focus animation - scale down and up once
        val setIn1 = AnimatorSet().apply {
            playTogether(setIn1X, setIn1Y)
            setDuration(150)
        }

        val setIn2 = AnimatorSet().apply {
            playTogether(setIn2X, setIn2Y)
            setInterpolator(OvershootInterpolator())
            setDuration(350)
        }

        val setIn3 = AnimatorSet().apply {
            playSequentially(setIn1, setIn2)
        }

        // fade out & scale up from 0.5 to 1
        val setOutAlpha = ObjectAnimator.ofFloat(animationView, View.ALPHA, 1f, 0f)
        val setOutX = ObjectAnimator.ofFloat(animationView, View.SCALE_X, 0.5f, 1f)
        val setOutY = ObjectAnimator.ofFloat(animationView, View.SCALE_Y, 0.5f, 1f)

        val setOut = AnimatorSet().apply {
            playTogether(setOutAlpha, setOutX, setOutY)
            setInterpolator(AccelerateInterpolator())
            setDuration(250)
        }

        // setIn3 (150 + 350 = 500 ms) and a 1000 ms delay start together, and setOut waits for
        // both. So setOut starts at 1000 ms, the marker holds at half scale for about 500 ms, and
        // the whole set lasts 1250 ms.
        val set = AnimatorSet().apply {
            play(setOut)
                .after(1000)
                .after(setIn3)
        }

        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                animationView?.visibility = View.INVISIBLE
            }

            override fun onAnimationCancel(animation: Animator?) {
                animationView?.visibility = View.INVISIBLE
            }

            override fun onAnimationStart(animation: Animator?) {
                animationView?.apply {
                    // Alpha is restored here because setOut leaves it at 0 after the previous run.
                    alpha = 1f
                    visibility = View.VISIBLE
                }
            }
        })

        return set
    }

    override fun animateCancelExposure() {
        // While the set is running, cancelling hides the view through the listener.
        exposureAnimation.cancel()
    }

    override fun animateStartExposure() {
        exposureAnimation.start()
    }

    override fun provideView(context: Context): View {
        return animationView ?: buildView(context)
    }
}
