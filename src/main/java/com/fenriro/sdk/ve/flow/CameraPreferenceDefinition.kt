/*
 * Koin definition that builds a CameraPreference from the Context resolved in the calling scope
 * and ignores any definition parameters.
 */
package com.fenriro.sdk.ve.flow

import android.content.Context
import com.fenriro.sdk.cameraui.data.CameraPreference
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CameraPreferenceDefinition : ((Scope, DefinitionParameters) -> CameraPreference) {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters) =
        CameraPreference(scope.get<Context>())
}
