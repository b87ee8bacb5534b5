/*
 * Makes the given track data the active audio track in the view model's audio track holder.
 */
package com.fenriro.sdk.cameraui.ui

import com.fenriro.sdk.core.data.TrackData

internal class SetActiveAudioTrackAction(
        private val model: CameraViewModel,
        private val data: TrackData
) {

    fun run() {
        model.audioTrackHolder.audioTrack = data
    }
}
