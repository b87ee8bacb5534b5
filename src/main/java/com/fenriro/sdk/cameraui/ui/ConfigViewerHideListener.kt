/*
 * Click handler that hides the overlay's camera config viewer container with GONE, so the
 * container also stops taking layout space.
 */
package com.fenriro.sdk.cameraui.ui

import android.view.View
import com.fenriro.sdk.cameraui.ui.widget.CameraOverlayView

internal class ConfigViewerHideListener(
    private val overlayView: CameraOverlayView
) : (View) -> Unit {

    override fun invoke(it: View) {
        overlayView.cameraConfigViewerParentView.visibility = View.GONE
    }
}
