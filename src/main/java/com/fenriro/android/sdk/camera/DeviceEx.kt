/*
 * Detects the device maker. A check passes when Build.MANUFACTURER or Build.BRAND, lowercased in
 * the English locale, contains the given text, so "Samsung Electronics" matches "samsung".
 */
package com.fenriro.android.sdk.camera

import android.os.Build
import java.util.Locale

fun isSamsung(): Boolean = isBrand("samsung")

fun isXiaomi(): Boolean = isBrand("xiaomi")

private fun isBrand(template: String):Boolean {
    val manufacturer = Build.MANUFACTURER
    val brand = Build.BRAND

    val manufacturerContains = manufacturer != null && manufacturer.toLowerCase(Locale.ENGLISH).contains(template)
    val brandContains = brand != null && brand.toLowerCase(Locale.ENGLISH).contains(template)

    return manufacturerContains || brandContains
}
