/*
 * Declares how images given as URIs are shown in ImageViews: plain images with placeholders and
 * rounding, stickers at a set size, and GIFs and thumbnails with result callbacks.
 */
package com.fenriro.sdk.core.domain

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView

interface ImageLoader {

    fun loadImage(
        view: ImageView,
        uri: Uri,
        placeholderRes: Int? = null,
        errorPlaceholderRes: Int? = null,
        isCircle: Boolean = false,
        cornerRadiusPx: Int = 0,
        skipCache: Boolean = false
    )

    fun loadSticker(view: ImageView, uri: Uri, isHiRes: Boolean, width: Int, height: Int)

    /**
     * The callback receives the loaded Drawable.
     */
    fun loadGif(view: ImageView, uri: Uri, onResourceReady: (Drawable) -> Unit)

    /**
     * The default callbacks do nothing, so callers pass only the ones they need.
     */
    fun loadThumbnail(
        view: ImageView,
        uri: Uri,
        placeholderRes: Int? = null,
        errorPlaceholderRes: Int? = null,
        isCircle: Boolean = false,
        onResourceReady: (Drawable) -> Unit = {},
        onFailed: () -> Unit = {}
    )
}
