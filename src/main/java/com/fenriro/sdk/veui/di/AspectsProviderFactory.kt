/*
 * Koin definition function that returns a new AspectsProviderImpl on each call; it reads nothing
 * from the scope or the parameters.
 */
package com.fenriro.sdk.veui.di

import com.fenriro.sdk.ve.data.aspect.AspectsProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AspectsProviderFactory : Function2<Scope, DefinitionParameters, AspectsProvider> {
    override fun invoke(scope: Scope, params: DefinitionParameters): AspectsProvider {
        return AspectsProviderImpl()
    }
}
