/*
 * Supplies the object effect feature provider by delegating to the
 * SwitchableObjectEditorFeatureProvider in the scope. It returns whatever that provider's
 * getProvider() yields at the moment this definition is resolved.
 */
package com.fenriro.sdk.ve.flow

import com.fenriro.sdk.ve.flow.objecteditor.SwitchableObjectEditorFeatureProvider
import com.fenriro.sdk.veui.data.ObjectEffectEditorFeatureProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FlowEditorModuleObjectEffectFeatureProvider : (Scope, DefinitionParameters) -> ObjectEffectEditorFeatureProvider {

    override fun invoke(scope: Scope, params: DefinitionParameters): ObjectEffectEditorFeatureProvider {
        return scope.get<SwitchableObjectEditorFeatureProvider>().getProvider()
    }
}
