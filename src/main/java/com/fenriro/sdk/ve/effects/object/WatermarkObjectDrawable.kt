/*
 * Turns a bitmap into a watermark effect sized and placed for the video. Nothing is prepared at
 * construction: the first createEffectRenderer call scales the bitmap to the draw size, computes
 * its rect params from the alignment, stores both and recycles the source bitmap, and later calls
 * reuse the stored bitmap. Because params is lateinit, getRenderParamsProvider must not be called
 * before the first renderer is created.
 */
package com.fenriro.sdk.ve.effects.`object`

import android.graphics.Bitmap
import android.util.Size
import androidx.annotation.MainThread
import com.fenriro.sdk.core.effects.EffectRenderer
import com.fenriro.sdk.core.effects.IVisualEffectDrawable
import com.fenriro.sdk.core.effects.RenderParamsProvider
import com.fenriro.sdk.ve.effects.WatermarkAlignment
import com.fenriro.sdk.ve.effects.rectParams
import java.util.UUID
import kotlin.math.roundToInt

class WatermarkObjectDrawable @MainThread constructor(
    private val initialBitmap: Bitmap,
    private val alignment: WatermarkAlignment
) : IVisualEffectDrawable {

    private lateinit var drawBitmap: Bitmap
    private lateinit var params: RenderParamsProvider
    private val uuid = UUID.randomUUID()

    private fun createWatermark(
        bitmap: Bitmap, watermarkAlignment: WatermarkAlignment, videoSize: Size
    ): Pair<Bitmap, RenderParamsProvider> {
        // Scale the longer bitmap side to a quarter of the matching video side
        val side = maxOf(bitmap.width, bitmap.height)
        // Example: a 400x200 bitmap on a 1920x1080 video gives maxSide 480 and ratio 1.2, so it is
        // drawn at 480x240; a square bitmap takes the width branch.
        val maxSide = if (side == bitmap.width) {
            videoSize.width * MAX_SIDE_RATIO
        } else {
            videoSize.height * MAX_SIDE_RATIO
        }
        val sideRatio = maxSide / side
        val drawBitmap = Bitmap.createScaledBitmap(
            bitmap,
            (bitmap.width * sideRatio).roundToInt(),
            (bitmap.height * sideRatio).roundToInt(),
            true
        )
        val rectParams = watermarkAlignment.rectParams(
            videoSize,
            Size(drawBitmap.width, drawBitmap.height)
        )
        return drawBitmap to rectParams
    }

    override fun getRenderParamsProvider(): RenderParamsProvider {
        return params
    }

    override fun getCacheKey(): String = initialBitmap.toString()

    override fun getUuid(): UUID = uuid

    override fun getType(): Int = 5

    override fun createEffectRenderer(drawSize: Size): EffectRenderer {
        if (!::drawBitmap.isInitialized) {
            val pair = createWatermark(initialBitmap, alignment, drawSize)
            drawBitmap = pair.first
            // The source is recycled here, so the drawBitmap guard above is what keeps it from
            // being scaled a second time.
            initialBitmap.recycle()
            params = pair.second
        }
        return BitmapRenderer(drawBitmap, drawSize)
    }

    companion object {
        private const val MAX_SIDE_RATIO = 0.25f
    }

}
