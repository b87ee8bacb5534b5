package com.fenriro.sdk.cameraui.ui

/**
 * Answer of the camera screen to the record button: whether a recording may start, started or stopped.
 */
enum class RecordingState {
    NOT_AVAILABLE,
    PREPARED,
    STARTED,
    STOPPED
}
