/*
 * Creates an Equalizer whose single constructor argument is resolved from the Koin scope by its
 * parameter type.
 */
package com.fenriro.sdk.veui.di

import com.fenriro.sdk.ve.processing.Equalizer
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EqualizerDefinition : Function2<Scope, DefinitionParameters, Equalizer> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = Equalizer(scope.get())
}
