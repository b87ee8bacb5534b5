/*
 * Koin definition that answers each request for a CameraRecordingAnimationProvider with a new
 * RecordButtonAnimationProvider, reading nothing from the scope or the parameters.
 */
package com.fenriro.sdk.ve.flow

import com.fenriro.sdk.cameraui.data.CameraRecordingAnimationProvider
import com.fenriro.sdk.ve.flow.provider.RecordButtonAnimationProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CameraRecordingAnimationProviderDefinition : ((Scope, DefinitionParameters) -> CameraRecordingAnimationProvider) {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CameraRecordingAnimationProvider =
        RecordButtonAnimationProvider()
}
