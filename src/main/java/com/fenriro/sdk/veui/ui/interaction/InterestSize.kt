/*
 * Maps text length to one of four size tiers, each giving text size and padding dimension
 * resources; lengthBorder is the longest text length a tier accepts.
 */
package com.fenriro.sdk.veui.ui.interaction

import androidx.annotation.DimenRes

import com.fenriro.sdk.veui.R

internal enum class InterestSize(
    val lengthBorder: Int,
    @DimenRes val textSizeResId: Int,
    @DimenRes val paddingResId: Int
) {

    /**
     * Borders must rise from tier to tier, since findBestSize starts each range one past the
     * previous border.
     */
    SIZE1(
        lengthBorder = 16,
        textSizeResId = R.dimen.interaction_interest_text_size_1,
        paddingResId = R.dimen.interaction_interest_padding_1
    ),

    SIZE2(
        lengthBorder = 22,
        textSizeResId = R.dimen.interaction_interest_text_size_2,
        paddingResId = R.dimen.interaction_interest_padding_2
    ),

    SIZE3(
        lengthBorder = 30,
        textSizeResId = R.dimen.interaction_interest_text_size_3,
        paddingResId = R.dimen.interaction_interest_padding_3
    ),

    SIZE4(
        lengthBorder = 40,
        textSizeResId = R.dimen.interaction_interest_text_size_4,
        paddingResId = R.dimen.interaction_interest_padding_4
    );

    companion object {

        /**
         * Picks the tier whose range holds the length, e.g. 20 characters gives SIZE2 and 31 gives
         * SIZE4; null text or text over 40 characters falls back to SIZE1.
         */
        fun findBestSize(text: CharSequence?): InterestSize = text?.run {
            when (length) {
                in 0..SIZE1.lengthBorder -> SIZE1
                in (SIZE1.lengthBorder + 1)..SIZE2.lengthBorder -> SIZE2
                in (SIZE2.lengthBorder + 1)..SIZE3.lengthBorder -> SIZE3
                in (SIZE3.lengthBorder + 1)..SIZE4.lengthBorder -> SIZE4
                else -> null
            }
        } ?: SIZE1
    }
}
