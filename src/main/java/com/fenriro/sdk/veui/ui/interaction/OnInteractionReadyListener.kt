package com.fenriro.sdk.veui.ui.interaction

/**
 * Told by an interaction view whether its content is complete enough to be applied.
 */
interface OnInteractionReadyListener {
    fun onInteractionReady(isViewReady: Boolean)
}
