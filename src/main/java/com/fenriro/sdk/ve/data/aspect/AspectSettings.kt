/*
 * Pairs an aspect ratio with a string resource for its label text and a drawable resource for its
 * icon.
 */
package com.fenriro.sdk.ve.data.aspect

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.fenriro.sdk.core.AspectRatio

@Keep
interface AspectSettings {

    val aspectRatio: AspectRatio

    @get:StringRes
    val textRes: Int

    @get:DrawableRes
    val iconRes: Int
}
