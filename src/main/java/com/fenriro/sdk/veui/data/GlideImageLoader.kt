/*
 * Loads pictures, stickers, GIFs and thumbnails into ImageViews through Glide. Each call takes a
 * RequestManager from the lifecycle owner that was given. It then builds one request with optional
 * placeholders, crops and cache settings, and starts it into the view. loadGif and loadThumbnail
 * attach a shared listener that passes the loaded drawable, or the failure, to the caller's
 * lambdas.
 */
package com.fenriro.sdk.veui.data

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.fenriro.sdk.core.domain.ImageLoader

/**
 * ImageLoader on Glide. Requests follow the lifecycle of the source it is made from: a fragment,
 * a view or a context (exactly one of them is given).
 */
internal class GlideImageLoader(
    private val fragment: Fragment? = null,
    private val view: View? = null,
    private val context: Context? = null
) : ImageLoader {

    /**
     * Recomputed on each access. It prefers the fragment, then the view, then the context; if none
     * is given, requireNotNull throws.
     */
    private val requestManager: RequestManager
        get() = when {
            fragment != null -> Glide.with(fragment)
            view != null -> Glide.with(view)
            else -> Glide.with(requireNotNull(context))
        }

    override fun loadImage(
        view: ImageView,
        uri: Uri,
        placeholderRes: Int?,
        errorPlaceholderRes: Int?,
        isCircle: Boolean,
        cornerRadiusPx: Int,
        skipCache: Boolean
    ) {
        var request = requestManager.load(uri).withPlaceholders(placeholderRes, errorPlaceholderRes)
        if (isCircle) request = request.circleCrop()
        // A radius of 0 or less adds no corner transform.
        if (cornerRadiusPx > 0) request = request.transform(RoundedCorners(cornerRadiusPx))
        // Turns off both the memory cache and disk caching, so the picture is fetched again each
        // time.
        if (skipCache) {
            request = request.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
        }
        request.into(view)
    }

    override fun loadSticker(view: ImageView, uri: Uri, isHiRes: Boolean, width: Int, height: Int) {
        // The preview is scaled to the given size; the hi-res sticker keeps its own.
        val request = requestManager.asGif().load(uri)
        if (isHiRes) request.into(view) else request.override(width, height).into(view)
    }

    /**
     * Failures are ignored here; the empty lambda only lets the shared listener be reused.
     */
    override fun loadGif(view: ImageView, uri: Uri, onResourceReady: (Drawable) -> Unit) {
        requestManager.asGif().load(uri)
            .listener(listener(onResourceReady, {}))
            .into(view)
    }

    override fun loadThumbnail(
        view: ImageView,
        uri: Uri,
        placeholderRes: Int?,
        errorPlaceholderRes: Int?,
        isCircle: Boolean,
        onResourceReady: (Drawable) -> Unit,
        onFailed: () -> Unit
    ) {
        var request = requestManager.load(uri).withPlaceholders(placeholderRes, errorPlaceholderRes)
        if (isCircle) request = request.circleCrop()
        request.listener(listener(onResourceReady, onFailed)).into(view)
    }

    /**
     * A null id leaves the request unchanged, so either placeholder can be given on its own.
     */
    private fun RequestBuilder<Drawable>.withPlaceholders(
        placeholderRes: Int?,
        errorPlaceholderRes: Int?
    ): RequestBuilder<Drawable> {
        var request = this
        placeholderRes?.let { request = request.placeholder(it) }
        errorPlaceholderRes?.let { request = request.error(it) }
        return request
    }

    /**
     * Generic over the drawable type, so one listener serves both plain drawable requests and GIF
     * requests.
     */
    private fun <T : Drawable> listener(
        onResourceReady: (Drawable) -> Unit,
        onFailed: () -> Unit
    ) = object : RequestListener<T> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<T>?,
            isFirstResource: Boolean
        ): Boolean {
            onFailed()
            // Returning false here and in onResourceReady lets Glide still put the error
            // placeholder or the loaded resource into the view after the callback.
            return false
        }

        override fun onResourceReady(
            resource: T,
            model: Any?,
            target: Target<T>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            onResourceReady(resource)
            return false
        }
    }
}
