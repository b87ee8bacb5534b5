/*
 * Turns a chosen gallery resource into effect-player actions and runs them when the current action
 * provider does background separation.
 */
package com.fenriro.sdk.cameraui.ui

import com.fenriro.sdk.core.domain.ArEffectActionParams
import com.fenriro.sdk.core.domain.BackgroundSeparationActionDataProvider
import com.fenriro.sdk.core.media.gallery.SimpleGalleryResource

class ApplySelectedBackgroundAction(
    private val model: CameraViewModel,
    private val resource: SimpleGalleryResource
) {

    suspend fun run() {
        val actionDataProvider = model.arEffectActionProvider.value

        // Any other provider, or null, leaves run a no-op.
        if (actionDataProvider is BackgroundSeparationActionDataProvider) {
            // The check below runs after doAction returns, so a newer selection discards these
            // actions.
            val actions = actionDataProvider.doAction(ArEffectActionParams.BackgroundFile(resource))
            // Only apply if this resource is still the most recently selected background
            if (model.lastBackgroundResource == resource) {
                model.arEffectHandler.invokeEffectPlayerMethod(actions)
            }
        }
    }
}
