/*
 * Shared contract for interaction widgets placed on video, letting a host push and pull their
 * InteractionParams, check the input through a success or failure callback and switch editing on
 * and off. Implementers may skip setAppearanceParams, whose default body ignores the value.
 */
package com.fenriro.sdk.veui.ui.widget

import com.fenriro.sdk.veui.domain.InteractionParams
import com.fenriro.sdk.veui.domain.InteractionRole
import com.fenriro.sdk.veui.ui.interaction.InteractionOnVideoAppearanceParams
import com.fenriro.sdk.veui.ui.interaction.OnInteractionReadyListener

/**
 * Interaction-on-video component spec.
 */
interface InteractionOnVideoCallback {
    var params: InteractionParams

    var userRole: InteractionRole

    /**
     * On failure the callback receives a message string that can be shown to the user.
     */
    fun validate(doOnSuccess: () -> Unit, doOnFailure: (String) -> Unit)

    fun startEdit()

    fun finishEdit()

    fun setOnInteractionReadyListener(listener: OnInteractionReadyListener)

    fun setAppearanceParams(params: InteractionOnVideoAppearanceParams) {
    }
}
