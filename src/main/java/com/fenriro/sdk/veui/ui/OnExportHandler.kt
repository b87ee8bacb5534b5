package com.fenriro.sdk.veui.ui

/**
 * Implemented by the screen shown while the flow exports, to lock and unlock its controls.
 */
interface OnExportHandler {
    fun onExportStarted()
    fun onExportStopped()
}
