/*
 * Uses the host activity as both the view model store and the saved state registry owner, so view
 * models are shared across that activity's fragments.
 */
package com.fenriro.sdk.cameraui.ui

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class SharedCameraViewModelOwnerProvider(
    private val fragment: Fragment
) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        // requireActivity throws if the fragment is not attached to an activity.
        with(fragment) { return ViewModelOwner.from(requireActivity(), requireActivity()) }
    }
}
