/*
 * Koin definition that supplies a new DefaultDurationFormatter as the DurationFormatter, reading
 * nothing from the scope or the parameters.
 */
package com.fenriro.sdk.ve.flow

import com.fenriro.sdk.core.data.DefaultDurationFormatter
import com.fenriro.sdk.core.data.DurationFormatter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CameraTimelineDurationFormatterDefinition : ((Scope, DefinitionParameters) -> DurationFormatter) {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): DurationFormatter = DefaultDurationFormatter()
}
