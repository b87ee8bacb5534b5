/*
 * Wraps a GIF at a URI as a visual effect: the URI string serves as the cache key, the caller's
 * UUID and render params are returned as given, and each createEffectRenderer call builds a new
 * GifRenderer for the requested draw size.
 */
package com.fenriro.sdk.ve.effects.`object`

import android.net.Uri
import android.util.Size
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import com.fenriro.sdk.core.Copyable
import com.fenriro.sdk.core.effects.EffectRenderer
import com.fenriro.sdk.core.effects.IVisualEffectDrawable
import com.fenriro.sdk.core.effects.RenderParamsProvider
import com.fenriro.sdk.ve.effects.RectParams
import java.util.UUID

class GifObjectDrawable @MainThread constructor(
    private val customUuid: UUID,
    private val uri: Uri,
    private val params: RenderParamsProvider
): IVisualEffectDrawable, Copyable<GifObjectDrawable> {

    @WorkerThread
    override fun getRenderParamsProvider(): RenderParamsProvider {
        return params
    }

    override fun getCacheKey(): String = uri.toString()

    override fun getUuid(): UUID = customUuid

    override fun getType(): Int = 2

    @WorkerThread
    override fun createEffectRenderer(drawSize: Size): EffectRenderer {
        return GifRenderer(
            uri,
            drawSize
        )
    }

    override fun createCopy(): GifObjectDrawable {
        // Only RectParams get their own copy; any other provider is handed to the copy by
        // reference, so both drawables hold the same object.
        return if (params is RectParams) {
            GifObjectDrawable(
                customUuid,
                uri,
                params.createCopy()
            )
        } else {
            GifObjectDrawable(
                customUuid,
                uri,
                params
            )
        }
    }

}
