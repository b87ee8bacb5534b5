/*
 * Supplies the timeline view provider for object effects. Each invocation creates a new
 * ObjectEffectTimelineViewProviderImpl and reads nothing from the scope or the definition
 * parameters.
 */
package com.fenriro.sdk.ve.flow

import com.fenriro.android.sdk.ve.timeline.`object`.data.ObjectEffectTimelineViewProviderImpl
import com.fenriro.sdk.veui.domain.TimelineViewProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FlowEditorModuleObjectEffectTimelineViewProvider : (Scope, DefinitionParameters) -> TimelineViewProvider {

    override fun invoke(scope: Scope, params: DefinitionParameters): TimelineViewProvider {
        return ObjectEffectTimelineViewProviderImpl()
    }
}
