/*
 * Koin definition function that answers requests for a ColorGenerator with a new
 * StringColorGenerator, using neither the scope nor the parameters.
 */
package com.fenriro.sdk.veui.di

import com.fenriro.sdk.veui.domain.ColorGenerator
import com.fenriro.sdk.veui.domain.StringColorGenerator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ColorGeneratorFactory : Function2<Scope, DefinitionParameters, ColorGenerator> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ColorGenerator {
        return StringColorGenerator()
    }
}
