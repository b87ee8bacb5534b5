/*
 * Declares how the editor's effects, video ranges, music effects and video volume become a list of
 * ExportManager parameter sets, one per exported output.
 */
package com.fenriro.sdk.export.data

import com.fenriro.sdk.ve.domain.VideoRangeList
import com.fenriro.sdk.ve.effects.Effects
import com.fenriro.sdk.ve.player.MusicEffect
import com.fenriro.sdk.ve.processing.ExportManager

interface ExportParamsProvider {
    fun provideExportParams(
        effects: Effects,
        videoRangeList: VideoRangeList,
        musicEffects: List<MusicEffect>,
        videoVolume: Float
    ): List<ExportManager.Params>
}
