/*
 * Koin definition that returns a new DefaultTimerAnimationProvider as the
 * CameraTimerAnimationProvider, taking no dependencies from the scope or the parameters.
 */
package com.fenriro.sdk.ve.flow

import com.fenriro.sdk.cameraui.data.CameraTimerAnimationProvider
import com.fenriro.sdk.ve.flow.provider.DefaultTimerAnimationProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CameraTimerAnimationProviderDefinition : ((Scope, DefinitionParameters) -> CameraTimerAnimationProvider) {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CameraTimerAnimationProvider =
        DefaultTimerAnimationProvider()
}
