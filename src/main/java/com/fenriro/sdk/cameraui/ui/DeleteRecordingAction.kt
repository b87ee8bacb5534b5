/*
 * Has the model's session helper delete the recording at this Uri.
 */
package com.fenriro.sdk.cameraui.ui

import android.net.Uri

class DeleteRecordingAction(
    private val model: CameraViewModel,
    private val uri: Uri
) {

    fun run() {
        model.cameraSessionHelper.deleteRecording(uri)
    }
}
