/*
 * Koin definition that always supplies VideoScaleType.CENTER, ignoring the scope and parameters,
 * so every resolution yields that scale type.
 */
package com.fenriro.sdk.veui.di

import com.fenriro.sdk.ve.player.VideoScaleType
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object VideoScaleTypeDefinition : Function2<Scope, DefinitionParameters, VideoScaleType> {
    override fun invoke(scope: Scope, params: DefinitionParameters): VideoScaleType {
        return VideoScaleType.CENTER
    }
}
