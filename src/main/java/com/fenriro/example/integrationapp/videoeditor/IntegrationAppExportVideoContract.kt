/*
 * Wraps a prepared export Intent as an activity result contract and maps the returned activity
 * result to an ExportResult.
 */
package com.fenriro.example.integrationapp.videoeditor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import com.fenriro.sdk.ve.data.EXTRA_EXPORTED_SUCCESS
import com.fenriro.sdk.ve.data.ExportResult

class IntegrationAppExportVideoContract :
    ActivityResultContract<Intent, ExportResult?>() {

    override fun createIntent(context: Context, input: Intent?): Intent {
        // A null input throws IllegalStateException through error() instead of launching anything.
        return input
            ?: error("Can not create Intent to create video")
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ExportResult? {
        // Any result code other than RESULT_OK, including cancellation, maps to
        // ExportResult.Inactive.
        return when (resultCode) {
            Activity.RESULT_OK -> {
                // Returns null when the intent or the extra is missing, or when the extra is not
                // an ExportResult.Success.
                intent?.getParcelableExtra<Parcelable>(
                    EXTRA_EXPORTED_SUCCESS
                ) as? ExportResult.Success
            }
            else -> ExportResult.Inactive
        }
    }
}
