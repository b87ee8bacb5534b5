/*
 * Koin definition that exposes the core TextOnMaskHandler type as the camera UI's
 * TextOnMaskHandlerImpl.
 */
package com.fenriro.sdk.ve.flow

import com.fenriro.sdk.cameraui.data.CameraAREffectHandler
import com.fenriro.sdk.cameraui.data.CameraConfig
import com.fenriro.sdk.cameraui.data.TextOnMaskHandlerImpl
import com.fenriro.sdk.core.data.TextOnMaskHandler
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TextOnMaskHandlerDefinition : (Scope, DefinitionParameters) -> TextOnMaskHandler {
    override fun invoke(scope: Scope, paramsHolder: DefinitionParameters): TextOnMaskHandler {
        // Both CameraConfig and CameraAREffectHandler come from the same scope and resolve in
        // argument order; the parameters are unused.
        return TextOnMaskHandlerImpl(scope.get<CameraConfig>(), scope.get<CameraAREffectHandler>())
    }
}
