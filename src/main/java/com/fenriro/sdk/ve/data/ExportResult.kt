/*
 * Models the states an export reports: idle, stopped, running with a preview, succeeded with
 * outputs, or failed.
 */
package com.fenriro.sdk.ve.data

import android.net.Uri
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class ExportResult {

    object Inactive : ExportResult()

    object Stopped : ExportResult()

    data class Progress(val preview: Uri) : ExportResult()

    /**
     * Only Success and Error are Parcelable, so only they can travel in a Bundle.
     */
    @Parcelize
    data class Success(
        val message: String,
        val videoList: List<ExportedVideo>,
        val preview: Uri,
        val metaUri: Uri,
        val additionalExportData: Parcelable? = null
    ) : ExportResult(),
        Parcelable

    @Parcelize
    data class Error(val type: ExportError) : ExportResult(), Parcelable
}
