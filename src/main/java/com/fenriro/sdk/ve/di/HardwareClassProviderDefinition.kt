/*
 * Koin definition that supplies HardwareClassProvider as a GLHardwareClassProvider.
 */
package com.fenriro.sdk.ve.di

import com.fenriro.sdk.core.GLHardwareClassProvider
import com.fenriro.sdk.core.HardwareClassProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HardwareClassProviderDefinition : Function2<Scope, DefinitionParameters, HardwareClassProvider> {
    override fun invoke(scope: Scope, params: DefinitionParameters): HardwareClassProvider {
        // The constructor takes no arguments, so neither scope nor params is used.
        return GLHardwareClassProvider()
    }

}
