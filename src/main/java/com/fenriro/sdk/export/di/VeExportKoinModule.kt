/*
 * Declares the Koin bindings for export: audio switch, notifications, data and parameter
 * providers, output directory, error parser, session helper, flow manager and two named Long
 * timings. Providers pull their dependencies through get(), so the export-dir Uri feeds
 * SimpleExportParamsProvider and ForegroundExportFlowManager, and the 2000 ms preview offset feeds
 * EditorExportDataProvider.
 */
package com.fenriro.sdk.export.di

import androidx.core.net.toUri
import com.fenriro.sdk.export.data.DefaultExportErrorParser
import com.fenriro.sdk.export.data.DefaultExportNotificationManger
import com.fenriro.sdk.export.data.EditorExportDataProvider
import com.fenriro.sdk.export.data.EmptyExportSessionHelper
import com.fenriro.sdk.export.data.EnableExportAudioProvider
import com.fenriro.sdk.export.data.ExportErrorParser
import com.fenriro.sdk.export.data.ExportFlowManager
import com.fenriro.sdk.export.data.ExportNotificationManager
import com.fenriro.sdk.export.data.ExportParamsProvider
import com.fenriro.sdk.export.data.ExportSessionHelper
import com.fenriro.sdk.export.data.ForegroundExportFlowManager
import com.fenriro.sdk.export.data.SimpleExportParamsProvider
import com.fenriro.sdk.ve.data.ExportDataProvider
import android.net.Uri
import org.koin.core.qualifier.named
import org.koin.dsl.module
import java.util.Objects

class VeExportKoinModule {

    val module = module {

        // Audio is always enabled; SimpleExportParamsProvider receives this as its
        // exportAudioProvider.
        single<EnableExportAudioProvider> {
            object : EnableExportAudioProvider {
                override val isEnabled: Boolean = true
            }
        }

        // override = true lets this replace an existing ExportNotificationManager binding instead
        // of failing at startup.
        single<ExportNotificationManager>(override = true) {
            DefaultExportNotificationManger(get(), get())
        }

        // factory builds a fresh provider on every get(); previewOffsetMs resolves to 2000L
        // through the named qualifier.
        factory<ExportDataProvider>(override = true) {
            EditorExportDataProvider(
                context = get(),
                imageSaverHelper = get(),
                previewOffsetMs = get(named(EXPORT_PREVIEW_OFFSET)),
                exportManager = get(),
                maskRendererFactory = get(),
                videoDecoderFactory = get(),
                exportParamsProvider = get(),
                mediaSizeResolver = get()
            )
        }

        factory<ExportParamsProvider>(override = true) {
            SimpleExportParamsProvider(
                exportDir = get(named(EXPORT_DIR)),
                mediaFileNameHelper = get(),
                mediaResolutionProvider = get(),
                watermarkBuilder = get(),
                exportAudioProvider = get(),
            )
        }

        // Created lazily on first request, so a missing external storage directory surfaces then,
        // not at module load.
        single<Uri>(named(EXPORT_DIR)) {
            val exportDir =
                get<android.content.Context>().getExternalFilesDir("")?.toUri()?.buildUpon()?.appendPath("export")?.build()
            // Throws NullPointerException with this message if any step above returned null;
            // otherwise yields a file Uri ending in "export".
            Objects.requireNonNull<Uri>(exportDir, "exportDir should't be null!")
        }

        single<ExportErrorParser> { DefaultExportErrorParser() }

        single<ExportSessionHelper> { EmptyExportSessionHelper() }

        // Arguments are positional: the EXPORT_DIR Uri must stay fourth and the literal false
        // sixth, the rest resolve by parameter type.
        single<ExportFlowManager>(override = true) {
            ForegroundExportFlowManager(
                get(),
                get(),
                get(),
                get(named(EXPORT_DIR)),
                get(),
                false,
                get(),
                get()
            )
        }

        // Named qualifiers keep these two Long singletons apart; unqualified they would collide on
        // type.
        single<Long>(named(EXPORT_PREVIEW_OFFSET), override = true, definition = LongExportDelayDefinition)

        // Resolves to 500L via ShortExportDelayDefinition.
        single<Long>(named(EXPORT_DURATION_MS), override = true, definition = ShortExportDelayDefinition)
    }

    /**
     * These strings are the lookup keys, so each get(named(...)) must match them exactly.
     */
    internal companion object {
        /**
         * @property EXPORT_DIR (Uri) Path to output directory to store result of video export
         */
        const val EXPORT_DIR = "exportDir"

        /**
         * @property EXPORT_PREVIEW_OFFSET (Long) Offset of the preview image taken from media in ms
         */
        const val EXPORT_PREVIEW_OFFSET = "exportPreviewOffsetMs"

        /**
         * @property EXPORT_DURATION_MS (Long) Duration of the simulating export process in ms. Has no meaning for
         * real video export.
         */
        const val EXPORT_DURATION_MS = "exportDurationMs"
    }
}
