/*
 * Koin definition that builds a SwitchableObjectEditorFeatureProvider from the scope's
 * EditorSessionHelper.
 */
package com.fenriro.sdk.ve.flow

import com.fenriro.sdk.ve.data.EditorSessionHelper
import com.fenriro.sdk.ve.flow.objecteditor.SwitchableObjectEditorFeatureProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SwitchableObjectEditorFeatureProviderDefinition : (Scope, DefinitionParameters) -> SwitchableObjectEditorFeatureProvider {
    override fun invoke(scope: Scope, paramsHolder: DefinitionParameters): SwitchableObjectEditorFeatureProvider {
        // A new provider is created on each invocation; the definition parameters are ignored, and
        // resolution fails if no EditorSessionHelper is bound.
        return SwitchableObjectEditorFeatureProvider(scope.get<EditorSessionHelper>())
    }
}
