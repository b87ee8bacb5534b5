/*
 * Click handler that makes the overlay's camera config viewer container visible; the clicked view
 * itself is ignored.
 */
package com.fenriro.sdk.cameraui.ui

import android.view.View
import com.fenriro.sdk.cameraui.ui.widget.CameraOverlayView

internal class ConfigViewerShowListener(
    private val overlayView: CameraOverlayView
) : (View) -> Unit {

    override fun invoke(it: View) {
        overlayView.cameraConfigViewerParentView.visibility = View.VISIBLE
    }
}
