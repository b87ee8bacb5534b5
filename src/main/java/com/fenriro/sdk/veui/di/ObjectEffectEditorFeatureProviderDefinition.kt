/*
 * Binds ObjectEffectEditorFeatureProvider to a new ObjectEffectEditorDefaultFeature on each call;
 * nothing is resolved from the scope, so the features are set by that class alone.
 */
package com.fenriro.sdk.veui.di

import com.fenriro.sdk.veui.data.ObjectEffectEditorDefaultFeature
import com.fenriro.sdk.veui.data.ObjectEffectEditorFeatureProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ObjectEffectEditorFeatureProviderDefinition :
    (Scope, DefinitionParameters) -> ObjectEffectEditorFeatureProvider {

    override fun invoke(
        scope: Scope,
        params: DefinitionParameters,
    ): ObjectEffectEditorFeatureProvider = ObjectEffectEditorDefaultFeature()
}
