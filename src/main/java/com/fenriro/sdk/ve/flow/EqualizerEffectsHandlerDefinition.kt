/*
 * Builds the equalizer effects handler for Koin from the editor effects, the Context and the
 * bitmap loader resolved in the scope.
 */
package com.fenriro.sdk.ve.flow

import android.content.Context

import com.fenriro.android.sdk.ve.timeline.music.data.EqualizerEffectsHandler
import com.fenriro.sdk.core.data.BitmapLoader
import com.fenriro.sdk.ve.effects.EditorEffects

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EqualizerEffectsHandlerDefinition {
    operator fun invoke(scope: Scope, params: DefinitionParameters): EqualizerEffectsHandler {
        val context = scope.get<Context>()
        val bitmaploader = scope.get<BitmapLoader>()
        val editorEffects = scope.get<EditorEffects>()

        // bgNormalEffectRes is a drawable resource id taken from this module's R class rather than
        // from the scope.
        return EqualizerEffectsHandler(
            editorEffects = editorEffects,
            context = context,
            bitmapLoader = bitmaploader,
            bgNormalEffectRes = R.drawable.bg_effect_normal
        )
    }
}
