package com.fenriro.sdk.veui.domain.textonvideo

import androidx.annotation.ColorRes
import com.fenriro.sdk.veui.R

enum class TextOnVideoColor(@ColorRes val colorRes: Int) {
    WHITE(R.color.text_on_video_white),

    BLACK(R.color.text_on_video_black),

    YELLOW(R.color.text_on_video_yellow),

    RED(R.color.text_on_video_red),

    BLUE(R.color.text_on_video_blue),

    GREEN_NEON(R.color.text_on_video_greenNeon),

    DARK_BLUE(R.color.text_on_video_darkBlue),

    PURPLE(R.color.text_on_video_purple),

    MINT_GREEN(R.color.text_on_video_mintGreen),

    BROWN(R.color.text_on_video_brown),

    MAIN_GRAY(R.color.text_on_video_mainGray),

    GRAY(R.color.text_on_video_gray),

    TRANSPARENT(R.color.text_on_video_transparent);

    companion object {
        fun findByColor(
            @ColorRes colorRes: Int,
            defaultColor: TextOnVideoColor
        ): TextOnVideoColor {
            // The first entry with a matching colorRes wins; an unknown resource id falls back to
            // defaultColor instead of failing.
            return values().firstOrNull {
                it.colorRes == colorRes
            } ?: defaultColor
        }

        val DEFAULT_FOREGROUND = WHITE

        /**
         * TRANSPARENT is left out on purpose: it is only ever used as a pair colour, never offered
         * as a choice.
         */
        val availableColors = arrayOf(
            DEFAULT_FOREGROUND,
            BLACK,
            YELLOW,
            RED,
            BLUE,
            GREEN_NEON,
            DARK_BLUE,
            PURPLE,
            MINT_GREEN,
            BROWN,
            MAIN_GRAY,
            GRAY
        )

        private val foregroundColorPairs = mapOf(
            DEFAULT_FOREGROUND to TRANSPARENT,
            BLACK to TRANSPARENT,
            YELLOW to TRANSPARENT,
            RED to TRANSPARENT,
            BLUE to TRANSPARENT,
            GREEN_NEON to TRANSPARENT,
            DARK_BLUE to TRANSPARENT,
            PURPLE to TRANSPARENT,
            MINT_GREEN to TRANSPARENT,
            BROWN to TRANSPARENT,
            MAIN_GRAY to TRANSPARENT,
            GRAY to TRANSPARENT
        )

        /**
         * Each background colour is paired with a contrasting text colour, e.g. YELLOW and GRAY
         * get BLACK, RED gets WHITE.
         */
        private val backgroundColorPairs = mapOf(
            DEFAULT_FOREGROUND to BLACK,
            BLACK to DEFAULT_FOREGROUND,
            YELLOW to BLACK,
            RED to DEFAULT_FOREGROUND,
            BLUE to DEFAULT_FOREGROUND,
            GREEN_NEON to DEFAULT_FOREGROUND,
            DARK_BLUE to DEFAULT_FOREGROUND,
            PURPLE to DEFAULT_FOREGROUND,
            MINT_GREEN to DEFAULT_FOREGROUND,
            BROWN to DEFAULT_FOREGROUND,
            MAIN_GRAY to DEFAULT_FOREGROUND,
            GRAY to BLACK
        )
    }

    fun getPairColor(isForForeground: Boolean): TextOnVideoColor {
        // getValue throws for a missing key, and TRANSPARENT is in neither map, so calling this on
        // TRANSPARENT throws.
        return (if (isForForeground) foregroundColorPairs else backgroundColorPairs)
            .getValue(this)
    }
}
