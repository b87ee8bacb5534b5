/*
 * Runnable that tells the overlay's action callback the overlay was drawn, or does nothing without
 * one.
 */
package com.fenriro.sdk.cameraui.ui.widget

import android.view.View

internal class OverlayDrawnRunnable(
    private val view: View,
    private val overlayView: CameraOverlayView
) : Runnable {
    override fun run() {
        overlayView.actionCallback?.onOverlayDrawn()
    }
}
