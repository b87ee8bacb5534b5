/*
 * Builds the Koin module that binds the video editor SDK's interfaces to implementations. A single
 * is created once per Koin container and shared, while a factory builds a new instance on every
 * lookup. Most bindings delegate to named definition objects. The inline lambdas resolve their
 * constructor arguments with get(), so those types must be registered in a loaded module or
 * resolution fails on first use. androidContext() needs Koin to have been started with an Android
 * context.
 */
package com.fenriro.sdk.ve.di

import android.app.NotificationManager
import android.content.ContentResolver
import android.content.Context
import com.fenriro.sdk.core.AREffectPlayerProvider
import com.fenriro.sdk.core.HardwareClassProvider
import com.fenriro.sdk.core.MediaResolutionProvider
import com.fenriro.sdk.core.MediaSizeResolver
import com.fenriro.sdk.core.SimpleEffectPlayerManager
import com.fenriro.sdk.core.SDKCompatibilityDetector
import com.fenriro.sdk.core.data.SettingsProvider
import com.fenriro.sdk.core.data.StorageProviderFactory
import com.fenriro.sdk.core.data.UriHelper
import com.fenriro.sdk.core.media.CodecConfiguration
import com.fenriro.sdk.core.media.MediaFileNameHelper
import com.fenriro.sdk.ve.data.DefaultPublishManager
import com.fenriro.sdk.ve.data.DefaultVideoDecoderFactory
import com.fenriro.sdk.ve.data.EditorSettingsProvider
import com.fenriro.sdk.ve.data.ImageSaverHelper
import com.fenriro.sdk.ve.data.ObjectToFileManager
import com.fenriro.sdk.ve.data.PublishManager
import com.fenriro.sdk.ve.data.SessionParamsProvider
import com.fenriro.sdk.ve.domain.FFmpeg
import com.fenriro.sdk.ve.effects.BitmapWatermarkBuilder
import com.fenriro.sdk.ve.effects.WatermarkBuilder
import com.fenriro.sdk.ve.effects.WatermarkProvider
import com.fenriro.sdk.ve.media.VideoDecoderFactory
import com.fenriro.sdk.ve.player.PlayerManager
import com.fenriro.sdk.ve.player.PlayerWrapper
import com.fenriro.sdk.ve.processing.ExportManager
import com.fenriro.sdk.ve.flow.VideoEditorSizeResolver
import com.fenriro.sdk.ve.processing.GifMaker
import com.fenriro.sdk.ve.render.IMaskRendererFactory
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Each instance builds its own module value on construction, and the bindings take effect only
 * once that value is passed to Koin.
 */
class VeSdkKoinModule {

    private companion object {
        /**
         * Name of the shared preferences file that backs EditorSettingsProvider.
         */
        const val SETTINGS_PREF_NAME = "editor_settings"
    }

    // Initialize modules
    val module = module {

        // Created eagerly when Koin starts
        single<HardwareClassProvider>(createdAtStart = true, definition = HardwareClassProviderDefinition)
        single<MediaResolutionProvider>(definition = MediaResolutionProviderDefinition)
        single<MediaSizeResolver> { VideoEditorSizeResolver() }
        // Although declared as a factory, each lookup hands back the same
        // DefaultVideoDecoderFactory value, because it is referenced rather than constructed.
        factory<VideoDecoderFactory> { DefaultVideoDecoderFactory }
        // Both constructor arguments are resolved by type from the container when this single is
        // first requested.
        single<AREffectPlayerProvider> { SimpleEffectPlayerManager(get(), get()) }
        single<ContentResolver> { androidContext().contentResolver }
        // getSystemService returns an untyped object, so the cast is needed to bind it as
        // NotificationManager.
        single<NotificationManager> {
            (androidContext().getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager)
        }
        single<UriHelper> { UriHelper() }
        single<PublishManager> { DefaultPublishManager() }
        single<IMaskRendererFactory>(definition = MaskRendererFactoryDefinition)
        single<WatermarkProvider>(definition = WatermarkProviderDefinition)
        single<SDKCompatibilityDetector>(definition = SdkCompatibilityDetectorDefinition)
        single<MediaFileNameHelper>(definition = MediaFileNameHelperDefinition)
        single<StorageProviderFactory>(definition = StorageProviderFactoryDefinition)
        single<SessionParamsProvider>(definition = SessionParamsProviderDefinition)
        single<ObjectToFileManager>(definition = ObjectToFileManagerDefinition)
        single<FFmpeg>(definition = FFmpegDefinition)
        single<ImageSaverHelper>(definition = ImageSaverHelperDefinition)

        single<ExportManager>(definition = ExportManagerDefinition)
        // Factories here and on the next two lines give each caller its own GifMaker,
        // PlayerManager or PlayerWrapper instead of a shared one.
        factory<GifMaker>(definition = GifMakerDefinition)
        factory<PlayerManager>(definition = PlayerManagerDefinition)
        factory<PlayerWrapper>(definition = PlayerWrapperDefinition)
        single<CodecConfiguration>(definition = CodecConfigurationDefinition)
        single<WatermarkBuilder> {
            BitmapWatermarkBuilder(get())
        }
        single<SettingsProvider> {
            // MODE_PRIVATE limits the preferences file to this app, and the second argument is
            // resolved from the container.
            EditorSettingsProvider(
                androidContext().getSharedPreferences(SETTINGS_PREF_NAME, Context.MODE_PRIVATE), get()
            )
        }
    }
}
