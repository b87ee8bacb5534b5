/*
 * Koin definition that builds the CameraFacingManager from the scope's CameraConfig and
 * CameraPreference, and both must be resolvable in the same scope when it runs.
 */
package com.fenriro.sdk.ve.flow

import com.fenriro.sdk.cameraui.data.CameraConfig
import com.fenriro.sdk.cameraui.data.CameraFacingManager
import com.fenriro.sdk.cameraui.data.CameraPreference
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CameraFacingManagerDefinition :
    Function2<Scope, DefinitionParameters, CameraFacingManager> {
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        CameraFacingManager(scope.get<CameraConfig>(), scope.get<CameraPreference>())
}
