/*
 * Binds the DurationFormatter interface to a new DefaultDurationFormatter, which needs nothing
 * from the Koin scope or the definition parameters.
 */
package com.fenriro.sdk.veui.di

import com.fenriro.sdk.core.data.DefaultDurationFormatter
import com.fenriro.sdk.core.data.DurationFormatter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GalleryDurationFormatterDefinition : Function2<Scope, DefinitionParameters, DurationFormatter> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = DefaultDurationFormatter()
}
