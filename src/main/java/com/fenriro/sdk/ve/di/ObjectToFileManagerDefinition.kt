/*
 * Koin definition that builds an ObjectToFileManager around the StorageProviderFactory resolved
 * from the same scope.
 */
package com.fenriro.sdk.ve.di

import com.fenriro.sdk.core.data.StorageProviderFactory
import com.fenriro.sdk.ve.data.ObjectToFileManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ObjectToFileManagerDefinition :
    Function2<Scope, DefinitionParameters, ObjectToFileManager> {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): ObjectToFileManager {
        return ObjectToFileManager(
            storageProviderFactory = scope.get<StorageProviderFactory>()
        )
    }

}
