/*
 * Supplies Koin's LastMediaResourceProvider by returning the EditorMediaContentLoader resolved
 * from the same scope, so that loader also fills the change-listener and simple-media-data roles.
 */
package com.fenriro.sdk.veui.di

import com.fenriro.sdk.core.data.EditorMediaContentLoader
import com.fenriro.sdk.core.data.LastMediaResourceProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LastMediaResourceProviderDefinition : (Scope, DefinitionParameters) -> LastMediaResourceProvider {

    override fun invoke(scope: Scope, params: DefinitionParameters): LastMediaResourceProvider {
        return scope.get<EditorMediaContentLoader>()
    }
}
