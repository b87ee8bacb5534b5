/*
 * Clears the audio track, deletes via the draft manager, makes a new draft current, then posts
 * clearSessionData.
 */
package com.fenriro.sdk.cameraui.ui

import com.fenriro.sdk.core.ui.Event

class ClearLastSessionAction(
    private val model: CameraViewModel
) {

    fun run() {
        model.audioTrackHolder.audioTrack = null
        model.draftManager.delete()
        model.draftManager.setCurrentDraft(model.draftManager.addNewDraft())
        model.clearSessionData.postValue(Event(Unit))
    }
}
