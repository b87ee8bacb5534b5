/*
 * Binds the InteractionOnVideoAppearanceParamsProvider interface to its default implementation,
 * built with no arguments, so nothing is read from the Koin scope or parameters.
 */
package com.fenriro.sdk.veui.di

import com.fenriro.sdk.veui.domain.DefaultInteractionOnVideoAppearanceParamsProvider
import com.fenriro.sdk.veui.ui.InteractionOnVideoAppearanceParamsProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object InteractionOnVideoAppearanceParamsProviderDefinition : Function2<Scope, DefinitionParameters, InteractionOnVideoAppearanceParamsProvider> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = DefaultInteractionOnVideoAppearanceParamsProvider()
}
