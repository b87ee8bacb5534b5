/*
 * Koin definition that wraps the CameraTimerStateProvider found in the scope in a
 * DefaultTimerActionProvider, so that state provider must be bound before this definition can
 * resolve.
 */
package com.fenriro.sdk.ve.flow

import com.fenriro.sdk.cameraui.data.CameraTimerActionProvider
import com.fenriro.sdk.cameraui.data.CameraTimerStateProvider
import com.fenriro.sdk.cameraui.domain.DefaultTimerActionProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CameraTimerActionProviderDefinition : ((Scope, DefinitionParameters) -> CameraTimerActionProvider) {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CameraTimerActionProvider =
        DefaultTimerActionProvider(scope.get<CameraTimerStateProvider>())
}
