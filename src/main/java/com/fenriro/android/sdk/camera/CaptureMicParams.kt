package com.fenriro.android.sdk.camera

/**
 * Whether a recording captures the microphone, and whether the echo canceler is on for it.
 */
enum class CaptureMicParams(val shouldCaptureMic: Boolean, val enableEchoCanceler: Boolean) {
    NO_CAPTURE(false, false),
    CAPTURE(true, false),
    CAPTURE_WITH_ECHO_CANCELER(true, true)
}
