/*
 * Supplies a looping Lottie loading animation as a view. The view is centred in wrap-content
 * FrameLayout params and stretched with FIT_XY.
 */
package com.fenriro.sdk.veui.ui.trimmer

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.fenriro.sdk.core.data.ViewProvider
import com.fenriro.sdk.veui.R

class LottieThumbLoadingViewProvider : ViewProvider {

    private var animationView: LottieAnimationView? = null

    private fun buildView(context: Context): LottieAnimationView {
        return LottieAnimationView(context).apply {
            setAnimation(R.raw.thumbs_loading_animation)
            layoutParams =
                FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER)
            repeatCount = LottieDrawable.INFINITE
            scaleType = ImageView.ScaleType.FIT_XY
            // Playback starts at build time and repeats without end, so the view is already
            // animating when it is first attached.
            playAnimation()
            // Caching the built view here makes provideView return this same instance on every
            // later call, whatever context is passed then.
            animationView = this
        }
    }

    override fun provideView(context: Context): LottieAnimationView {
        return animationView ?: buildView(context)
    }
}
