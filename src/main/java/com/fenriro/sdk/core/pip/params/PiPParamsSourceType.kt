package com.fenriro.sdk.core.pip.params

/**
 * Where a picture-in-picture frame comes from: the camera or an extra (video) source.
 */
enum class PiPParamsSourceType {
    CAMERA,
    EXTRA
}
