package com.fenriro.sdk.gallery.ext

import android.content.Context
import androidx.annotation.AttrRes
import com.fenriro.sdk.core.ui.ext.getIntFromAttr

private const val COLUMNS_NUMBER_WRAP_CONTENT = -1
private const val THUMBNAIL_VIEW_SIZE = 120

internal fun Context.getColumnsNumber(@AttrRes attr: Int): Int {
    return getIntFromAttr(attr, COLUMNS_NUMBER_WRAP_CONTENT).let { columnsNumber ->
        when (columnsNumber) {
            // No fixed column count: fit as many thumbnails as the screen width allows
            COLUMNS_NUMBER_WRAP_CONTENT -> {
                // Integer division rounds down: a 411 dp wide screen gives 3 columns, and one
                // narrower than 120 dp gives 0.
                resources.configuration.screenWidthDp / THUMBNAIL_VIEW_SIZE
            }

            else -> columnsNumber
        }
    }
}
