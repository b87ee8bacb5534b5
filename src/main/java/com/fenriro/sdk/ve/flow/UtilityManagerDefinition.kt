/*
 * Koin definition that binds IUtilityManager to EmptyUtilityManager.
 */
package com.fenriro.sdk.ve.flow

import com.fenriro.sdk.core.EmptyUtilityManager
import com.fenriro.sdk.core.IUtilityManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UtilityManagerDefinition : (Scope, DefinitionParameters) -> IUtilityManager {
    override fun invoke(scope: Scope, paramsHolder: DefinitionParameters): IUtilityManager {
        // Nothing is resolved from the scope, and every call returns a new EmptyUtilityManager.
        return EmptyUtilityManager()
    }
}
