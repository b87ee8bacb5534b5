/*
 * Builds the ArEffectsRepositoryProvider from a Koin scope, giving it the repository qualified as
 * "internalArEffectsRepository" and the shared IO dispatcher.
 */
package com.fenriro.sdk.arcloud.di

import com.fenriro.sdk.arcloud.data.source.ArEffectsRepository
import com.fenriro.sdk.arcloud.data.source.ArEffectsRepositoryProvider
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Factory method for create instance of [ArEffectsRepositoryProvider] from Koin scope
 */
internal fun ArEffectsRepositoryProviderDefinition(scope: Scope, params: DefinitionParameters): ArEffectsRepositoryProvider {
    // The backend repository is not passed in, so creating the provider does not build the remote
    // stack.
    return ArEffectsRepositoryProvider(
        scope.get<ArEffectsRepository>(qualifier = named("internalArEffectsRepository")),
        scope.get<CoroutineDispatcher>(qualifier = named("ioDispatcher")),
    )
}
