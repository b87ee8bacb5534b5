/*
 * Implements the export session cleanup by resetting the previous draft through the injected
 * DraftManager.
 */
package com.fenriro.sdk.ve.flow.session

import com.fenriro.sdk.core.data.DraftManager
import com.fenriro.sdk.core.data.resetPreviousDraft
import com.fenriro.sdk.export.data.ExportSessionHelper

class FlowExportSessionHelper(
    private val draftManager: DraftManager
) : ExportSessionHelper {

    override fun cleanSessionData() {
        draftManager.resetPreviousDraft()
    }
}
