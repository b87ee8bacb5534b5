package com.fenriro.sdk.core.params

/**
 * Sensor rotation in quarter turns; the order matters (index 0..3 is read as a rotation step).
 */
enum class CameraOrientation {
    DEG_0,
    DEG_90,
    DEG_180,
    DEG_270
}
