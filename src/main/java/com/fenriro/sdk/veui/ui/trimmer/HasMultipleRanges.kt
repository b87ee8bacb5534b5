/*
 * Maps a list to true only when it holds two or more items.
 */
package com.fenriro.sdk.veui.ui.trimmer

import androidx.arch.core.util.Function

internal class HasMultipleRanges : Function<List<*>, Boolean> {
    override fun apply(input: List<*>): Boolean = input.size > 1
}
