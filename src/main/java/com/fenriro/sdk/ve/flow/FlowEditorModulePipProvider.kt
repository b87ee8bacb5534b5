/*
 * Supplies the picture-in-picture provider by returning a new ExoPlayerPictureInPictureProvider on
 * every invocation, ignoring both the scope and the definition parameters.
 */
package com.fenriro.sdk.ve.flow

import com.fenriro.sdk.core.pip.IPictureInPictureProvider
import com.fenriro.sdk.ve.pip.ExoPlayerPictureInPictureProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FlowEditorModulePipProvider : (Scope, DefinitionParameters) -> IPictureInPictureProvider {

    override operator fun invoke(scope: Scope, params: DefinitionParameters): IPictureInPictureProvider {
        return ExoPlayerPictureInPictureProvider()
    }
}
