/*
 * Returns the scope's EditorMediaContentLoader as the SimpleMediaDataProvider, the loader type
 * also bound as last-media provider and change listener.
 */
package com.fenriro.sdk.veui.di

import com.fenriro.sdk.core.data.EditorMediaContentLoader
import com.fenriro.sdk.core.media.gallery.SimpleMediaDataProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SimpleMediaDataProviderDefinition : (Scope, DefinitionParameters) -> SimpleMediaDataProvider {

    override fun invoke(scope: Scope, params: DefinitionParameters): SimpleMediaDataProvider {
        return scope.get<EditorMediaContentLoader>()
    }
}
