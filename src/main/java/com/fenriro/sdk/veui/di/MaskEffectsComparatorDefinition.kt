/*
 * Builds the comparator Koin hands out for ordering editor effect providers, returning a new
 * MaskEffectsComparator on each call.
 */
package com.fenriro.sdk.veui.di

import com.fenriro.sdk.core.effects.IEffectDrawable
import com.fenriro.sdk.ve.effects.EditorEffectProvider
import com.fenriro.sdk.veui.data.MaskEffectsComparator
import java.util.Comparator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MaskEffectsComparatorDefinition :
    (Scope, DefinitionParameters) -> Comparator<EditorEffectProvider<IEffectDrawable>> {

    /**
     * The return type is inferred as MaskEffectsComparator, which must implement the declared
     * Comparator for this override to compile.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) = MaskEffectsComparator()
}
