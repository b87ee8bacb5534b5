/*
 * Gives a dialog window a transparent background and no title bar; requestFeature must run before
 * content is added.
 */
package com.fenriro.sdk.core.ui.ext

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window

fun Window.setupAlertDialogWindow() {
    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    requestFeature(Window.FEATURE_NO_TITLE)
}
