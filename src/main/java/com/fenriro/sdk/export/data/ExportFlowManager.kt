/*
 * Describes a component that starts, stops and deactivates exports, publishes outcomes through
 * LiveData and reports whether export may run in the background.
 */
package com.fenriro.sdk.export.data

import androidx.lifecycle.LiveData
import com.fenriro.sdk.ve.data.ExportResult
import com.fenriro.sdk.ve.data.ExportTaskParams

interface ExportFlowManager {
    val resultData: LiveData<ExportResult>
    val provideExportInBackground: Boolean
    fun startExport(exportTaskParams: ExportTaskParams)
    fun stopExport()
    fun setInactive()
}
