/*
 * Resets the camera manager by switching to the back camera, passing false to onFlashChange, then
 * cancelling the LUT and the mask, in that order.
 */
package com.fenriro.sdk.cameraui.ext

import com.fenriro.android.sdk.camera.CameraSdkManager
import com.fenriro.android.sdk.camera.Facing

fun CameraSdkManager.cancelLut() {
    applyLUT(null)
}

fun CameraSdkManager.cancelMask() {
    effectPlayer.unloadEffectAsync()
}

fun CameraSdkManager.release() {
    setCameraFacing(Facing.BACK)
    onFlashChange(false)
    cancelLut()
    cancelMask()
}
