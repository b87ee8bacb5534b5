/*
 * Builds the backend ArEffectsRepository from a Koin scope. It combines the remote and local data
 * sources, the asset provider, the preview manager and the shared IO dispatcher, each a singleton
 * of the module.
 */
package com.fenriro.sdk.arcloud.di

import com.fenriro.sdk.arcloud.data.source.ArEffectsRepository
import com.fenriro.sdk.arcloud.data.source.BackendArEffectsRepository
import com.fenriro.sdk.arcloud.data.source.local.EffectsLocalDataSource
import com.fenriro.sdk.arcloud.data.source.remote.EffectsRemoteDataSource
import com.fenriro.sdk.arcloud.manager.ArEffectsPreviewManager
import com.fenriro.sdk.arcloud.provider.AssetEffectsProvider
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Factory method for create instance of [BackendArEffectsRepository] from Koin scope
 */
internal fun BackendArEffectsRepositoryDefinition(scope: Scope, params: DefinitionParameters): ArEffectsRepository {
    // Resolving EffectsRemoteDataSource here is what creates EffectsApiService and both
    // interceptors, so they appear only once "backendArEffectsRepository" is first requested.
    return BackendArEffectsRepository(
        scope.get<EffectsRemoteDataSource>(),
        scope.get<EffectsLocalDataSource>(),
        scope.get<AssetEffectsProvider>(),
        scope.get<ArEffectsPreviewManager>(),
        scope.get<CoroutineDispatcher>(qualifier = named("ioDispatcher")),
    )
}
