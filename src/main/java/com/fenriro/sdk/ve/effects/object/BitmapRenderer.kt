package com.fenriro.sdk.ve.effects.`object`

import android.graphics.Bitmap
import android.util.Size
import com.fenriro.sdk.core.effects.EffectRenderer
import java.nio.FloatBuffer

/**
 * Stand-in for the GPU renderer that draws a still overlay picture into the rect given by the
 * render params: it keeps the picture and its draw size but draws nothing (no GPU here).
 */
internal class BitmapRenderer(
    private val bitmap: Bitmap,
    private val drawSize: Size
) : EffectRenderer {

    override fun render(
        textureId: Int,
        textureType: Int,
        renderParams: FloatBuffer?,
        startTimeNs: Float,
        renderTimeNs: Float
    ) = Unit

    override fun release() = Unit
}
