package com.fenriro.sdk.ve.effects.`object`

import android.graphics.Bitmap
import android.util.Size
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import com.fenriro.sdk.core.effects.EffectRenderer
import com.fenriro.sdk.core.effects.IVisualEffectDrawable
import com.fenriro.sdk.core.effects.RenderParamsProvider
import java.util.UUID

/**
 * A text placed on the video: the text is drawn once into [bitmap] by the editor, and this drawable
 * shows that picture in the rect given by [params] (an object effect, as stickers are).
 */
class TextObjectDrawable @MainThread constructor(
    private val customUuid: UUID,
    private val bitmap: Bitmap,
    private val params: RenderParamsProvider
) : IVisualEffectDrawable {

    @WorkerThread
    override fun getRenderParamsProvider(): RenderParamsProvider = params

    override fun getCacheKey(): String = customUuid.toString()

    override fun getUuid(): UUID = customUuid

    override fun getType(): Int = 2

    @WorkerThread
    override fun createEffectRenderer(drawSize: Size): EffectRenderer = BitmapRenderer(bitmap, drawSize)
}
