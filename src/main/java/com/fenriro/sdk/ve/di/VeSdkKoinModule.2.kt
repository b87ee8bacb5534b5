package com.fenriro.sdk.ve.di

import com.fenriro.sdk.core.HardwareClassProvider
import com.fenriro.sdk.core.MediaResolutionProvider
import com.fenriro.sdk.core.SDKCompatibilityDetector
import com.fenriro.sdk.core.data.StorageProviderFactory
import com.fenriro.sdk.core.media.CodecConfiguration
import com.fenriro.sdk.core.media.MediaFileNameHelper
import com.fenriro.sdk.ve.data.ImageSaverHelper
import com.fenriro.sdk.ve.data.ObjectToFileManager
import com.fenriro.sdk.ve.data.SessionParamsProvider
import com.fenriro.sdk.ve.domain.FFmpeg
import com.fenriro.sdk.ve.effects.WatermarkProvider
import com.fenriro.sdk.ve.player.PlayerManager
import com.fenriro.sdk.ve.player.PlayerWrapper
import com.fenriro.sdk.ve.processing.ExportManager
import com.fenriro.sdk.ve.processing.GifMaker
import com.fenriro.sdk.ve.render.IMaskRendererFactory
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Dependency Injection Module with the video editor SDK `single` and `factory` declarations.
 */
class VeSdkKoinModule {
    /**
     * With override = false, Koin rejects a second definition of any of these types at load time.
     * With createdAtStart = false, each single is built on first lookup, so the order of
     * declarations does not matter. A single is shared; a factory builds a new instance on every
     * get. UriHelper, SettingsProvider, VideoDecoderFactory, AREffectPlayerProvider and
     * MusicPlaybackParams must come from another module loaded with this one.
     */
    val module: Module = module(override = false, createdAtStart = false, moduleDeclaration = {
        single<HardwareClassProvider>(definition = HardwareClassProviderDefinition)
        single<MediaResolutionProvider>(definition = MediaResolutionProviderDefinition)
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
        factory<GifMaker>(definition = GifMakerDefinition)
        factory<PlayerManager>(definition = PlayerManagerDefinition)
        factory<PlayerWrapper>(definition = PlayerWrapperDefinition)
        single<CodecConfiguration>(definition = CodecConfigurationDefinition)
    })

}
