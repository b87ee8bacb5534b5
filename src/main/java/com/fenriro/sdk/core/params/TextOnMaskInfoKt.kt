@file:JvmName("TextOnMaskInfoKt")

package com.fenriro.sdk.core.params

import android.graphics.Color
import org.json.JSONObject

/**
 * Converts android color from [Int] to R,G,B float array
 */
val TextOnMaskInfo.rgbArray: FloatArray
    get() = floatArrayOf(
        Color.red(color).toFloat() / 255,
        Color.green(color).toFloat() / 255,
        Color.blue(color).toFloat() / 255
    )

/**
 * Returns effect player message with [area, text, rgb color] params
 */
val TextOnMaskInfo.effectPlayerMessage: String
    get() = JSONObject().apply {
        // Each channel is scaled to 0..1, e.g. red 255 gives 1.0 and 128 gives about 0.502.
        val rgb = rgbArray
        put("area", area)
        put("text", text)
        put("R", rgb[0])
        put("G", rgb[1])
        put("B", rgb[2])
        // Alpha is always sent as 1.0, whatever the alpha byte of color is.
        put("A", 1.0)
    }.toString()
