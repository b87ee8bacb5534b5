package com.fenriro.sdk.cameraui.domain

/**
 * The look of the camera screen's overlay: CameraFragment picks its overlay view from it, and it
 * travels as a Serializable extra from VideoCreationActivity.
 */
enum class CameraUIType {
    TYPE_1,
    TYPE_2
}
