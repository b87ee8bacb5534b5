package com.fenriro.sdk.veui.ui.interaction

import android.os.Parcelable
import androidx.annotation.ColorRes
import kotlinx.android.parcel.Parcelize

/**
 * Describes the type of background.
 */
sealed class Background : Parcelable {
    /**
     * Solid background with a color resource ID.
     * @property colorResId The resource ID of the solid color.
     */
    @Parcelize
    data class Solid(@ColorRes val colorResId: Int) : Background()

    /**
     * Gradient background with start and end color resource IDs.
     * @property startColorResId The resource ID of the start color.
     * @property endColorResId The resource ID of the end color.
     */
    @Parcelize
    data class Gradient(@ColorRes val startColorResId: Int, @ColorRes val endColorResId: Int) :
        Background()
}
