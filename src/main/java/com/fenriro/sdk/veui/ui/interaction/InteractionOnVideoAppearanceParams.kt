/*
 * Parcelable colour settings and background type, with colours given as colour resource ids rather
 * than colour values.
 */
package com.fenriro.sdk.veui.ui.interaction

import android.os.Parcelable
import androidx.annotation.ColorRes
import kotlinx.android.parcel.Parcelize

@Parcelize
data class InteractionOnVideoAppearanceParams(
    val bgType: Background,
    @ColorRes val hintTextColor: Int,
    @ColorRes val textColor: Int,
    @ColorRes val answerBgColor: Int
) : Parcelable
