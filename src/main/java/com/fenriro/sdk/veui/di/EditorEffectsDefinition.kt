/*
 * Builds the EditorEffects set from the effect ids the current license grants. The same id list
 * filters the visual, time and equalizer catalogues, and each match is wrapped in a provider bound
 * to the Android context.
 */
package com.fenriro.sdk.veui.di

import com.fenriro.sdk.effects.ve.VideoEditorEffectsHelper
import com.fenriro.sdk.token.storage.license.EditorLicenseManager
import com.fenriro.sdk.ve.effects.EditorEffects
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EditorEffectsDefinition : Function2<Scope, DefinitionParameters, EditorEffects> {
    override fun invoke(scope: Scope, params: DefinitionParameters): EditorEffects {
        val effectIds = EditorLicenseManager
            .getLicense()
            .postProcessingEffects

        val context = scope.androidContext()
        val visualEffects = VideoEditorEffectsHelper
            .getVisualEffectsByIds(effectIds)
            .map { VisualEffectProvider(context, it) }
        // Time effects are ordered by resourceIdentifier from highest to lowest before wrapping,
        // so the UI list follows that order; visual and equalizer effects keep the helper's order.
        val timeEffects = VideoEditorEffectsHelper
            .getTimeEffectsByIds(effectIds)
            .sortedByDescending { it.resourceIdentifier }
            .map { TimeEffectProvider(context, it) }
        val equalizerEffects = VideoEditorEffectsHelper
            .getEqualizerEffectsByIds(effectIds)
            .map { EqualizerEffectProvider(context, it) }

        return EditorEffects(
            visual = visualEffects,
            time = timeEffects,
            equalizer = equalizerEffects
        )
    }
}
