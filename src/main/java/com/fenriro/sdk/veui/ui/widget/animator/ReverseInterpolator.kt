package com.fenriro.sdk.veui.ui.widget.animator

import android.view.animation.Interpolator

/**
 * Runs an animator backwards: its end value comes first.
 */
class ReverseInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float = 1f - input
}
