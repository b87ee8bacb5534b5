/*
 * Turns editor export requests into deferred work for an ExportManager, and produces a cover
 * preview. requestExportAsync gets one ExportManager.Params per output from the
 * ExportParamsProvider. It adjusts each entry's effects for license state and output size, then
 * hands the list to exportAsync. exportAsync runs every export in turn on the IO dispatcher inside
 * the class scope. requestPreviewAsync either reuses a given cover URI or renders and saves a
 * frame from the first video range. requestStopExport only forwards to the manager.
 */
package com.fenriro.sdk.export.data

import android.content.Context
import android.net.Uri
import android.os.SystemClock
import com.fenriro.sdk.core.CoroutineDispatcherProvider
import com.fenriro.sdk.core.MediaSizeResolver
import com.fenriro.sdk.core.analytics.AppAnalytics
import com.fenriro.sdk.core.effects.IVisualEffectDrawable
import com.fenriro.sdk.token.storage.license.EditorLicenseManager
import com.fenriro.sdk.ve.analytics.EditorAnalyticsEvent
import com.fenriro.sdk.ve.data.ExportDataProvider
import com.fenriro.sdk.ve.data.ExportTaskParams
import com.fenriro.sdk.ve.data.ExportedPreview
import com.fenriro.sdk.ve.data.ExportedVideo
import com.fenriro.sdk.ve.data.ImageSaverHelper
import com.fenriro.sdk.ve.effects.BitmapWatermarkBuilder
import com.fenriro.sdk.ve.effects.ExpiredTokenWatermarkProvider
import com.fenriro.sdk.ve.effects.RectParams
import com.fenriro.sdk.ve.effects.VisualTimedEffect
import com.fenriro.sdk.ve.effects.WatermarkAlignment
import com.fenriro.sdk.ve.ext.withWatermark
import com.fenriro.sdk.ve.media.VideoDecoderFactory
import com.fenriro.sdk.ve.player.CoverFrameExtractor
import com.fenriro.sdk.ve.processing.ExportManager
import com.fenriro.sdk.ve.render.IMaskRendererFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import java.util.concurrent.TimeUnit

internal class EditorExportDataProvider constructor(
    private val context: Context,
    private val imageSaverHelper: ImageSaverHelper,
    private val previewOffsetMs: Long,
    private val exportManager: ExportManager,
    private val maskRendererFactory: IMaskRendererFactory,
    private val videoDecoderFactory: VideoDecoderFactory,
    private val exportParamsProvider: ExportParamsProvider,
    private val mediaSizeResolver: MediaSizeResolver,
) : ExportDataProvider {

    /**
     * Created on the main dispatcher, but both async builders below switch to IO, so the heavy
     * work never runs on the main thread.
     */
    private var scope = CoroutineScope(CoroutineDispatcherProvider.main)

    override fun requestExportAsync(params: ExportTaskParams): Deferred<List<Result<ExportedVideo>>> {
        // Each Params is rebuilt with the resolved resolution, the caller's aspect and possibly
        // altered effects, and the mapped list keeps the provider's order.
        val paramsList = exportParamsProvider.provideExportParams(
            params.effects,
            params.videoRanges,
            params.exportMusicParams.musicEffects,
            params.exportMusicParams.videoVolume
        ).map { exportParams ->
            val effects = if (EditorLicenseManager.isTokenExpired()) {
                // While the token is expired, effects of type 5 are dropped and a bitmap watermark
                // is attached at the bottom right; otherwise the effects pass through untouched.
                exportParams.effects
                    .removeByType(5)
                    .withWatermark(
                        BitmapWatermarkBuilder(ExpiredTokenWatermarkProvider(context)),
                        WatermarkAlignment.BOTTOM_RIGHT
                    )
            } else exportParams.effects
            val videoSize = params.videoSize
            // Scaling runs only when the caller gave a video size that differs from this output's
            // resolution; a null size or an equal one leaves the type 2 effects as they are.
            if (videoSize != null && videoSize != exportParams.resolution) {
                effects.copyVisualEffectsByType(2)
                    .apply {
                        // The factor is output size over source size: 1080 over 720 gives 1.5, so
                        // every rectangle coordinate of the copied type 2 effects is multiplied by
                        // 1.5 before the copies replace the originals.
                        val factor = exportParams.resolution.size.toFloat() / videoSize.size
                        scale(this, factor)
                        effects.replaceVisualEffectsByType(2, this)
                    }
            }
            // mediaSizeResolver is applied after the scaling, so the factor above uses the
            // unresolved resolution.
            exportParams.copy(
                resolution = mediaSizeResolver.resolve(exportParams.resolution),
                aspectRatio = params.aspect,
                effects = effects
            )
        }

        return exportAsync(scope, paramsList)
    }

    override fun requestPreviewAsync(params: ExportTaskParams): Deferred<Result<ExportedPreview>> {
        return scope.async(CoroutineDispatcherProvider.IO) {
            // Only an empty cover URI triggers frame extraction; any other URI is returned as the
            // preview without being checked.
            if (params.coverUri == Uri.EMPTY) {
                val list = params.videoRanges.data

                // A missing first range, a null bitmap or a failed save each yield null, which the
                // elvis below turns into a failure result.
                list.firstOrNull()
                    ?.let { videoRange ->
                        CoverFrameExtractor.extractBitmap(
                            context,
                            maskRendererFactory,
                            videoDecoderFactory,
                            videoRange.sourceUri,
                            params.effects,
                            previewOffsetMs,
                            params.coverFrameSize,
                            videoRange.drawParams
                        )
                            ?.let { bitmap ->
                                imageSaverHelper.saveCoverPicture(bitmap)
                                    ?.let { uri -> Result.success(ExportedPreview(uri)) }
                            }
                    }
            } else {
                Result.success(ExportedPreview(params.coverUri))
            }
                ?: Result.failure(
                    IllegalStateException("Could not load preview for export!")
                )
        }
    }

    override fun requestStopExport() {
        exportManager.stopExport()
    }

    private fun exportAsync(
        scope: CoroutineScope,
        params: List<ExportManager.Params>
    ): Deferred<List<Result<ExportedVideo>>> =
        scope.async(CoroutineDispatcherProvider.IO) {
            // Exports run one after another, not in parallel. Each is timed on the monotonic
            // elapsed-realtime clock in nanoseconds, then converted to milliseconds.
            val results = params
                .map { p ->
                    val startTime = SystemClock.elapsedRealtimeNanos()
                    val exportResult = exportManager.export(context, p)
                    val exportDuration =
                        TimeUnit.NANOSECONDS.toMillis(
                            SystemClock.elapsedRealtimeNanos() - startTime
                        )
                    exportResult to EditorAnalyticsEvent.ExportFinished.VideoInfo(
                        exportTaskDurationMs = exportDuration,
                        exportedVideoDurationMs = exportResult.getOrNull()?.durationMs ?: 0L,
                        size = p.size,
                        effects = p.effects,
                        musicEffects = p.musicEffects,
                    )
                }
            // Only successful exports go into analytics, and one ExportFinished event covers the
            // whole batch; if none succeeded, nothing is reported.
            results
                .filter { it.first.isSuccess }
                .map { it.second }
                .also {
                    if (it.isNotEmpty()) {
                        AppAnalytics.report(EditorAnalyticsEvent.ExportFinished(it))
                    }
                }
            // The returned list matches params in order and length, with failures included.
            results
                .map { it.first }
        }

    /**
     * Mutates the RectParams of each effect in place and returns the same list. Effects whose
     * drawable is not an IVisualEffectDrawable, or whose params are not RectParams, are skipped.
     */
    private fun scale(list: List<VisualTimedEffect>, scale: Float): List<VisualTimedEffect> {
        list.forEach { effect ->
            val drawable: IVisualEffectDrawable = effect.drawable as? IVisualEffectDrawable
                ?: return@forEach
            val params = drawable.renderParamsProvider as? RectParams
                ?: return@forEach
            scaleRectParams(params, scale)
        }
        return list
    }

    private fun scaleRectParams(params: RectParams, scale: Float) {
        // Copies the whole buffer into an array, scales every float and writes the first eight
        // back through set, so the buffer must hold at least eight floats. A null renderParams
        // leaves the effect unchanged.
        params.renderParams
            ?.let { buffer ->
                val array = FloatArray(buffer.capacity())
                buffer.get(array)
                // Rewinding restores position zero after the bulk read, so the buffer can be read
                // again from the start.
                buffer.rewind()
                val updated = array.map { it * scale }.toFloatArray()
                params.set(
                    updated[0],
                    updated[1],
                    updated[2],
                    updated[3],
                    updated[4],
                    updated[5],
                    updated[6],
                    updated[7]
                )
            }
    }
}
