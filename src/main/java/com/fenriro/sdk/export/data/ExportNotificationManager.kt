/*
 * Declares the notifications shown when an export starts, fails or succeeds; the success call
 * receives the successful result.
 */
package com.fenriro.sdk.export.data

import com.fenriro.sdk.ve.data.ExportResult

interface ExportNotificationManager {
    fun showExportStartedNotification()
    fun showFailedExportExportNotification()
    fun showSuccessfulExportNotification(result: ExportResult.Success)
}
