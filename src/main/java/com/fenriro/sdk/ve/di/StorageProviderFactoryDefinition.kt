/*
 * Koin definition that supplies StorageProviderFactory as VeSdkStorageProviderFactory. It combines
 * the application's Android context with a UriHelper taken from the scope.
 */
package com.fenriro.sdk.ve.di

import com.fenriro.sdk.core.data.StorageProviderFactory
import com.fenriro.sdk.core.data.UriHelper
import com.fenriro.sdk.core.data.VeSdkStorageProviderFactory
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object StorageProviderFactoryDefinition :
    Function2<Scope, DefinitionParameters, StorageProviderFactory> {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): StorageProviderFactory {
        return VeSdkStorageProviderFactory(
            context = scope.androidContext(),
            uriHelper = scope.get<UriHelper>()
        )
    }

}
