/*
 * Builds the export session helper for Koin by handing the draft manager resolved from the scope
 * to a FlowExportSessionHelper; the parameters are unused.
 */
package com.fenriro.sdk.ve.flow

import com.fenriro.sdk.core.data.DraftManager
import com.fenriro.sdk.export.data.ExportSessionHelper
import com.fenriro.sdk.ve.flow.session.FlowExportSessionHelper

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ExportSessionHelperDefinition {
    operator fun invoke(scope: Scope, params: DefinitionParameters): ExportSessionHelper {
        val draftManager = scope.get<DraftManager>()
        return FlowExportSessionHelper(draftManager)
    }
}
