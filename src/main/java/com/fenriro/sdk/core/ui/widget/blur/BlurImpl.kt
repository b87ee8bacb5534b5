/*
 * Blurs into a mutable ARGB_8888 copy of the source, so the source bitmap is left unchanged.
 */
package com.fenriro.sdk.core.ui.widget.blur

import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

/**
 * Gaussian blur on the given RenderScript context.
 */
class BlurImpl(private val renderScript: RenderScript) : IBlur {

    override fun blur(source: Bitmap, radius: Float): Bitmap {
        val output = source.copy(Bitmap.Config.ARGB_8888, true)
        val input = Allocation.createFromBitmap(renderScript, output)
        val result = Allocation.createTyped(renderScript, input.type)
        ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript)).apply {
            // The intrinsic accepts radii only up to 25, so out-of-range values are clamped: 40
            // becomes 25, and 0.5 becomes 1.
            setRadius(radius.coerceIn(1f, 25f))
            setInput(input)
            forEach(result)
            destroy()
        }
        // The blurred pixels are written back into the copy that was made above.
        result.copyTo(output)
        input.destroy()
        result.destroy()
        return output
    }
}
