/*
 * Koin definition that ignores scope and parameters, always yielding 2000L.
 */
package com.fenriro.sdk.export.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val LongExportDelayDefinition = { _: Scope, _: DefinitionParameters ->
    2000L
}
