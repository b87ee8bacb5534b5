/*
 * Supplies the EffectsRepository interface by building a fresh EffectsRepositoryImpl with no
 * dependencies; neither the scope nor the parameters are used.
 */
package com.fenriro.sdk.veui.di

import com.fenriro.sdk.veui.domain.EffectsRepository
import com.fenriro.sdk.veui.domain.EffectsRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EffectsRepositoryDefinition : Function2<Scope, DefinitionParameters, EffectsRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EffectsRepository {
        return EffectsRepositoryImpl()
    }
}
