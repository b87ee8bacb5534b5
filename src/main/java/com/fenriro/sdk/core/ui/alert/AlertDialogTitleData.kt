package com.fenriro.sdk.core.ui.alert

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.android.parcel.Parcelize

/**
 * The title of an alert and the icon drawn above it; 0 means no icon.
 */
@Parcelize
data class AlertDialogTitleData(
    val title: String,
    @DrawableRes val iconResId: Int
) : Parcelable
