/*
 * Handles one-shot events. When an event's content is taken, it stops observing the fragment's
 * session-clearing data, frees the view model's resources and triggers back navigation on the host
 * activity.
 */
package com.fenriro.sdk.cameraui.ui

import androidx.lifecycle.Observer
import com.fenriro.sdk.core.ui.Event

class CameraFragmentFinishObserver<T>(
    private val fragment: CameraFragment
) : Observer<Event<T>> {

    override fun onChanged(event: Event<T>?) {
        event?.getContentIfNotHandled()?.also {
            with(fragment) {
                cameraViewModel.clearSessionData.removeObservers(viewLifecycleOwner)
                cameraViewModel.clearResources()
                activity?.onBackPressed()
            }
        }
    }
}
