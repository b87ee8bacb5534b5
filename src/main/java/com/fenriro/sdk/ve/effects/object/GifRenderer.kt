package com.fenriro.sdk.ve.effects.`object`

import android.net.Uri
import android.util.Size
import com.fenriro.sdk.core.effects.EffectRenderer
import java.nio.FloatBuffer

/**
 * Stand-in for the GPU renderer that plays an animated GIF sticker into the rect given by the
 * render params: it keeps the GIF's URI and draw size but decodes and draws nothing (no GPU here).
 */
internal class GifRenderer(
    private val uri: Uri,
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
