/*
 * Koin definition that supplies SDKCompatibilityDetector as SDKCompatibilityDetectorImpl, fed with
 * the HardwareClassProvider resolved from the same scope.
 */
package com.fenriro.sdk.ve.di

import com.fenriro.sdk.core.HardwareClassProvider
import com.fenriro.sdk.core.SDKCompatibilityDetector
import com.fenriro.sdk.core.SDKCompatibilityDetectorImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SdkCompatibilityDetectorDefinition :
    Function2<Scope, DefinitionParameters, SDKCompatibilityDetector> {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): SDKCompatibilityDetector {
        return SDKCompatibilityDetectorImpl(
            hardwareClassProvider = scope.get<HardwareClassProvider>()
        )
    }
}
