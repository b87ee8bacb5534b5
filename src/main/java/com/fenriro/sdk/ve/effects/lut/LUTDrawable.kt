/*
 * Decodes a lookup-table image from a file path and packs it once into a three-channel byte
 * buffer. Each call to createEffectRenderer then hands that same buffer, the image size and the
 * LUT side to a new LUTRenderer. The path also serves as the cache key, and each instance gets its
 * own random UUID.
 */
package com.fenriro.sdk.ve.effects.lut

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Size

import com.fenriro.sdk.core.effects.EffectRenderer
import com.fenriro.sdk.core.effects.IVisualEffectDrawable
import com.fenriro.sdk.core.effects.RenderParamsProvider
import com.fenriro.sdk.core.lut.LutUtils

import java.io.FileInputStream
import java.nio.ByteBuffer
import java.util.UUID

class LUTDrawable private constructor(
    private val pathKey: String,
    private val videoSize: Size,
    bitmap: Bitmap
) : IVisualEffectDrawable {

    companion object {

        @JvmStatic
        fun create(
            pathKey: String,
            videoSize: Size
        ): LUTDrawable {
            // use closes the stream even if decoding throws.
            val lutBitmap = FileInputStream(pathKey).use { BitmapFactory.decodeStream(it) }
            return LUTDrawable(pathKey, videoSize, lutBitmap)
        }
    }

    private val buffer: ByteBuffer = LutUtils.packBitmapTo3ChBuffer(bitmap)
    private val lutImageWidth: Int = bitmap.width
    private val lutImageHeight: Int = bitmap.height
    /**
     * LutUtils reports 0 when the image dimensions do not give a usable LUT side; the init check
     * below then rejects the drawable.
     */
    private val lutSide: Int = LutUtils.getLutSide(lutImageWidth, lutImageHeight)
    private val uuid: UUID = UUID.randomUUID()

    init {
        if (lutSide == 0) throw RuntimeException(" Wrong LUT Side ")
    }

    override fun getUuid(): UUID = uuid

    override fun getType() = 0

    /**
     * drawSize is ignored, so the renderer always uses the videoSize fixed at creation. All
     * renderers share one buffer, and each rewinds it before uploading.
     */
    override fun createEffectRenderer(drawSize: Size): EffectRenderer =
        LUTRenderer(
            buffer = buffer,
            width = lutImageWidth,
            height = lutImageHeight,
            lutSide = lutSide,
            resolution = videoSize
        )

    override fun getCacheKey(): String = pathKey

    /**
     * The provider always returns null, so no per-frame parameters are supplied.
     */
    override fun getRenderParamsProvider(): RenderParamsProvider = RenderParamsProvider { null }
}
