package com.fenriro.sdk.veui.domain.textonvideo

import android.graphics.Typeface

/**
 * Data class, so equality and hashCode use both name and typeface.
 */
data class TextOnVideoTypeface(
    val name: String,
    val typeface: Typeface
)
