/*
 * Koin definition that returns a new DefaultTimerStateProvider;
 * CameraTimerActionProviderDefinition and CameraViewModelDefinition both resolve this type from
 * the scope.
 */
package com.fenriro.sdk.ve.flow

import com.fenriro.sdk.cameraui.data.CameraTimerStateProvider
import com.fenriro.sdk.ve.flow.provider.DefaultTimerStateProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CameraTimerStateProviderDefinition : ((Scope, DefinitionParameters) -> CameraTimerStateProvider) {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CameraTimerStateProvider =
        DefaultTimerStateProvider()
}
