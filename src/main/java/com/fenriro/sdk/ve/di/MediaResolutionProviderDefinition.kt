/*
 * Koin definition that supplies MediaResolutionProvider as a GLMediaResolutionProvider. That
 * provider is built from the HardwareClassProvider found in the scope.
 */
package com.fenriro.sdk.ve.di

import com.fenriro.sdk.core.GLMediaResolutionProvider
import com.fenriro.sdk.core.HardwareClassProvider
import com.fenriro.sdk.core.MediaResolutionProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MediaResolutionProviderDefinition :
    Function2<Scope, DefinitionParameters, MediaResolutionProvider> {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): MediaResolutionProvider {
        return GLMediaResolutionProvider(
            hardwareClassProvider = scope.get<HardwareClassProvider>()
        )
    }

}
