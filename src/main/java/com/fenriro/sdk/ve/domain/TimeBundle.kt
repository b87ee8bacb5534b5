/*
 * Immutable Parcelable pair of two integers, window and time, with parceling generated by
 * @Parcelize.
 */
package com.fenriro.sdk.ve.domain

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TimeBundle(val window: Int, val time: Int) : Parcelable
