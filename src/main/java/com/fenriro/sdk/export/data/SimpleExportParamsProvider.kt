/*
 * Builds the single export job handed to ExportManager. Each call wipes and recreates the export
 * directory, derives a soundtrack file location inside it only when audio export is enabled, and
 * adds a bottom-right watermark to the caller's effects before packing everything into one Params.
 */
package com.fenriro.sdk.export.data

import android.net.Uri

import androidx.core.net.toFile

import com.fenriro.sdk.core.MediaResolutionProvider
import com.fenriro.sdk.core.media.MediaFileNameHelper
import com.fenriro.sdk.ve.domain.VideoRangeList
import com.fenriro.sdk.ve.effects.Effects
import com.fenriro.sdk.ve.effects.WatermarkAlignment
import com.fenriro.sdk.ve.effects.WatermarkBuilder
import com.fenriro.sdk.ve.ext.withWatermark
import com.fenriro.sdk.ve.player.MusicEffect
import com.fenriro.sdk.ve.processing.ExportManager

class SimpleExportParamsProvider(
    private val exportDir: Uri,
    private val mediaFileNameHelper: MediaFileNameHelper,
    private val mediaResolutionProvider: MediaResolutionProvider,
    private val watermarkBuilder: WatermarkBuilder,
    private val exportAudioProvider: EnableExportAudioProvider
) : ExportParamsProvider {

    override fun provideExportParams(
        effects: Effects,
        videoRangeList: VideoRangeList,
        musicEffects: List<MusicEffect>,
        videoVolume: Float
    ): List<ExportManager.Params> {
        // toFile() throws IllegalArgumentException unless exportDir has the file scheme; deleting
        // first means earlier exports in this directory are lost on every call.
        val outputDir = exportDir.toFile().apply {
            deleteRecursively()
            mkdirs()
        }

        // The soundtrack name is generated separately from the video name, so both files end up
        // side by side in outputDir.
        val exportSoundTrackUri = if (exportAudioProvider.isEnabled) {
            Uri.parse(outputDir.toString())
                .buildUpon()
                .appendPath(mediaFileNameHelper.generateExportSoundtrackFileName())
                .build()
        } else {
            // With audio export disabled, Uri.EMPTY is passed to extraAudioFile in place of a real
            // path.
            Uri.EMPTY
        }

        // Always a list of exactly one Params entry, sized by the optimal export resolution.
        return listOf(
            ExportManager.Params.Builder(mediaResolutionProvider.provideOptimalExportVideoSize())
                .effects(effects.withWatermark(watermarkBuilder, WatermarkAlignment.BOTTOM_RIGHT))
                .fileName(mediaFileNameHelper.generateExportName())
                .debugEnabled(true)
                .videoRangeList(videoRangeList)
                .destDir(outputDir)
                .musicEffects(musicEffects)
                .volumeVideo(videoVolume)
                .extraAudioFile(exportSoundTrackUri)
                .build()
        )
    }
}
