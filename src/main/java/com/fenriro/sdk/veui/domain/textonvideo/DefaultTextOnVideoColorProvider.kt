/*
 * Maps colour resources onto TextOnVideoColor entries. It exposes the selectable colours and the
 * default foreground, and for any colour it returns that colour's paired entry for either the
 * foreground or the background.
 */
package com.fenriro.sdk.veui.domain.textonvideo

import androidx.annotation.ColorRes
import com.fenriro.sdk.veui.ui.TextOnVideoColorProvider

class DefaultTextOnVideoColorProvider : TextOnVideoColorProvider {

    override val textColorResourcesList: List<Int> =
        TextOnVideoColor.availableColors.map { it.colorRes }

    override val defaultForegroundColorResource: Int =
        TextOnVideoColor.DEFAULT_FOREGROUND.colorRes

    @ColorRes
    override fun findColorResource(@ColorRes colorRes: Int, isForForeground: Boolean): Int {
        return TextOnVideoColor
            .findByColor(
                colorRes,
                TextOnVideoColor.DEFAULT_FOREGROUND
            )
            .getPairColor(isForForeground)
            .colorRes
    }

}
