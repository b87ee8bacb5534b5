/*
 * Resolves SessionParamsProvider to the scope's EditorSessionHelper, the same helper type that
 * SessionSerializerDefinition wraps in its serializer.
 */
package com.fenriro.sdk.veui.di

import com.fenriro.sdk.ve.data.EditorSessionHelper
import com.fenriro.sdk.ve.data.SessionParamsProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SessionParamsProviderDefinition : (Scope, DefinitionParameters) -> SessionParamsProvider {

    override fun invoke(scope: Scope, params: DefinitionParameters): SessionParamsProvider {
        return scope.get<EditorSessionHelper>()
    }
}
