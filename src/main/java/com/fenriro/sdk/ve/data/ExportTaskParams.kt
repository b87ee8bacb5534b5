/*
 * Bundles the inputs one export task needs: video ranges, effects, music, cover, aspect and an
 * optional resolution.
 */
package com.fenriro.sdk.ve.data

import android.net.Uri
import android.os.Parcelable
import android.util.Size
import com.fenriro.sdk.core.AspectRatio
import com.fenriro.sdk.core.VideoResolution
import com.fenriro.sdk.ve.domain.VideoRangeList
import com.fenriro.sdk.ve.effects.Effects

data class ExportTaskParams(
    val videoRanges: VideoRangeList,
    val effects: Effects,
    val exportMusicParams: ExportMusicParams,
    var coverUri: Uri = Uri.EMPTY,
    val coverFrameSize: Size,
    var additionalExportData: Parcelable? = null,
    val aspect: AspectRatio,
    val videoSize: VideoResolution? = null,
)
