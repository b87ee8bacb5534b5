package com.fenriro.sdk.cameraui.data

import com.fenriro.android.sdk.camera.Facing

/**
 * Decides which camera facing to open first and records the facing the user picks.
 */
class CameraFacingManager(
    private val cameraConfig: CameraConfig,
    private val cameraPreference: CameraPreference
) {

    var lastFacing: Facing
        get() {
            // The facing of the camera to be set first. If behavior of saving last camera facing is
            // disabled, use only configuration flag isStartFrontFacingFirst, otherwise takes last
            // facing from preferences.
            val isFacingFront = if (cameraConfig.isSaveLastCameraFacing) {
                // The config flag is only the fallback for when no facing has been saved yet.
                cameraPreference.isFacingFront(cameraConfig.isStartFrontFacingFirst)
            } else {
                cameraConfig.isStartFrontFacingFirst
            }
            return if (isFacingFront) Facing.FRONT else Facing.BACK
        }
        set(value) {
            // The facing is stored even when saving is disabled, but the getter then ignores it.
            cameraPreference.setFacingFront(value == Facing.FRONT)
        }

}
