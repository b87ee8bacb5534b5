/*
 * Parcelable music track record: UUID, title and the local URI of its audio.
 */
package com.fenriro.sdk.core.data

import android.net.Uri
import android.os.Parcelable
import java.util.UUID
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TrackData(
    val id: UUID,
    val title: String,
    val localUri: Uri
) : Parcelable
