/*
 * Closes the export activity when the export flow completes. A successful export result is handed
 * back to the caller through the activity result.
 */
package com.fenriro.sdk.ve.flow.export

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.fenriro.sdk.ve.data.EXTRA_EXPORTED_SUCCESS
import com.fenriro.sdk.ve.data.ExportResult
import com.fenriro.sdk.ve.flow.ExportResultHandler

/**
 * Sample of implementation [ExportResultHandler] with transferring result of export flow.
 */
class DefaultExportResultHandler : ExportResultHandler {

    override fun doAction(activity: AppCompatActivity, result: ExportResult.Success?) {
        // A null result only finishes the activity, so no result code or exported-success extra is
        // set by this handler.
        if (result == null) {
            activity.finish()
        } else {
            // The result is set before finish so the caller receives it.
            activity.setResult(Activity.RESULT_OK, Intent().apply {
                putExtra(EXTRA_EXPORTED_SUCCESS, result)
            })
            activity.finish()
        }
    }
}
