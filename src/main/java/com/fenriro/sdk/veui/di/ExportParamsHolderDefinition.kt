/*
 * Creates an ExportParamsHolder with no arguments on each invocation, taking nothing from the
 * scope or the passed parameters.
 */
package com.fenriro.sdk.veui.di

import com.fenriro.sdk.veui.data.ExportParamsHolder
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ExportParamsHolderDefinition : Function2<Scope, DefinitionParameters, ExportParamsHolder> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = ExportParamsHolder()
}
