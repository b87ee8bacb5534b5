package com.fenriro.sdk.core.ui.ext

import android.app.Activity
import android.graphics.Color
import android.view.View

/**
 * Lets the content draw under the status and navigation bars, which stay see-through; screens then
 * move their own views clear of the bars by the window insets.
 */
fun Activity.makeSystemWindowsTransparent() {
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
    window.statusBarColor = Color.TRANSPARENT
    window.navigationBarColor = Color.TRANSPARENT
}
