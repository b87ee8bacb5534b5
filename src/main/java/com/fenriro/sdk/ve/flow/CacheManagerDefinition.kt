/*
 * Koin definition that builds the FileCacheManager from the scope's Context, MediaSizeResolver and
 * MediaResolutionProvider, passed in that order, and all three must be registered for creation to
 * succeed.
 */
package com.fenriro.sdk.ve.flow

import android.content.Context
import com.fenriro.sdk.core.MediaResolutionProvider
import com.fenriro.sdk.core.MediaSizeResolver
import com.fenriro.sdk.core.domain.FileCacheManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CacheManagerDefinition : Function2<Scope, DefinitionParameters, FileCacheManager> {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ) = FileCacheManager(scope.get<Context>(), scope.get<MediaSizeResolver>(), scope.get<MediaResolutionProvider>())
}
