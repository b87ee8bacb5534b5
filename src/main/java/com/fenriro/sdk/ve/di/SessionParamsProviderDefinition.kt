/*
 * Koin definition that supplies SessionParamsProvider as VeSdkSessionsParamsProvider, which is
 * built from the StorageProviderFactory resolved in the same scope.
 */
package com.fenriro.sdk.ve.di

import com.fenriro.sdk.core.data.StorageProviderFactory
import com.fenriro.sdk.ve.data.SessionParamsProvider
import com.fenriro.sdk.ve.data.VeSdkSessionsParamsProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SessionParamsProviderDefinition :
    Function2<Scope, DefinitionParameters, SessionParamsProvider> {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): SessionParamsProvider {
        return VeSdkSessionsParamsProvider(
            storageProviderFactory = scope.get<StorageProviderFactory>()
        )
    }

}
