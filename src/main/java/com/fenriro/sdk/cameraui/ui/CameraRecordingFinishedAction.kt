/*
 * Saves the finished file, as a file Uri, along with the model's applied effects.
 */
package com.fenriro.sdk.cameraui.ui

import android.net.Uri

import java.io.File

class CameraRecordingFinishedAction(
    private val model: CameraViewModel,
    private val file: File
) {

    fun run() {
        model.cameraSessionHelper.saveRecording(Uri.fromFile(file), model.appliedEffects)
    }
}
