/*
 * Supplies the exit_shift_animation dimension as whole pixels converted to Float, rereading
 * resources on every invoke.
 */
package com.fenriro.sdk.cameraui.ui.widget

import android.content.Context
import com.fenriro.sdk.cameraui.R

internal class ExitShiftSizeProvider(
    private val context: Context
) : () -> Float {
    override fun invoke(): Float {
        return context.resources.getDimensionPixelSize(R.dimen.exit_shift_animation).toFloat()
    }
}
