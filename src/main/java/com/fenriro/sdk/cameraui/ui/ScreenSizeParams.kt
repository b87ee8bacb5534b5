/*
 * Carries a top offset and a render size, presumably for screen layout.
 */
package com.fenriro.sdk.cameraui.ui

import android.util.Size

data class ScreenSizeParams(
    val topOffset: Int,
    val renderSize: Size,
)
