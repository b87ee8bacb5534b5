package com.fenriro.sdk.ve.player

import android.graphics.RectF
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * @param scaleType - scale type mode
 * @param normalizedCropRect - normalized crop rect in texture space, from (0,0) to (1,1)
 */
@Parcelize
data class VideoDrawParams(val scaleType: VideoScaleType, val normalizedCropRect: RectF) : Parcelable {
    /**
     * Default fits the content and uses a crop rect covering the full texture, so nothing is
     * cropped.
     */
    companion object {
        @JvmField
        val DEFAULT = VideoDrawParams(VideoScaleType.FIT, RectF(0f, 0f, 1f, 1f))
    }
}
