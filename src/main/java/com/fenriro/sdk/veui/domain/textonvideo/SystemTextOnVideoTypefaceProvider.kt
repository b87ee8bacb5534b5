/*
 * Lists the platform's registered system fonts, each named by its key in the font map, for use as
 * text overlay typefaces. The list is built once at construction, and any failure leaves it empty.
 */
package com.fenriro.sdk.veui.domain.textonvideo

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.util.Log
import com.fenriro.sdk.veui.ui.TextOnVideoTypefaceProvider

internal class SystemTextOnVideoTypefaceProvider : TextOnVideoTypefaceProvider {

    // Reads the hidden system font map of Typeface via reflection
    @SuppressLint("DiscouragedPrivateApi")
    override val textOnVideoTypefaceResources: List<TextOnVideoTypeface> =
        try {
            val defaultTypeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
            // The field is static, so the instance passed to get on the next line does not matter.
            val systemFontMapField = defaultTypeface.javaClass.getDeclaredField("sSystemFontMap").apply {
                isAccessible = true
            }
            val systemFontMap = systemFontMapField.get(defaultTypeface) as Map<*, *>
            // Entries whose key is not a String or whose value is not a Typeface are dropped.
            systemFontMap.mapNotNull { entry ->
                val key = entry.key as? String ?: return@mapNotNull null
                val value = entry.value as? Typeface ?: return@mapNotNull null
                TextOnVideoTypeface(key, value)
            }
        } catch (e: Exception) {
            Log.e("TypefaceProvider", "Error while loading system fonts", e)
            emptyList()
        }
}
