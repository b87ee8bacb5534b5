package com.fenriro.sdk.veui.ext

import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable

fun Drawable.applyColor(color: Int) {
    // Drawable types other than these three are left unchanged, with no error.
    when (this) {
        is ShapeDrawable -> paint.color = color
        is GradientDrawable -> setColor(ColorStateList.valueOf(color))
        is ColorDrawable -> setColor(color)
    }
}
