/*
 * Koin definition that creates a CameraHelper from the resolved CameraSdkManager and CameraConfig,
 * in that order, without using any definition parameters.
 */
package com.fenriro.sdk.ve.flow

import com.fenriro.android.sdk.camera.CameraSdkManager
import com.fenriro.sdk.cameraui.data.CameraConfig
import com.fenriro.sdk.cameraui.data.CameraHelper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CameraHelperDefinition : Function2<Scope, DefinitionParameters, CameraHelper> {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ) = CameraHelper(scope.get<CameraSdkManager>(), scope.get<CameraConfig>())
}
