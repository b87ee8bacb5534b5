package com.fenriro.sdk.core.ui

/**
 * The host activity that asks for the camera permissions on a screen's behalf.
 */
interface CameraPermissionRequestHandler {
    fun onCameraPermissionsRequest()
}
