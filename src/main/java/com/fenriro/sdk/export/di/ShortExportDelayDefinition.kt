/*
 * Koin definition that ignores scope and parameters, always yielding 500L.
 */
package com.fenriro.sdk.export.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val ShortExportDelayDefinition = { _: Scope, _: DefinitionParameters ->
    500L
}
