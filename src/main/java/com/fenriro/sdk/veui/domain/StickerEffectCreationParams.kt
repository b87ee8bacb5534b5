/*
 * Builds sticker effect parameters from two tags on a sticker view. The GifDrawable tag supplies
 * the pixel buffer and aspect ratio, and the Sticker tag supplies the hi-res URL, title and id. If
 * either tag is missing or has another type, create returns null.
 */
package com.fenriro.sdk.veui.domain

import android.view.View
import com.fenriro.sdk.veui.R
import com.bumptech.glide.load.resource.gif.GifDrawable
import java.nio.ByteBuffer
import kotlin.math.roundToInt

data class StickerEffectCreationParams(
    val stickerBuffer: ByteBuffer,
    val width: Int,
    val height: Int,
    val hiResUrl: String,
    val title: String,
    val id: String
) {
    companion object {
        /**
         * Retrieve sticker params from view tags.
         */
        @JvmStatic
        fun create(view: View): StickerEffectCreationParams? {
            // Falls back to 0 when no resources can be reached, which yields a zero-sized sticker.
            val defaultSize = view.context
                ?.resources
                ?.getDimensionPixelSize(R.dimen.editor_sticker_default_size) ?: 0

            val drawable = view.getTag(R.id.tag_editor_sticker_resource) as? GifDrawable
            return drawable?.let {
                val data = view.getTag(R.id.tag_editor_sticker_data) as? Sticker

                val stickerWidth = defaultSize
                // Keep the GIF aspect ratio for the default width
                val stickerHeight =
                    (defaultSize / (drawable.intrinsicWidth.toDouble() / drawable.intrinsicHeight)).roundToInt()
                data?.let { stickerData ->
                    StickerEffectCreationParams(
                        drawable.buffer,
                        stickerWidth,
                        stickerHeight,
                        stickerData.originalUrl,
                        stickerData.title,
                        stickerData.id
                    )
                }
            }
        }
    }
}
