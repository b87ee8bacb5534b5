package com.fenriro.sdk.core.data

/**
 * Implementations drive the text layer of the currently loaded face effect.
 */
interface TextOnMaskHandler {

    /**
     * Apply text to text layer if loaded face effect supports it.
     *
     * @param [text] Text to be displayed
     * @param [color] Color of the text.
     */
    fun applyText(text: String, color: Int)

    val colorCountPage: Int
}
