/*
 * Derives a color from an object's hashCode and falls back to white if parsing fails.
 */
package com.fenriro.sdk.veui.domain

import android.graphics.Color
import android.util.Log

/**
 * Color generator based on hash value.
 */
class StringColorGenerator : ColorGenerator {
    override fun generateColor(randomizer: Any): Int {
        return try {
            // Keeps only the low 24 bits, so a hash of 0x12345678 gives #345678.
            val colorHexString = String.format("#%06X", 0xFFFFFF and randomizer.hashCode())
            Color.parseColor(colorHexString)
        } catch (e: IllegalArgumentException) {
            Log.w("StringColorGenerator", e)
            Color.WHITE
        }
    }
}
