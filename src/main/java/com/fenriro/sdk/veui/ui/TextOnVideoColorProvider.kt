/*
 * Supplies the color resources for text on video: the offered list, a default foreground color,
 * and a lookup keyed by a foreground flag.
 */
package com.fenriro.sdk.veui.ui

import androidx.annotation.ColorRes

interface TextOnVideoColorProvider {

    @ColorRes fun findColorResource(@ColorRes colorRes: Int, isForForeground: Boolean): Int

    val textColorResourcesList: List<Int>

    /**
     * Default text foreground color resource.
     */
    @get:ColorRes val defaultForegroundColorResource: Int
}
