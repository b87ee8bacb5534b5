/*
 * Click handler that runs the supplied callback, then puts the camera view model into the
 * SPEED_OPTIONS_OPEN state.
 */
package com.fenriro.sdk.cameraui.ui

import android.view.View

internal class SpeedOptionsClickListener(
    private val onClick: () -> Unit,
    private val fragment: CameraFragment
) : (View) -> Unit {

    override fun invoke(it: View) {
        onClick.invoke()
        fragment.cameraViewModel.handleState(CameraViewState.SPEED_OPTIONS_OPEN)
    }
}
