/*
 * Parcelable pair of URIs for a full profile image and its cropped version.
 */
package com.fenriro.sdk.cameraui.domain

import android.net.Uri
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ProfilePicturesData(
    val fullImageUri: Uri,
    val croppedImageUri: Uri
) : Parcelable
