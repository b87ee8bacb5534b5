/*
 * Koin definition function that always hands out the CoverProvider.SIMPLE constant, so every
 * request receives that same instance.
 */
package com.fenriro.sdk.veui.di

import com.fenriro.sdk.veui.domain.CoverProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CoverProviderFactory : Function2<Scope, DefinitionParameters, CoverProvider> {
    override fun invoke(scope: Scope, params: DefinitionParameters): CoverProvider {
        return CoverProvider.SIMPLE
    }
}
