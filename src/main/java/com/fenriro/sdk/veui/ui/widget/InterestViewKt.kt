/*
 * Sizes an EditText from the size that InterestSize.findBestSize picks for the given text: font
 * size, equal top and bottom padding, and square compound drawables. A missing context gives zero
 * for both dimensions.
 */
package com.fenriro.sdk.veui.ui.widget

import android.widget.EditText
import com.fenriro.sdk.veui.ext.setTextSizePx
import com.fenriro.sdk.veui.ui.interaction.InterestSize

/**
 * Set font size and paddings to reflect correct text size range.
 */
internal fun EditText.applySize(text: CharSequence) {
    val size = InterestSize.findBestSize(text)
    val textSize = context?.resources?.getDimensionPixelSize(size.textSizeResId) ?: 0
    val padding = context?.resources?.getDimensionPixelOffset(size.paddingResId) ?: 0
    setTextSizePx(textSize.toFloat())
    setPadding(paddingLeft, padding, paddingRight, padding)
    // Each drawable's bounds are set first, because setCompoundDrawables uses the bounds a
    // drawable already has. Empty slots stay null.
    compoundDrawables.map {
        it?.setBounds(0, 0, textSize, textSize)
        it
    }.also { (drawableStart, drawableTop, drawableEnd, drawableBottom) ->
        setCompoundDrawables(
            drawableStart,
            drawableTop,
            drawableEnd,
            drawableBottom
        )
    }
}
