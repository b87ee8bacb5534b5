/*
 * Builds the export result handler for Koin as a default instance, with no dependencies taken from
 * the scope.
 */
package com.fenriro.sdk.ve.flow

import com.fenriro.sdk.ve.flow.export.DefaultExportResultHandler

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ExportResultHandlerDefinition {
    operator fun invoke(scope: Scope, params: DefinitionParameters): ExportResultHandler =
        DefaultExportResultHandler()
}
