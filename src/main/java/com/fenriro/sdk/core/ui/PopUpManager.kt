package com.fenriro.sdk.core.ui

import android.view.View
import android.widget.PopupWindow

/**
 * Shows a hint pop-up at [anchor] inside [parent]. By default nothing is shown: the returned
 * window is never opened.
 */
interface PopUpManager {
    fun show(parent: View, anchor: View): PopupWindow = PopupWindow(anchor.context)
}
