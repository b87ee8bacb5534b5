/*
 * Picks a poll answer's font size from its length. Text of at most ANSWER_LENGTH_BORDER
 * characters, such as "Yes" with 3, gets the max size; longer or null text gets the min size, and
 * a missing context gives 0.
 */
package com.fenriro.sdk.veui.ui.widget

import android.widget.EditText
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.ext.setTextSizePx

private const val ANSWER_LENGTH_BORDER = 4

/**
 * Set font size to reflect correct text size range.
 */
internal fun EditText.applyTextSize(text: CharSequence?) {
    setTextSizePx(
        context?.resources?.getDimensionPixelSize(
            if (text != null && text.toString().length <= ANSWER_LENGTH_BORDER)
                R.dimen.interaction_poll_max_text_size
            else
                R.dimen.interaction_poll_min_text_size
        )?.toFloat() ?: 0f
    )
}
