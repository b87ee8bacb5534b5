/*
 * Builds the ImageToVideoMaker by resolving four collaborators from the Koin scope and passing
 * them to a new StoriesMaker on each invocation.
 */
package com.fenriro.sdk.ve.flow

import com.fenriro.sdk.core.MediaResolutionProvider
import com.fenriro.sdk.core.MediaSizeResolver
import com.fenriro.sdk.core.domain.ImageToVideoMaker
import com.fenriro.sdk.ve.data.EditorSessionHelper
import com.fenriro.sdk.veui.data.EditorConfig
import com.fenriro.sdk.veui.domain.managers.StoriesMaker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ImageToVideoMakerFactory : Function2<Scope, DefinitionParameters, ImageToVideoMaker> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ImageToVideoMaker {
        // The arguments are resolved in the order StoriesMaker takes them, and Koin throws here if
        // any has no definition.
        return StoriesMaker(
            scope.get<EditorSessionHelper>(),
            scope.get<EditorConfig>(),
            scope.get<MediaSizeResolver>(),
            scope.get<MediaResolutionProvider>()
        )
    }
}
