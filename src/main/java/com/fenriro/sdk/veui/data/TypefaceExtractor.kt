/*
 * Builds a list of text-on-video typefaces from an Android typed-array resource. Each entry of the
 * outer array refers to an inner array that holds a name at index 0 and a font resource id at
 * index 1. Entries with a missing name or font are skipped. A missing outer array is logged and
 * gives an empty list.
 */
package com.fenriro.sdk.veui.data

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.util.Log
import androidx.annotation.ArrayRes
import androidx.core.content.res.ResourcesCompat
import com.fenriro.sdk.veui.domain.textonvideo.TextOnVideoTypeface

object TypefaceExtractor {

    private const val TAG = "TypefaceExtractor"

    @SuppressLint("ResourceType")
    private fun getTypefaceResourceOrNull(
        context: Context,
        @ArrayRes typefaceResId: Int
    ): TextOnVideoTypeface? {
        return try {
            val fontArray = context.resources.obtainTypedArray(typefaceResId)
            try {
                val typefaceName = fontArray.getString(0)
                // The font is looked up only when a name exists, and getResourceId falls back to 0
                // when index 1 holds no resource.
                val typeface = typefaceName?.let { ResourcesCompat.getFont(context, fontArray.getResourceId(1, 0)) }
                // A typeface is built only when both the name and the loaded font are non-null;
                // otherwise the entry yields null.
                val kmpTypeface = if (typefaceName != null && typeface != null) {
                    TextOnVideoTypeface(typefaceName, typeface)
                } else {
                    null
                }
                kmpTypeface
            } finally {
                // The inner array is recycled in finally so it is released even when font loading
                // throws.
                fontArray.recycle()
            }
        } catch (e: Resources.NotFoundException) {
            Log.w(TAG, "Font name or typeface resource id not found")
            null
        }
    }

    fun extract(context: Context, @ArrayRes resourcesId: Int): List<TextOnVideoTypeface> {
        return try {
            val fontsArray: TypedArray = context.resources.obtainTypedArray(resourcesId)
            val voTypefaceList = mutableListOf<TextOnVideoTypeface>()
            // Each outer entry is read as a resource id, with 0 as the default, and passed to the
            // inner reader; null results are skipped.
            for (i in 0 until fontsArray.length()) {
                val resourceId = fontsArray.getResourceId(i, 0)
                getTypefaceResourceOrNull(context, resourceId)?.let { voTypeface ->
                    voTypefaceList.add(voTypeface)
                }
            }
            fontsArray.recycle()
            voTypefaceList
        } catch (e: Resources.NotFoundException) {
            Log.w(TAG, "font resources array id not found")
            emptyList()
        }
    }
}
