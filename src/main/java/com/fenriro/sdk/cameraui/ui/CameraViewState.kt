package com.fenriro.sdk.cameraui.ui

/**
 * Which panel the camera screen shows over the preview.
 */
enum class CameraViewState {
    NORMAL,
    SPEED_OPTIONS_OPEN,
    TOGGLE_COLOR_EFFECTS,
    TOGGLE_MASKS,
    TEXT_ON_MASK
}
