/*
 * Declares the asynchronous preview, export and stop requests that an export backend implements,
 * along with the intent extra key for export success.
 */
package com.fenriro.sdk.ve.data

import kotlinx.coroutines.Deferred

const val EXTRA_EXPORTED_SUCCESS = "EXTRA_EXPORTED_SUCCESS"

/**
 * Interface to handle export request
 */
interface ExportDataProvider {

    fun requestPreviewAsync(params: ExportTaskParams): Deferred<Result<ExportedPreview>>

    fun requestExportAsync(params: ExportTaskParams): Deferred<List<Result<ExportedVideo>>>

    fun requestStopExport()
}
