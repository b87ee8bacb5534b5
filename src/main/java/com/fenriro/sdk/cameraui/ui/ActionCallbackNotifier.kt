/*
 * Forwards a view click to the overlay's action callback and does nothing when no callback is set.
 */
package com.fenriro.sdk.cameraui.ui

import android.view.View
import com.fenriro.sdk.cameraui.ui.widget.CameraOverlayView

internal class ActionCallbackNotifier(
    private val overlayView: CameraOverlayView
) : (View) -> Unit {

    override fun invoke(it: View) {
        overlayView.actionCallback?.onNext()
    }
}
