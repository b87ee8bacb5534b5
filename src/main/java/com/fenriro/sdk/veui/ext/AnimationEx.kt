package com.fenriro.sdk.veui.ext

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import com.fenriro.sdk.core.ui.ext.accelerateInterpolator
import com.fenriro.sdk.core.ui.ext.updateMargin
import com.fenriro.sdk.veui.R

fun View.bottomMarginAnimator(
    from: Int,
    to: Int
): ValueAnimator {
    return ObjectAnimator.ofInt(from, to).apply {
        // Stores this animator on the view under tag_current_animator, replacing any animator
        // tagged there before.
        setTag(R.id.tag_current_animator, this)
        addUpdateListener {
            updateMargin(bottom = it.animatedValue as Int)
        }
        duration = 250L
        interpolator = accelerateInterpolator
    }
}

fun View.scaleAnimator(targetScale: Float): ValueAnimator {
    val curScale = scaleY
    // Starts from scaleY only, so if scaleX differs, the first frame snaps it to scaleY.
    return ValueAnimator.ofFloat(curScale, targetScale).apply {
        interpolator = accelerateInterpolator
        addUpdateListener {
            scaleX = it.animatedValue as Float
            scaleY = it.animatedValue as Float
        }
    }
}

fun Animator.stopIfRunning() {
    if (isRunning) {
        // end() applies the final value before cancel(), so the target is never left on an
        // intermediate frame.
        end()
        cancel()
    }
}
