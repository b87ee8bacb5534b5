/*
 * Koin definition that ignores the scope and parameters and returns a new
 * SimpleExposureAnimationProvider as the camera exposure animation provider every time it is
 * invoked.
 */
package com.fenriro.sdk.ve.flow

import com.fenriro.sdk.cameraui.data.CameraExposureAnimationProvider
import com.fenriro.sdk.ve.flow.provider.SimpleExposureAnimationProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CameraExposureAnimationProviderDefinition :
    Function2<Scope, DefinitionParameters, CameraExposureAnimationProvider> {
    override fun invoke(scope: Scope, params: DefinitionParameters): CameraExposureAnimationProvider {
        return SimpleExposureAnimationProvider()
    }
}
