/*
 * Koin definition for the BitmapLoader, built from the resolved Application's asset manager and
 * cache directory, so an Application must be resolvable in the scope.
 */
package com.fenriro.sdk.ve.flow

import android.app.Application
import com.fenriro.sdk.core.data.BitmapLoader
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BitmapLoaderDefinition : Function2<Scope, DefinitionParameters, BitmapLoader> {
    override fun invoke(scope: Scope, params: DefinitionParameters): BitmapLoader {
        val application = scope.get<Application>()
        return BitmapLoader(application.assets, application.cacheDir)
    }
}
