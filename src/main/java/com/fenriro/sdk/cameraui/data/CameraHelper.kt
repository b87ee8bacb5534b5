/*
 * Wraps a CameraSdkManager for the camera screen and mostly forwards calls to it. It adds two
 * choices taken from CameraConfig: the FPS mode applied at init and how a photo is captured. init
 * is expected before open, open and close form a pair around camera use, and destroy releases the
 * surface.
 */
package com.fenriro.sdk.cameraui.data

import android.net.Uri
import android.util.Size
import android.view.SurfaceView
import com.fenriro.android.sdk.camera.CameraCallback
import com.fenriro.android.sdk.camera.CameraSdkManager
import com.fenriro.android.sdk.camera.Facing
import com.fenriro.sdk.core.HardwareClass
import com.fenriro.sdk.core.params.PixelFormatType
import com.fenriro.sdk.core.params.ProcessImageParams
import com.fenriro.sdk.core.pip.params.PiPParamsComposition

class CameraHelper(
    private val sdkManager: CameraSdkManager,
    private val cameraConfig: CameraConfig
) {

    /**
     * CameraSdkManager proxy methods
     */
    fun init(
        surfaceView: SurfaceView,
        callback: CameraCallback,
        preferredSize: Size,
        hardwareClass: HardwareClass,
        cameraFacing: Facing
    ) {
        // The surface is handed over first, and the hardware class, FPS mode, size, callback and
        // facing are applied after it.
        sdkManager.onCreate(surfaceView)
        sdkManager.setHardwareClass(hardwareClass)
        sdkManager.setFpsMode(cameraConfig.cameraFpsMode)
        sdkManager.setPreferredSize(preferredSize)
        sdkManager.setCallback(callback)
        sdkManager.setCameraFacing(cameraFacing)
    }

    fun destroy() {
        sdkManager.releaseSurface()
    }

    fun setFlashlightEnabled(enabled: Boolean) {
        sdkManager.onFlashChange(enabled)
    }

    fun setPipComposition(composition: PiPParamsComposition) {
        sdkManager.setPiPComposition(composition)
    }

    fun setCameraFacing(facing: Facing) {
        sdkManager.setCameraFacing(facing)
    }

    fun notifyVideoLengthChanged(durationMs: Long) {
        sdkManager.notifyVideoLengthChanged(durationMs)
    }

    fun setPipVideoSource(videoUri: Uri) {
        sdkManager.setPipVideoSource(videoUri)
    }

    /**
     * The flashlight is switched on only after openCamera, and only when asked for; the default
     * leaves it unchanged.
     */
    fun open(flashlightEnabled: Boolean = false) {
        with(sdkManager) {
            onStart()
            setAllowCameraOpen(true)
            openCamera()
            if (flashlightEnabled) {
                onFlashChange(true)
            }
        }
    }

    fun close() {
        with(sdkManager) {
            onStop()
            // This withdraws the permission that open() grants, so another open() call is needed
            // before the camera is opened again.
            setAllowCameraOpen(false)
        }
    }

    fun takePhoto() {
        // The config flag defaults to true when absent, which picks takeScreenshot. Otherwise an
        // RGBA photo is processed with fixed params.
        if (cameraConfig.takePhotoOnTap) {
            sdkManager.takeScreenshot()
        } else {
            sdkManager.processCameraPhoto(
                PixelFormatType.RGBA,
                ProcessImageParams(false, null)
            )
        }
    }

    fun stopVideoRecording() {
        sdkManager.stopVideoRecording()
    }
}
