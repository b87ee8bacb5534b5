/*
 * Supplies a DurationFormatter as a new MusicTrimmerDurationFormatter on each invocation; since
 * that type is resolved by named qualifier elsewhere, the qualifier selects this formatter.
 */
package com.fenriro.sdk.ve.flow

import com.fenriro.android.sdk.ve.timeline.utils.MusicTrimmerDurationFormatter
import com.fenriro.sdk.core.data.DurationFormatter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MusicTrimmerDurationFormatterFactory : Function2<Scope, DefinitionParameters, DurationFormatter> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DurationFormatter {
        return MusicTrimmerDurationFormatter()
    }
}
