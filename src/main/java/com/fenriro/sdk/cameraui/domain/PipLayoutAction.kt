/*
 * Contract for a PiP layout action: a drawable icon and a string label.
 */
package com.fenriro.sdk.cameraui.domain

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

interface PipLayoutAction {
    @get:DrawableRes
    val iconRes: Int

    @get:StringRes
    val stringRes: Int
}
