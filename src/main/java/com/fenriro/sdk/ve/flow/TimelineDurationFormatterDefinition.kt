/*
 * Koin definition binding DurationFormatter to the timeline module's TimelineDurationFormatter.
 */
package com.fenriro.sdk.ve.flow

import com.fenriro.android.sdk.ve.timeline.utils.TimelineDurationFormatter
import com.fenriro.sdk.core.data.DurationFormatter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TimelineDurationFormatterDefinition : (Scope, DefinitionParameters) -> DurationFormatter {
    override fun invoke(scope: Scope, paramsHolder: DefinitionParameters): DurationFormatter {
        // It takes no dependencies: scope and parameters are unused, and each invocation makes a
        // fresh formatter.
        return TimelineDurationFormatter()
    }
}
