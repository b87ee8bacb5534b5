/*
 * Click handler for the beauty toggle. It runs the supplied callback first, then flips beauty in
 * the fragment's view model and resets the fragment's state.
 */
package com.fenriro.sdk.cameraui.ui

import android.view.View

internal class BeautyToggleListener(
    private val onClick: () -> Unit,
    private val fragment: CameraFragment
) : (View) -> Unit {

    override fun invoke(it: View) {
        onClick.invoke()
        with(fragment) {
            cameraViewModel.toggleEnableBeauty()
            resetState()
        }
    }
}
