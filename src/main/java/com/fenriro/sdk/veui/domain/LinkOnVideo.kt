/*
 * Parcelable holder for one link string; the string is not checked.
 */
package com.fenriro.sdk.veui.domain

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LinkOnVideo(val link: String) : Parcelable
