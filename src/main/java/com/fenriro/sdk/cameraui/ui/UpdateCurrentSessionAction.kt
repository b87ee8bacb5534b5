package com.fenriro.sdk.cameraui.ui

import com.fenriro.sdk.core.ui.Event

/**
 * Provides [CameraViewModel] actual data about current Session
 */
internal class UpdateCurrentSessionAction(private val model: CameraViewModel) {

    fun run() {
        // Uses postValue, so this may run off the main thread.
        model.currentSessionData.postValue(Event(model.cameraSessionHelper.currentSession))
    }
}
