package com.fenriro.sdk.ve.flow

import android.content.Context
import android.os.Build
import com.fenriro.android.sdk.camera.CameraSdkManager
import com.fenriro.android.sdk.ve.timeline.music.EditMusicPlayer
import com.fenriro.android.sdk.ve.timeline.music.MusicEditorViewModel
import com.fenriro.android.sdk.ve.timeline.music.data.EqualizerEffectsHandler
import com.fenriro.android.sdk.ve.timeline.music.data.MusicEditorActionProvider
import com.fenriro.android.sdk.ve.timeline.music.data.MusicEditorConfig
import com.fenriro.android.sdk.ve.timeline.`object`.ObjectEffectEditorViewModel
import com.fenriro.android.sdk.ve.timeline.`object`.data.ObjectEditorActionProvider
import com.fenriro.android.sdk.ve.timeline.`object`.data.ObjectEditorConfig
import com.fenriro.sdk.cameraui.data.CameraAREffectHandler
import com.fenriro.sdk.cameraui.data.CameraConfig
import com.fenriro.sdk.cameraui.data.CameraExposureAnimationProvider
import com.fenriro.sdk.cameraui.data.CameraFacingManager
import com.fenriro.sdk.cameraui.data.CameraHelper
import com.fenriro.sdk.cameraui.data.CameraPreference
import com.fenriro.sdk.cameraui.data.CameraRecordingAnimationProvider
import com.fenriro.sdk.cameraui.data.CameraSessionHelper
import com.fenriro.sdk.cameraui.data.CameraTimerActionProvider
import com.fenriro.sdk.cameraui.data.CameraTimerAnimationProvider
import com.fenriro.sdk.cameraui.data.CameraTimerStateProvider
import com.fenriro.sdk.cameraui.data.CheckableThumbsHolder
import com.fenriro.sdk.cameraui.data.PipLayoutProvider
import com.fenriro.sdk.cameraui.data.SlideshowVideoDurationProvider
import com.fenriro.sdk.cameraui.domain.CameraMuteMicConfig
import com.fenriro.sdk.cameraui.ui.CameraViewModel
import com.fenriro.sdk.core.AnalyticsSender
import com.fenriro.sdk.core.IUtilityManager
import com.fenriro.sdk.core.MediaSizeResolver
import com.fenriro.sdk.core.data.AnimationProvider
import com.fenriro.sdk.core.data.AudioTrackHolder
import com.fenriro.sdk.core.data.BitmapLoader
import com.fenriro.sdk.core.data.DraftManager
import com.fenriro.sdk.core.data.DurationFormatter
import com.fenriro.sdk.core.data.OrderProvider
import com.fenriro.sdk.core.data.StorageProviderFactory
import com.fenriro.sdk.core.data.TextOnMaskHandler
import com.fenriro.sdk.core.domain.ActionHandler
import com.fenriro.sdk.core.domain.EffectPlayerActionDataManager
import com.fenriro.sdk.core.domain.FileCacheManager
import com.fenriro.sdk.core.domain.ImageToVideoMaker
import com.fenriro.sdk.core.domain.MusicDataExtractor
import com.fenriro.sdk.core.pip.IPictureInPictureProvider
import com.fenriro.sdk.core.ui.PopUpManager
import com.fenriro.sdk.export.data.ExportSessionHelper
import com.fenriro.sdk.ve.flow.objecteditor.SwitchableObjectEditorFeatureProvider
import com.fenriro.sdk.ve.flow.session.DraftNameProvider
import com.fenriro.sdk.veui.data.EditorAREffectHandler
import com.fenriro.sdk.veui.data.EditorConfig
import com.fenriro.sdk.veui.data.MusicEditorLauncher
import com.fenriro.sdk.veui.data.ObjectEffectEditorFeatureProvider
import com.fenriro.sdk.veui.di.AbstractEditorModule
import com.fenriro.sdk.veui.domain.TimelineViewProvider
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import java.util.Comparator

abstract class FlowEditorModule : AbstractEditorModule() {

    /**
     * override = true lets this definition replace another ExportSessionHelper registered for the
     * same type.
     */
    val exportSessionHelper: BeanDefinition<ExportSessionHelper> =
        module.single(override = true) {
            ExportSessionHelper(
                app = androidApplication(),
                draftManager = get()
            )
        }

    /**
     * The storage provider is the media one taken from the shared StorageProviderFactory, not a
     * separately built instance.
     */
    open val exportResultHandler: BeanDefinition<ExportResultHandler> = module.single {
        ExportResultHandler(
            application = androidApplication(),
            uiExecutor = get(),
            cacheExecutor = get(),
            exportSessionHelper = get(),
            sizeResolver = get(),
            analytics = get(),
            context = get(),
            storageProvider = get<StorageProviderFactory>().getMediaStorageProvider()
        )
    }

    /**
     * Replaces any CameraSdkManager registered elsewhere. The five dependencies are positional and
     * resolved by type.
     */
    open val fenriroSdkManager: BeanDefinition<CameraSdkManager> =
        module.single(override = true) { CameraSdkManager(get(), get(), get(), get(), get()) }

    /**
     * Registers the default picture-in-picture provider with no members overridden.
     */
    val pipProvider: BeanDefinition<IPictureInPictureProvider> = module.single {
        object : IPictureInPictureProvider.Default() {}
    }

    open val utilityManager: BeanDefinition<IUtilityManager> =
        module.single { DefaultUtilityManager(androidApplication(), get()) }

    /**
     * Returning -1 for every name makes all colour filters rank equally, so none is ordered ahead
     * of another. The qualifier string must match the lookup in videoCreationViewModel.
     */
    open val colorFilterOrderProvider: BeanDefinition<OrderProvider> =
        module.single(named("colorFilterOrderProvider")) {
            object : OrderProvider {
                override fun getOrder(effectName: String): Int {
                    return -1
                }
            }
        }

    /**
     * Same as the colour filter provider: every mask gets -1, so masks carry no relative order.
     * The qualifier must match the lookup in videoCreationViewModel.
     */
    open val maskOrderProvider: BeanDefinition<OrderProvider> =
        module.single(named("maskOrderProvider")) {
            object : OrderProvider {
                override fun getOrder(effectName: String): Int {
                    return -1
                }
            }
        }

    /**
     * A factory, so every consumer gets a separate ActionHandler.
     */
    open val actionHandler: BeanDefinition<ActionHandler> =
        module.factory { ActionHandler(androidApplication(), get()) }

    /**
     * Arguments are positional, so their order must match the constructor exactly. Both
     * OrderProvider lookups share a type, so swapping the colorFilter and mask qualifiers would
     * still compile but would bind the wrong provider.
     */
    val videoCreationViewModel: BeanDefinition<VideoCreationViewModel> =
        module.viewModel {
            VideoCreationViewModel(
                androidApplication(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(named("maskDirEffectsComparator")),
                get(),
                get(named("colorFilterOrderProvider")),
                get(named("maskOrderProvider")),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }
    val cameraViewModel: BeanDefinition<CameraViewModel> = module.viewModel {
        CameraViewModel(
            app = androidApplication(),
            timerStateProvider = get(),
            cameraTimerActionProvider = get(),
            cameraTimerAnimationProvider = get(),
            muteMicDataProvider = get(),
            recorderProvider = get(),
            recordingAnimationProvider = get(),
            cameraConfig = get(),
            editorConfig = get<EditorConfig> {
                // EditorConfig is resolved with the flow's video creation metadata as a Koin
                // parameter, so the camera screen gets a config built for that metadata.
                parametersOf(
                    get<FlowConfig>().videoCreationMetadata
                )
            },
            musicEditorLauncher = get(),
            effectItemDecoration = get(),
            pipProvider = get(),
            widgetThemeHelper = get(),
            extraInfoProviderFactory = get(),
            cameraProviderFactory = get(),
            sizeResolver = get(),
            cameraPreference = get(),
            checkableThumbsHolder = get(),
            baseAnalytics = get(),
            cameraOrientationProviderFactory = get(),
            cameraExposureAnimationProvider = get(),
            cameraLifecycleManager = get()
        )
    }

    /**
     * Registered under the "drafts" qualifier with every PopUpManager default left in place.
     */
    val draftsPopupManager: BeanDefinition<PopUpManager> =
        module.single(named("drafts")) {
            object : PopUpManager {}
        }

    /**
     * A factory returning a config with the mute-mic control disabled on every lookup.
     */
    open val cameraMuteMicConfig: BeanDefinition<CameraMuteMicConfig> = module.factory {
        CameraMuteMicConfig(enabled = false)
    }

    val checkableThumbsHolder: BeanDefinition<CheckableThumbsHolder> =
        module.factory {
            CheckableThumbsHolder(
                R.drawable.bottom_bar_ic_album_24,
                R.drawable.bottom_bar_ic_thumbnail_24
            )
        }

    /**
     * Replaces any other MediaSizeResolver definition with one bound to the application context.
     */
    val sizeResolver: BeanDefinition<MediaSizeResolver> =
        module.single(override = true) { MediaSizeResolver(androidApplication()) }

    /**
     * The three camera duration formatters are factories, so each injection gets its own instance.
     * The music trimmer and timeline formatters below are shared singles.
     */
    open val handsFreeTimelineDurationFormatter: BeanDefinition<DurationFormatter> =
        module.factory(named("handsFreeTimelineDurationFormatter")) {
            CameraDurationFormatter(get<Context>())
        }

    open val handsFreeTimerDurationFormatter: BeanDefinition<DurationFormatter> =
        module.factory(named("handsFreeTimerDurationFormatter")) {
            CameraDurationFormatter(get<Context>())
        }

    open val cameraTimelineDurationFormatter: BeanDefinition<DurationFormatter> =
        module.factory(named("cameraTimelineDurationFormatter")) {
            CameraDurationFormatter(get<Context>())
        }

    open val musicTrimmerDurationFormatter: BeanDefinition<DurationFormatter> =
        module.single(named("musicTrimmerDurationFormatter")) {
            DefaultDurationFormatter(get<Context>())
        }

    open val timelineDurationFormatter: BeanDefinition<DurationFormatter> =
        module.single(named("timelineDurationFormatter")) { DefaultDurationFormatter(get<Context>()) }

    open val pipLayoutProvider: BeanDefinition<PipLayoutProvider> = module.single {
        Pip2LayoutProvider()
    }

    val musicEditorViewModel: BeanDefinition<MusicEditorViewModel> =
        module.viewModel {
            MusicEditorViewModel(
                androidApplication(),
                get<IAudioBrowser>(),
                get<Communicator>(),
                get<AudioBrowserScope>(),
                get<MusicDataExtractor>(),
                get<IAudioSlotsProvider>(),
                get<EditMusicPlayer>(),
                get<Visible>(),
                get<EditorConfig>(),
                get<MusicEditorActionProvider>(),
                get<MusicEditorConfig>(),
                get<ObjectEffectEditorFeatureProvider>(),
                get<SdkSettingsModifier>(),
                get<AnalyticsEvents>()
            )
        }

    val objectEffectEditorViewModel: BeanDefinition<ObjectEffectEditorViewModel> =
        module.viewModel {
            ObjectEffectEditorViewModel(
                androidApplication(),
                get(),
                get(),
                get(),
                get<ObjectEditorActionProvider>(),
                get<ObjectEditorConfig>(),
                get<SwitchableObjectEditorFeatureProvider>(),
                get<BaseAnalyticsDelegate>()
            )
        }

    open val objectEditorActionProvider: BeanDefinition<ObjectEditorActionProvider> =
        module.factory {
            ObjectEditorActionProvider(
                context = get<Context>(),
                config = get<ObjectEditorConfig>()
            )
        }

    open val musicEditorActionProvider: BeanDefinition<MusicEditorActionProvider> =
        module.factory {
            MusicEditorActionProvider(
                context = get<Context>(),
                config = get<MusicEditorConfig>()
            )
        }

    /**
     * Use default instance of the music player.
     */
    val editMusicPlayer: BeanDefinition<EditMusicPlayer> = module.factory {
        DefaultEditMusicPlayer()
    }

    /**
     * VERSION_CODES.R is API 30, so the flag is true only on API 31 and above.
     */
    val musicDataExtractor: BeanDefinition<MusicDataExtractor> =
        module.factory {
            DefaultMusicDataMediaExtractor(
                androidApplication(), android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.R
            )
        }

    open val musicEffectTimelineViewProvider: BeanDefinition<TimelineViewProvider> =
        module.single(named("musicEffectTimelineViewProvider")) {
            MusicTimelineViewProvider(
                context = get<Context>(),
                timelineShadowBinder = get()
            )
        }

    open val objectEffectTimelineViewProvider: BeanDefinition<TimelineViewProvider> =
        module.single(named("objectEffectTimelineViewProvider")) {
            // The view provider runs in the scope owned by VeUiKoinScope, so its work is tied to
            // that scope's lifetime.
            ObjectEffectTimelineViewProvider(
                context = get<Context>(),
                timelineShadowBinder = get(),
                scope = get<VeUiKoinScope>().scope
            )
        }

    val textOnMaskHandler: BeanDefinition<TextOnMaskHandler> =
        module.single { TextOnMaskHandler(androidContext()) }

    /**
     * Uses the cameraTimelineDurationFormatter qualifier. Renaming that qualifier without updating
     * this lookup breaks resolution at runtime.
     */
    open val cameraRecordingAnimationProvider: BeanDefinition<CameraRecordingAnimationProvider> =
        module.factory { DefaultCameraRecordingAnimator(get(), get(named("cameraTimelineDurationFormatter")), get()) }

    open val cameraTimerAnimationProvider: BeanDefinition<CameraTimerAnimationProvider> =
        module.factory { DefaultCameraTimerAnimator(get()) }

    open val cameraTimerActionProvider: BeanDefinition<CameraTimerActionProvider> =
        module.factory { DefaultCameraTimerActionProvider(androidApplication()) }

    open val cameraTimerStateProvider: BeanDefinition<CameraTimerStateProvider> =
        module.factory { DefaultCameraTimerStateProvider(get()) }

    open val voiceRecordTimerAnimationProvider: BeanDefinition<AnimationProvider> =
        module.factory(named("voiceRecordTimerAnimationProvider")) {
            // Uses the handsFreeTimerDurationFormatter qualifier, which must match the definition
            // above.
            DefaultVoiceRecordTimerAnimator(get(), get(named("handsFreeTimerDurationFormatter")), get())
        }

    open val cameraExposureAnimationProvider: BeanDefinition<CameraExposureAnimationProvider> =
        module.factory { DefaultCameraExposureAnimator() }

    /**
     * Frames are produced at SLIDESHOW_FPS. The clip length comes from
     * SlideshowVideoDurationProvider, which reads it from EditorConfig.
     */
    open val imageToVideoMaker: BeanDefinition<ImageToVideoMaker> = module.single {
        MediaCodecImageToVideoMaker(
            context = androidApplication(),
            frameRate = SLIDESHOW_FPS,
            videoDurationProvider = get<SlideshowVideoDurationProvider>()
        )
    }

    val musicEditorLauncher: BeanDefinition<MusicEditorLauncher> =
        module.single { DefaultMusicEditorLauncher() }

    open val cameraSessionHelper: BeanDefinition<CameraSessionHelper> =
        module.single { DefaultCameraSessionHelper(androidApplication()) }

    open val audioTrackHolder: BeanDefinition<AudioTrackHolder> =
        module.single { DefaultAudioTrackHolder() }

    /**
     * The sound library is scrollable only on API 23 (M) and above; older devices get the
     * non-scrollable form.
     */
    open val musicEditorConfig: BeanDefinition<MusicEditorConfig> =
        module.single {
            if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                MusicEditorConfig(scrollableSoundLibrary = false)
            } else {
                MusicEditorConfig(scrollableSoundLibrary = true)
            }
        }

    /**
     * Limits the object editor to one object on the timeline.
     */
    open val objectEditorConfig: BeanDefinition<ObjectEditorConfig> = module.single {
        ObjectEditorConfig(multipleObjectsOnTimeline = false)
    }

    open val cameraConfig: BeanDefinition<CameraConfig> = module.single {
        CameraConfig()
    }

    /**
     * indexOf returns -1 for names missing from AVAILABLE_EFFECTS. Unlisted names therefore
     * compare equal to each other and sort ahead of every listed name. With a list of ["a", "b"],
     * comparing "x" to "b" gives -1 vs 1, so "x" comes first.
     */
    open val maskDirEffectsComparator: BeanDefinition<Comparator<String>> =
        module.factory(named("maskDirEffectsComparator")) {
            Comparator { o1, o2 ->
                AVAILABLE_EFFECTS.indexOf(o1).compareTo(AVAILABLE_EFFECTS.indexOf(o2))
            }
        }

    private val slideshowVideoDurationProvider: BeanDefinition<SlideshowVideoDurationProvider> =
        module.single {
            SlideShowVideoDurationProvider(get())
        }

    private val cameraHelper = module.single {
        CameraHelper(
            contentResolver = androidContext().contentResolver,
            storageProviderFactory = get()
        )
    }

    /**
     * createdAtStart builds DraftManager eagerly when Koin starts. StorageProviderFactory,
     * VideoExporter and CameraHelper must therefore be resolvable at that moment, not just when
     * drafts are first used.
     */
    private val draftManager: BeanDefinition<DraftManager> = module.single(createdAtStart = true) {
        DraftManager(
            context = androidApplication(),
            storageProviderFactory = get(),
            videoExporter = get<VideoExporter>(),
            cameraHelper = get<CameraHelper>(),
            broadcastIntentPackage = BuildConfig.APPLICATION_ID
        )
    }

    /**
     * Replaces any other StorageProviderFactory. DraftManager, CameraHelper and
     * exportResultHandler all resolve this one instance.
     */
    private val storageProviderFactory: BeanDefinition<StorageProviderFactory> =
        module.single(override = true) {
            StorageProviderFactory(
                context = androidApplication()
            )
        }

    open val draftNameProvider: BeanDefinition<DraftNameProvider> = module.single {
        DefaultDraftNameProvider()
    }

    private val bitmapLoader: BeanDefinition<BitmapLoader> = module.single {
        DefaultBitmapLoader(androidApplication())
    }


    /**
     * A factory, so each lookup builds a new handler with its own resolved effect player
     * dependencies.
     */
    private val cameraAREffectHandler: BeanDefinition<CameraAREffectHandler> = module.factory {
        DefaultCameraAREffectHandler(
            context = androidApplication(),
            effectManager = get(),
            effectPlayer = get(),
            extendedModuleConfig = get(),
            effectPlayerListener = get(),
            renderModeListener = get()
        )
    }

    private val effectPlayerActionDataManager: BeanDefinition<EffectPlayerActionDataManager> =
        module.single { EffectPlayerActionDataManager() }

    /**
     * Editor AR handlers receive this cache through get<FileCacheManager>().
     */
    private val cacheManager: BeanDefinition<FileCacheManager> = module.single {
        EmptyFileCacheManager()
    }

    /**
     * The watermark shader is switched on or off by the build-time WATERMARK_ENABLED flag. A
     * factory, so each lookup builds a new handler.
     */
    private val editorAREffectHandler: BeanDefinition<EditorAREffectHandler> = module.factory {
        DefaultEditorAREffectHandler(
            context = androidApplication(),
            effectManager = get(),
            effectPlayer = get(),
            extendedModuleConfig = get(),
            effectPlayerListener = get(),
            renderModeListener = get(),
            bitmapLoader = get<BitmapLoader>(),
            cache = get<FileCacheManager>(),
            watermarkShader = BuildConfig.WATERMARK_ENABLED
        )
    }

    /**
     * override = true replaces the definition from AbstractEditorModule. The default provider is
     * wrapped by the outer provider instead of being used directly.
     */
    override val objectEffectEditorFeatureProvider: BeanDefinition<ObjectEffectEditorFeatureProvider> =
        module.factory(override = true) {
            GdprBlackMagicObjectEffectEditorFeatureProvider(DefaultBlackMagicObjectEditorFeatureProvider())
        }

    /**
     * As a single, this keeps the EditorViewModel and feature provider it first resolves for the
     * life of the Koin container. The extra list passed in is empty.
     */
    private val switchableObjectEffectEditorFeatureProvider: BeanDefinition<SwitchableObjectEditorFeatureProvider> =
        module.single {
            object : SwitchableObjectEditorFeatureProvider(
                get<Context>(),
                get<EditorViewModel>(),
                get<ObjectEffectEditorFeatureProvider>(),
                emptyList()
            ) {}
        }

    private val equalizerEffectsHandler: BeanDefinition<EqualizerEffectsHandler> = module.factory {
        DefaultEqualizerEffectsHandler(
            context = androidApplication(),
            musicTimeLineAdapter = get(),
        )
    }

    /**
     * The preferences file is opened with MODE_PRIVATE under the shared COMMON_PREF_NAME. Anything
     * else reading that name sees the same values.
     */
    private val cameraPreference: BeanDefinition<CameraPreference> = module.single {
        DefaultCameraPreference(androidApplication().getSharedPreferences(CameraPreference.COMMON_PREF_NAME, Context.MODE_PRIVATE))
    }

    private val cameraFacingManager: BeanDefinition<CameraFacingManager> = module.single {
        DefaultCameraFacingManager(get())
    }

    /**
     * A single, so one sender and one network observer serve the whole app.
     */
    private val analyticsSender: BeanDefinition<AnalyticsSender> = module.single {
        SimpleAnalyticsSender(
            application = androidApplication(),
            networkObserver = get(),
        )
    }

    /**
     * Declared with createdAtStart, so the collector is attached as soon as Koin starts rather
     * than on first lookup. That forces EditorViewModel and the coroutine scope from get() to be
     * resolvable at startup. A true value resets the analytics events manager and a false value
     * initialises it, and each emission triggers one of the two.
     */
    private val onEditorInitialized: BeanDefinition<Unit> = module.single(
        qualifier = named("analyticsInitializer"),
        createdAtStart = true
    ) {
        get<EditorViewModel>().isEditorInitialized
            .onEach { isInitialized ->
                if (isInitialized) {
                    get<BaseAnalyticsDelegate>().resetAnalyticsEventsManager()
                } else {
                    get<BaseAnalyticsDelegate>().initAnalyticsEventsManager()
                }
            }
            .launchIn(get())
    }

    companion object {
        private const val TAG = "FlowEditorModule"
    }

    /**
     * Reports the slideshow source video duration taken from the editor config.
     */
    private class SlideShowVideoDurationProvider(
        private val editorConfig: EditorConfig
    ) : SlideshowVideoDurationProvider {
        /**
         * The duration in milliseconds is read through from editorConfig on every access rather
         * than copied at construction.
         */
        override val slideshowVideoDuration: Long
            get() = editorConfig.slideShowSourceVideoDurationMs
    }
}
