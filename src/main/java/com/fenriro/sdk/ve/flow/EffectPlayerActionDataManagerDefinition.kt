/*
 * Builds the effect player action data manager for Koin from the Context, the AR effects storage
 * directory and the file cache manager, all resolved from the scope.
 */
package com.fenriro.sdk.ve.flow

import android.content.Context

import com.fenriro.sdk.arcloud.manager.ArEffectsResourceManager
import com.fenriro.sdk.core.domain.EffectPlayerActionDataManager
import com.fenriro.sdk.core.domain.FileCacheManager

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object EffectPlayerActionDataManagerDefinition {
    operator fun invoke(scope: Scope, params: DefinitionParameters): EffectPlayerActionDataManager {
        val context = scope.get<Context>()
        // Only the path string of the storage effects directory is passed on, and it is read once
        // when the manager is built.
        val effectsDir = scope.get<ArEffectsResourceManager>().storageEffectsDir.path
        val fileCacheManager = scope.get<FileCacheManager>()
        return FenriroEffectPlayerActionDataManager(
            context,
            effectsDir,
            fileCacheManager
        )
    }
}
