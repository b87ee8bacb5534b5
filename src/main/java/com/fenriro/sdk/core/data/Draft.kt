/*
 * Parcelable record of a draft, holding its preview URI, its directory and an optional parent
 * draft.
 */
package com.fenriro.sdk.core.data

import android.net.Uri
import android.os.Parcelable
import java.io.File
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Draft(
    val name: String,
    val creationTimestampMs: Long,
    val previewUri: Uri,
    val dir: File,
    val parent: Draft?
) : Parcelable {

    /**
     * Matches drafts by creation timestamp alone and ignores every other field.
     */
    fun sameAs(other: Draft) = creationTimestampMs == other.creationTimestampMs
}
