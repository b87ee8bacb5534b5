/*
 * Holds the interest text that InteractionParams.Interest carries and parcels.
 */
package com.fenriro.sdk.veui.domain

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class InterestData(val interest: String) : Parcelable
