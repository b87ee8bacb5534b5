package com.fenriro.sdk.core.ui

/**
 * A screen that the host activity tells the result of its camera permissions request.
 */
interface CameraPermissionRequestConsumer {
    fun onCameraPermissionsGranted(granted: Boolean)
}
