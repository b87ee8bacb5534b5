/*
 * Holds the music effects and video volume used for export.
 */
package com.fenriro.sdk.ve.data

import com.fenriro.sdk.ve.player.MusicEffect

data class ExportMusicParams(
    val musicEffects: List<MusicEffect>,
    val videoVolume: Float
)
