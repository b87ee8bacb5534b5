/*
 * Helpers for TextView and EditText. They map view alignment to a Layout.Alignment, strip spans by
 * type, apply a single rounded background span over the whole text, and set a pixel text size only
 * when it changes.
 */
package com.fenriro.sdk.veui.ext

import android.graphics.Color
import android.text.Editable
import android.text.Layout
import android.text.Spannable
import android.util.TypedValue
import android.view.Gravity
import android.view.View.TEXT_ALIGNMENT_CENTER
import android.view.View.TEXT_ALIGNMENT_GRAVITY
import android.view.View.TEXT_ALIGNMENT_TEXT_END
import android.view.View.TEXT_ALIGNMENT_TEXT_START
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.fenriro.sdk.veui.ui.widget.RoundedBackgroundColorSpan

internal fun TextView.getLayoutAlignment(): Layout.Alignment {
        val layoutAlignment = when (textAlignment) {
            // Only the horizontal part of gravity is compared, so combined flags such as
            // CENTER_HORIZONTAL | TOP still map by their horizontal part.
            TEXT_ALIGNMENT_GRAVITY -> when (gravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) {
                // Absolute LEFT or RIGHT lack the relative bit, so they match none of these
                // branches and end up as ALIGN_NORMAL.
                Gravity.START -> Layout.Alignment.ALIGN_NORMAL
                Gravity.END -> Layout.Alignment.ALIGN_OPPOSITE
                Gravity.CENTER_HORIZONTAL -> Layout.Alignment.ALIGN_CENTER
                else -> Layout.Alignment.ALIGN_NORMAL
            }
            TEXT_ALIGNMENT_CENTER -> Layout.Alignment.ALIGN_CENTER
            TEXT_ALIGNMENT_TEXT_START -> Layout.Alignment.ALIGN_NORMAL
            TEXT_ALIGNMENT_TEXT_END -> Layout.Alignment.ALIGN_OPPOSITE
            else -> Layout.Alignment.ALIGN_NORMAL
        }
        return layoutAlignment
    }

internal inline fun <reified T : Any> Editable.removeAllSpans() {
    // T is reified, so every span over the whole text that is assignable to T is removed.
    getSpans(0, length, T::class.java).forEach {
        removeSpan(it)
    }
}

internal fun EditText.setTextBackgroundColor(
    @ColorRes colorRes: Int,
    padding: Float,
    radius: Float
) {
    val span = RoundedBackgroundColorSpan(
        color = ContextCompat.getColor(context, colorRes),
        textView = this,
        padding = padding,
        radius = radius
    )

    text.let {
        val spannable = it

        val spans = spannable.getSpans(
            0,
            spannable.length,
            RoundedBackgroundColorSpan::class.java
        )

        // Existing rounded spans are removed first, so repeated calls leave exactly one background
        // span.
        spans.forEach { span -> spannable.removeSpan(span) }
        // INCLUSIVE_INCLUSIVE lets the span grow over text typed at either end, so the background
        // keeps covering the full text after edits.
        text.setSpan(
            span,
            0,
            length(),
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
    }
    // The shadow colour is transparent, so the shadow itself draws nothing visible; its radius is
    // set to the padding.
    setShadowLayer(padding, 0F, 0F, Color.TRANSPARENT)
}

internal fun TextView.setTextSizePx(size: Float) {
    // Both values are pixels, and the exact match check skips a setTextSize call that would not
    // change anything.
    if (textSize != size) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }
}
