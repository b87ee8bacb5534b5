/*
 * Fills effectsData for one effect category, either by linking the live AR mask source or by
 * setting an awaited list once.
 */
package com.fenriro.sdk.veui.ui.editor

internal suspend fun EditorViewModel.loadEffectsBody(type: Int) {
    val effectsData = effectsData
    // The mask source is removed first so it cannot overwrite a list chosen later, and so it is
    // never added twice.
    effectsData.removeSource(arEffectHandler.arMasksData)
    when (type) {
        // AR masks
        1001 -> effectsData.addSource(
            arEffectHandler.arMasksData,
            EffectsObserver(this)
        )

        // visual effects
        2001 -> {
            effectsData.value = visualEffectsAsync.await()
        }

        // time effects
        2002 -> {
            effectsData.value = timeEffectsAsync.await()
        }
    }
}
