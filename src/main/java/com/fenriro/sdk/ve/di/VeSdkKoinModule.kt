package com.fenriro.sdk.ve.di

import android.app.NotificationManager
import android.content.ContentResolver
import android.content.Context
import com.fenriro.sdk.core.AREffectPlayerProvider
import com.fenriro.sdk.core.HardwareClassProvider
import com.fenriro.sdk.core.MediaResolutionProvider
import com.fenriro.sdk.core.MediaSizeResolver
import com.fenriro.sdk.core.SDKCompatibilityDetector
import com.fenriro.sdk.core.data.SettingsProvider
import com.fenriro.sdk.core.data.StorageProviderFactory
import com.fenriro.sdk.core.data.UriHelper
import com.fenriro.sdk.core.media.CodecConfiguration
import com.fenriro.sdk.core.media.MediaFileNameHelper
import com.fenriro.sdk.ve.data.ImageSaverHelper
import com.fenriro.sdk.ve.data.ObjectToFileManager
import com.fenriro.sdk.ve.data.PublishManager
import com.fenriro.sdk.ve.data.SessionParamsProvider
import com.fenriro.sdk.ve.domain.FFmpeg
import com.fenriro.sdk.ve.effects.WatermarkBuilder
import com.fenriro.sdk.ve.effects.WatermarkProvider
import com.fenriro.sdk.ve.media.VideoDecoderFactory
import com.fenriro.sdk.ve.player.PlayerManager
import com.fenriro.sdk.ve.player.PlayerWrapper
import com.fenriro.sdk.ve.processing.ExportManager
import com.fenriro.sdk.ve.processing.GifMaker
import com.fenriro.sdk.ve.render.IMaskRendererFactory
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

class VeSdkKoinModule {

    // Initialize modules
    val module = module {

        // Created eagerly when Koin starts
        single<HardwareClassProvider>(createdAtStart = true) { HardwareClassProvider(androidContext()) }
        // Koin resolves these lazily on first request, so declaration order does not matter.
        single<MediaResolutionProvider> { MediaResolutionProvider(androidContext()) }
        single<MediaSizeResolver> { MediaSizeResolver(androidContext()) }
        // A new VideoDecoderFactory is created for every injection.
        factory<VideoDecoderFactory> { VideoDecoderFactory(androidContext()) }
        single<AREffectPlayerProvider> { AREffectPlayerProvider(androidContext()) }
        single<ContentResolver> { androidContext().contentResolver }
        // The cast throws on first resolution if getSystemService returns null, so a missing
        // service fails here instead of later at use.
        single<NotificationManager> {
            (androidContext().getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager)
        }
        single<UriHelper> { UriHelper(androidContext()) }
        single<PublishManager> { PublishManager(androidContext()) }
        // Bound under the IMaskRendererFactory interface, so consumers must request that type, not
        // MaskRendererFactory.
        single<IMaskRendererFactory> { MaskRendererFactory() }
        single<WatermarkProvider> { WatermarkProvider(androidContext()) }
        single<SDKCompatibilityDetector> { SDKCompatibilityDetector(androidContext()) }
        single<MediaFileNameHelper> { MediaFileNameHelper(androidContext()) }
        single<StorageProviderFactory> { StorageProviderFactory(androidContext()) }
        single<SessionParamsProvider> { SessionParamsProvider(androidContext()) }
        single<ObjectToFileManager> { ObjectToFileManager(androidContext()) }
        single<FFmpeg> { FFmpeg(androidContext()) }
        single<ImageSaverHelper> { ImageSaverHelper(androidContext()) }

        single<ExportManager> { ExportManager(androidContext()) }
        // Each injection builds a new GifMaker, PlayerManager and PlayerWrapper, so callers never
        // share one of these instances. Switching them to single would make every consumer share
        // one instance and its state.
        factory<GifMaker> { GifMaker(androidContext()) }
        factory<PlayerManager> { PlayerManager(androidContext()) }
        factory<PlayerWrapper> { PlayerWrapper(androidContext()) }
        single<CodecConfiguration> { CodecConfiguration(androidContext()) }
        // Watermark placement is fixed to bottom right for the single shared builder.
        single<WatermarkBuilder> {
            WatermarkBuilder(
                androidContext(), Contract.WATERMARK_RECT, Contract.WatermarkPlacement.BOTTOM_RIGHT
            )
        }
        single<SettingsProvider> { SettingsProvider(androidContext()) }
    }
}
