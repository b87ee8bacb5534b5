/*
 * Parcelable wrapper that lets a whole list of VideoRecordRange be passed as one value.
 */
package com.fenriro.sdk.ve.domain

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class VideoRangeList(val data: List<VideoRecordRange>) : Parcelable
