/*
 * Koin definition that builds an ExportManager by pulling four collaborators from the resolving
 * scope. The video decoder factory, mask renderer factory, GIF maker and settings provider must
 * all be resolvable there, or the build fails.
 */
package com.fenriro.sdk.ve.di

import com.fenriro.sdk.core.data.SettingsProvider
import com.fenriro.sdk.ve.media.VideoDecoderFactory
import com.fenriro.sdk.ve.processing.ExportManager
import com.fenriro.sdk.ve.processing.GifMaker
import com.fenriro.sdk.ve.render.IMaskRendererFactory
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ExportManagerDefinition : Function2<Scope, DefinitionParameters, ExportManager> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ExportManager {
        // Each scope.get throws if its type has no definition in the scope, so no ExportManager is
        // produced unless all four resolve.
        return ExportManager(
            videoDecoderFactory = scope.get<VideoDecoderFactory>(),
            maskFactory = scope.get<IMaskRendererFactory>(),
            gifMaker = scope.get<GifMaker>(),
            settingsProvider = scope.get<SettingsProvider>()
        )
    }

}
