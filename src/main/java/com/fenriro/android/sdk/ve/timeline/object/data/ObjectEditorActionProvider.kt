/*
 * Contract mapping an object effect class to its timeline editor actions.
 */
package com.fenriro.android.sdk.ve.timeline.`object`.data

import com.fenriro.sdk.veui.domain.effects.ObjectEffect

interface ObjectEditorActionProvider {
    fun provide(effectType: Class<out ObjectEffect>): List<ObjectEffectTimelineEditorAction>
}
