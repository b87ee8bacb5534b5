/*
 * Holds the object effect editor provider currently in use. It starts with the session-aware
 * editor feature and lets callers swap between that feature and the library default.
 */
package com.fenriro.sdk.ve.flow.objecteditor

import com.fenriro.sdk.ve.data.EditorSessionHelper
import com.fenriro.sdk.veui.data.ObjectEffectEditorDefaultFeature
import com.fenriro.sdk.veui.data.ObjectEffectEditorFeatureProvider

class SwitchableObjectEditorFeatureProvider(
    private val sessionHelper: EditorSessionHelper
) {

    private var providerImpl: ObjectEffectEditorFeatureProvider =
        ObjectEffectEditorFeature(sessionHelper)

    fun getProvider(): ObjectEffectEditorFeatureProvider = providerImpl

    fun switchToDefault() {
        // Each switch creates a fresh instance, so a provider fetched earlier through getProvider
        // keeps its old behaviour.
        providerImpl = ObjectEffectEditorDefaultFeature()
    }

    fun switchToEditor() {
        providerImpl = ObjectEffectEditorFeature(sessionHelper)
    }
}
