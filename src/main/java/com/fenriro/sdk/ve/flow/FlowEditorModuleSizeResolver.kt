/*
 * Supplies the media size resolver as a new VideoEditorSizeResolver on each invocation; neither
 * the scope nor the parameters are read.
 */
package com.fenriro.sdk.ve.flow

import com.fenriro.sdk.core.MediaSizeResolver
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FlowEditorModuleSizeResolver : (Scope, DefinitionParameters) -> MediaSizeResolver {

    override fun invoke(scope: Scope, params: DefinitionParameters): MediaSizeResolver {
        return VideoEditorSizeResolver()
    }
}
