package com.fenriro.sdk.core.effects

import android.net.Uri
import android.webkit.URLUtil
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes

/**
 * Equality and hashCode include the mutable isDownloading flag, so toggling it changes how an
 * effect compares.
 */
data class Effect(
    /**
     * Effect title.
     */
    val title: String,

    /**
     * Effect type identifier.
     */
    val typeId: Int,

    /**
     * Absolute path of the effect.
     */
    val path: String = "",

    /**
     * Uri of the effect, or remote url for an effect that should be downloaded.
     */
    val effectUri: Uri = Uri.EMPTY,

    /**
     * Preview image
     */
    val previewUri: Uri? = null,

    /**
     * Optional provider of the effect.
     */
    val provider: EffectProvider<*>? = null,

    /**
     * Primary color resource for ui representation.
     */
    @ColorRes val colorRes: Int? = null,

    /**
     * Primary color int for ui representation.
     */
    @ColorInt val colorInt: Int? = null,

    // Whether the effect is being downloaded.
    var isDownloading: Boolean = false
)

/*
 * Check whether an effect should be downloaded before usage.
 *
 * @return - If an [Effect] should be downloaded should return true otherwise false.
 * */
fun Effect.shouldBeDownloaded(): Boolean {
    /**
     * Only http and https urls count as remote; file and content uris return false.
     */
    return URLUtil.isNetworkUrl(effectUri.toString())
}
