/*
 * Koin definition that answers StorageProviderFactory requests with the scope's DraftManager.
 */
package com.fenriro.sdk.ve.flow

import com.fenriro.sdk.core.data.DraftManager
import com.fenriro.sdk.core.data.StorageProviderFactory
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object StorageProviderFactoryDefinition : (Scope, DefinitionParameters) -> StorageProviderFactory {
    override fun invoke(scope: Scope, paramsHolder: DefinitionParameters): StorageProviderFactory {
        // The DraftManager is returned itself rather than wrapped, and the parameters are ignored.
        return scope.get<DraftManager>()
    }
}
