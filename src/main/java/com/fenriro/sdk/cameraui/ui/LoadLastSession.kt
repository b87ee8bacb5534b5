/*
 * Posts the helper's last session, paired with the restore flag, as a one-shot event for
 * observers.
 */
package com.fenriro.sdk.cameraui.ui

import com.fenriro.sdk.core.ui.Event

internal fun CameraViewModel.loadLastSession(isRestoreRequested: Boolean) {
    lastSessionData.postValue(
        Event(
            RestoreSessionArgs(
                cameraSessionHelper.lastSession,
                isRestoreRequested
            )
        )
    )
}
