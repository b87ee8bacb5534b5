/*
 * Builds the internal ArEffectsRepository from a Koin scope, using only the local data source, the
 * asset provider and the shared IO dispatcher, with no remote source.
 */
package com.fenriro.sdk.arcloud.di

import com.fenriro.sdk.arcloud.data.source.ArEffectsRepository
import com.fenriro.sdk.arcloud.data.source.InternalArEffectsRepository
import com.fenriro.sdk.arcloud.data.source.local.EffectsLocalDataSource
import com.fenriro.sdk.arcloud.provider.AssetEffectsProvider
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Factory method for create instance of [InternalArEffectsRepository] from Koin scope
 */
internal fun InternalArEffectsRepositoryDefinition(scope: Scope, params: DefinitionParameters): ArEffectsRepository {
    // The provider is created at start and depends on this repository, so this runs when Koin
    // starts and builds EffectsDatabase through the local data source.
    return InternalArEffectsRepository(
        scope.get<EffectsLocalDataSource>(),
        scope.get<AssetEffectsProvider>(),
        scope.get<CoroutineDispatcher>(qualifier = named("ioDispatcher")),
    )
}
