/*
 * Deletes via the draft manager, makes a newly added draft current, then refreshes the session.
 */
package com.fenriro.sdk.cameraui.ui

internal fun CameraViewModel.discardLastSessionAndCreateNew() {
    draftManager.delete()
    draftManager.setCurrentDraft(draftManager.addNewDraft())
    updateCurrentSession()
}
