package com.fenriro.sdk.ve.data.aspect

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes

@Keep
interface AspectSettings {

    val aspectRatio: Double

    @get:StringRes
    val textRes: Int

    @get:DrawableRes
    val iconRes: Int
}
