/*
 * Koin definition that builds a GifMaker around an FFmpeg instance taken from the same scope.
 */
package com.fenriro.sdk.ve.di

import com.fenriro.sdk.ve.domain.FFmpeg
import com.fenriro.sdk.ve.processing.GifMaker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GifMakerDefinition : Function2<Scope, DefinitionParameters, GifMaker> {
    override fun invoke(scope: Scope, params: DefinitionParameters): GifMaker {
        return GifMaker(
            ffmpeg = scope.get<FFmpeg>()
        )
    }

}
