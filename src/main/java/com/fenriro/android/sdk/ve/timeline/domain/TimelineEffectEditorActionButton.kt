/*
 * Pairs an action with whether its button is currently enabled.
 */
package com.fenriro.android.sdk.ve.timeline.domain

internal data class TimelineEffectEditorActionButton(
    val action: TimelineEffectEditorAction,
    val isEnabled: Boolean
)
