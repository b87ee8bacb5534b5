/*
 * Lists the alignments for text on video. Each pairs a Gravity value with a cycle index and a
 * constraint bias: 0 for start, 0.5 for center, 1 for end.
 */
package com.fenriro.sdk.veui.ui

import android.view.Gravity

enum class TextOnVideoAlignment(val value: Int, val index: Int, val constraintBias: Float) {
    CENTER(Gravity.CENTER, 0, 0.5f),
    START(Gravity.START, 1, 0f),
    END(Gravity.END, 2, 1f);

    fun next(): TextOnVideoAlignment =
        values().let { values -> values[(index + 1) % values.size] }

    companion object {
        val DEFAULT = CENTER

        /**
         * An unknown index falls back to DEFAULT, so findByIndex(5) returns CENTER.
         */
        fun findByIndex(index: Int): TextOnVideoAlignment =
            values().find { it.index == index } ?: DEFAULT
    }
}
