/*
 * Parcelable record of an exported video's source, dimensions, duration, sound track URI and
 * interactive preview URI.
 */
package com.fenriro.sdk.ve.data

import android.net.Uri
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ExportedVideo(

    var sourceUri: Uri,

    val width: Int,

    val height: Int,

    val soundTrackUri: Uri,

    val interactivePreviewUri: Uri,

    val durationMs: Long
) : Parcelable
