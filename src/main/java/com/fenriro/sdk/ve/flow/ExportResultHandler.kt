package com.fenriro.sdk.ve.flow

import androidx.appcompat.app.AppCompatActivity

import com.fenriro.sdk.ve.data.ExportResult

/**
 * Custom action that handles the result of a video export by implementing
 * [ExportResultHandler] interface.
 */
interface ExportResultHandler {
    /**
     * The result defaults to null, so implementations must handle calls without a successful
     * export.
     */
    fun doAction(activity: AppCompatActivity, result: ExportResult.Success? = null)
}
