/*
 * Koin definition for the action handler that ignores the scope and parameters and returns a new
 * ActionPerIntervalHandler on each call.
 */
package com.fenriro.sdk.ve.flow

import com.fenriro.sdk.core.domain.ActionHandler
import com.fenriro.sdk.core.domain.ActionPerIntervalHandler
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ActionHandlerDefinition : Function2<Scope, DefinitionParameters, ActionHandler> {
    override fun invoke(scope: Scope, params: DefinitionParameters) = ActionPerIntervalHandler()
}
