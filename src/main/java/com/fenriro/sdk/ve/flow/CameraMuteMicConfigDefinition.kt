/*
 * Koin definition that returns a CameraMuteMicConfig built with its default constructor, ignoring
 * both the scope and the definition parameters.
 */
package com.fenriro.sdk.ve.flow

import com.fenriro.sdk.cameraui.domain.CameraMuteMicConfig
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CameraMuteMicConfigDefinition : Function2<Scope, DefinitionParameters, CameraMuteMicConfig> {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ) = CameraMuteMicConfig()
}
