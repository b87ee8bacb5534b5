/*
 * Declares the editor flow's dependency graph for Koin by registering one definition per property
 * in the module inherited from AbstractEditorModule, in declaration order, as the class is
 * constructed. Each lambda passes the resolving scope and the definition parameters to a
 * definition object, which builds the instance only when Koin asks for it. Singles build one
 * instance per container, factories build a new one per lookup, and viewModel definitions hand
 * instances to ViewModel owners. Qualified definitions are reached only by lookups that use the
 * same name. Two singles are built as soon as Koin starts, and five definitions use override =
 * true to take the place of earlier ones of the same type.
 */
package com.fenriro.sdk.ve.flow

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
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.qualifier.named
import java.util.Comparator

/**
 * The flow's Koin definitions. Each body is one of the definition objects of this package, called
 * with the resolving scope and the definition parameters.
 */
abstract class FlowEditorModule : AbstractEditorModule() {

    /**
     * override = true lets this single stand in for an ExportSessionHelper already declared for
     * the same type; without it, Koin treats a second definition of that type as a conflict when
     * the modules load.
     */
    val exportSessionHelper: BeanDefinition<ExportSessionHelper> =
        module.single(override = true) { ExportSessionHelperDefinition(this, it) }

    /**
     * A single with no qualifier, so every injection of ExportResultHandler in the container gets
     * the same instance, built on the first lookup.
     */
    open val exportResultHandler: BeanDefinition<ExportResultHandler> =
        module.single { ExportResultHandlerDefinition(this, it) }

    /**
     * Replaces any CameraSdkManager registered elsewhere.
     */
    open val fenriroSdkManager: BeanDefinition<CameraSdkManager> =
        module.single(override = true) { FenriroSdkManagerDefinition(this, it) }

    /**
     * An unqualified single, so IPictureInPictureProvider resolves to one shared instance; as a
     * plain val, it is not open to subclasses.
     */
    val pipProvider: BeanDefinition<IPictureInPictureProvider> =
        module.single { FlowEditorModulePipProvider(this, it) }

    /**
     * Built lazily on first lookup, so whatever UtilityManagerDefinition resolves only has to be
     * registered by then, not when this class is constructed.
     */
    open val utilityManager: BeanDefinition<IUtilityManager> =
        module.single { UtilityManagerDefinition(this, it) }

    /**
     * The qualifier string must match the lookups in the AR effect handler definitions.
     */
    open val colorFilterOrderProvider: BeanDefinition<OrderProvider> =
        module.single(named("colorFilterOrderProvider")) { ColorFilterOrderProviderDefinition(this, it) }

    /**
     * This shares the OrderProvider type with colorFilterOrderProvider, so only the qualifier
     * tells the two apart; an unqualified OrderProvider lookup matches neither of them.
     */
    open val maskOrderProvider: BeanDefinition<OrderProvider> =
        module.single(named("maskOrderProvider")) { MaskOrderProviderFactory(this, it) }

    /**
     * A factory, so each injection gets its own ActionHandler and no instance is shared between
     * callers.
     */
    open val actionHandler: BeanDefinition<ActionHandler> =
        module.factory { ActionHandlerDefinition(this, it) }

    /**
     * viewModel definitions are held by the ViewModel owner that requests them, so the instance
     * lives as long as that owner rather than as long as the container.
     */
    val videoCreationViewModel: BeanDefinition<VideoCreationViewModel> =
        module.viewModel { VideoCreationViewModelDefinition(this, it) }

    /**
     * Parameters passed at the injection site reach CameraViewModelDefinition through the second
     * argument.
     */
    val cameraViewModel: BeanDefinition<CameraViewModel> =
        module.viewModel { CameraViewModelDefinition(this, it) }

    /**
     * Registered under the "drafts" qualifier.
     */
    val draftsPopupManager: BeanDefinition<PopUpManager> =
        module.single(named("drafts")) { DraftsPopupManagerDefinition(this, it) }

    /**
     * A factory, so the mute-microphone config is built anew on each lookup.
     */
    open val cameraMuteMicConfig: BeanDefinition<CameraMuteMicConfig> =
        module.factory { CameraMuteMicConfigDefinition(this, it) }

    /**
     * A factory, so each consumer gets a separate CheckableThumbsHolder instance.
     */
    val checkableThumbsHolder: BeanDefinition<CheckableThumbsHolder> =
        module.factory { CheckableThumbsHolderDefinition(this, it) }

    /**
     * Replaces any other MediaSizeResolver definition.
     */
    val sizeResolver: BeanDefinition<MediaSizeResolver> =
        module.single(override = true) { FlowEditorModuleSizeResolver(this, it) }

    /**
     * Five DurationFormatter definitions, from here down to timelineDurationFormatter, share one
     * type and differ only by their qualifier strings, so a lookup with a mismatched name finds
     * none of them.
     */
    open val handsFreeTimelineDurationFormatter: BeanDefinition<DurationFormatter> =
        module.factory(named("handsFreeTimelineDurationFormatter")) {
            HandsFreeTimelineDurationFormatterDefinition(this, it)
        }

    /**
     * A factory like the timeline variant above, so each lookup returns a fresh formatter.
     */
    open val handsFreeTimerDurationFormatter: BeanDefinition<DurationFormatter> =
        module.factory(named("handsFreeTimerDurationFormatter")) {
            HandsFreeTimerDurationFormatterDefinition(this, it)
        }

    open val cameraTimelineDurationFormatter: BeanDefinition<DurationFormatter> =
        module.factory(named("cameraTimelineDurationFormatter")) {
            CameraTimelineDurationFormatterDefinition(this, it)
        }

    /**
     * Unlike the three factory formatters above, this one and timelineDurationFormatter are
     * singles, so all of their lookups share one instance each.
     */
    open val musicTrimmerDurationFormatter: BeanDefinition<DurationFormatter> =
        module.single(named("musicTrimmerDurationFormatter")) {
            MusicTrimmerDurationFormatterFactory(this, it)
        }

    open val timelineDurationFormatter: BeanDefinition<DurationFormatter> =
        module.single(named("timelineDurationFormatter")) { TimelineDurationFormatterDefinition(this, it) }

    /**
     * One PipLayoutProvider serves the whole container and is built on first lookup.
     */
    open val pipLayoutProvider: BeanDefinition<PipLayoutProvider> =
        module.single { FlowEditorModulePipLayoutProvider(this, it) }

    /**
     * internal hides only the property handle; Koin resolves MusicEditorViewModel by type for any
     * requester, whatever this property's visibility.
     */
    internal val musicEditorViewModel: BeanDefinition<MusicEditorViewModel> =
        module.viewModel { MusicEditorViewModelFactory(this, it) }

    val objectEffectEditorViewModel: BeanDefinition<ObjectEffectEditorViewModel> =
        module.viewModel { FlowEditorModuleObjectEffectViewModel(this, it) }

    /**
     * A factory, so each lookup gets its own object editor action provider.
     */
    open val objectEditorActionProvider: BeanDefinition<ObjectEditorActionProvider> =
        module.factory { ObjectEditorActionProviderFactory(this, it) }

    /**
     * Also a factory, so music editor action providers are never shared between lookups.
     */
    open val musicEditorActionProvider: BeanDefinition<MusicEditorActionProvider> =
        module.factory { MusicEditorActionProviderFactory(this, it) }

    /**
     * A factory, so each lookup builds a separate EditMusicPlayer instance.
     */
    val editMusicPlayer: BeanDefinition<EditMusicPlayer> =
        module.factory { EditMusicPlayerDefinition(this, it) }

    val musicDataExtractor: BeanDefinition<MusicDataExtractor> =
        module.factory { MusicDataExtractorFactory(this, it) }

    /**
     * Both timeline view providers share the TimelineViewProvider type and differ only by
     * qualifier, so an unqualified lookup of that type matches neither of them.
     */
    open val musicEffectTimelineViewProvider: BeanDefinition<TimelineViewProvider> =
        module.single(named("musicEffectTimelineViewProvider")) { MusicEffectTimelineViewProviderFactory(this, it) }

    open val objectEffectTimelineViewProvider: BeanDefinition<TimelineViewProvider> =
        module.single(named("objectEffectTimelineViewProvider")) {
            FlowEditorModuleObjectEffectTimelineViewProvider(this, it)
        }

    /**
     * A single, so every component that injects TextOnMaskHandler gets the same instance.
     */
    val textOnMaskHandler: BeanDefinition<TextOnMaskHandler> =
        module.single { TextOnMaskHandlerDefinition(this, it) }

    /**
     * This and the timer, timer action, timer state and exposure providers below are all
     * factories, so each lookup yields a new instance.
     */
    open val cameraRecordingAnimationProvider: BeanDefinition<CameraRecordingAnimationProvider> =
        module.factory { CameraRecordingAnimationProviderDefinition(this, it) }

    open val cameraTimerAnimationProvider: BeanDefinition<CameraTimerAnimationProvider> =
        module.factory { CameraTimerAnimationProviderDefinition(this, it) }

    open val cameraTimerActionProvider: BeanDefinition<CameraTimerActionProvider> =
        module.factory { CameraTimerActionProviderDefinition(this, it) }

    open val cameraTimerStateProvider: BeanDefinition<CameraTimerStateProvider> =
        module.factory { CameraTimerStateProviderDefinition(this, it) }

    /**
     * Registered under the generic AnimationProvider type, so every lookup must pass this exact
     * qualifier to reach it.
     */
    open val voiceRecordTimerAnimationProvider: BeanDefinition<AnimationProvider> =
        module.factory(named("voiceRecordTimerAnimationProvider")) {
            VoiceRecordTimerAnimationProviderDefinition(this, it)
        }

    open val cameraExposureAnimationProvider: BeanDefinition<CameraExposureAnimationProvider> =
        module.factory { CameraExposureAnimationProviderDefinition(this, it) }

    /**
     * A single, so one ImageToVideoMaker serves every caller in the container.
     */
    open val imageToVideoMaker: BeanDefinition<ImageToVideoMaker> =
        module.single { ImageToVideoMakerFactory(this, it) }

    /**
     * A single, so one MusicEditorLauncher instance is shared by all of its lookups.
     */
    val musicEditorLauncher: BeanDefinition<MusicEditorLauncher> =
        module.single { MusicEditorLauncherFactory(this, it) }

    open val cameraSessionHelper: BeanDefinition<CameraSessionHelper> =
        module.single { CameraSessionHelperDefinition(this, it) }

    /**
     * A single, so one AudioTrackHolder instance serves every consumer.
     */
    open val audioTrackHolder: BeanDefinition<AudioTrackHolder> =
        module.single { AudioTrackHolderDefinition(this, it) }

    /**
     * Config singles such as this one and the two below are built once, on first lookup, and the
     * same object is returned afterwards.
     */
    open val musicEditorConfig: BeanDefinition<MusicEditorConfig> =
        module.single { MusicEditorConfigFactory(this, it) }

    open val objectEditorConfig: BeanDefinition<ObjectEditorConfig> =
        module.single { FlowEditorModuleObjectEditorConfig(this, it) }

    open val cameraConfig: BeanDefinition<CameraConfig> =
        module.single { CameraConfigDefinition(this, it) }

    /**
     * Koin matches definitions by class, so the String type argument of this Comparator does not
     * set it apart; the qualifier is what keeps it apart from any other Comparator definition.
     */
    open val maskDirEffectsComparator: BeanDefinition<Comparator<String>> =
        module.factory(named("maskDirEffectsComparator")) { MaskDirEffectsComparatorFactory(this, it) }

    /**
     * Private properties still register their definitions when the class is constructed; their
     * visibility only hides the BeanDefinition handle, and Koin still resolves the type for any
     * requester.
     */
    private val slideshowVideoDurationProvider: BeanDefinition<SlideshowVideoDurationProvider> =
        module.single { SlideshowVideoDurationProviderDefinition(this, it) }

    /**
     * A single, so one CameraHelper is shared across the container.
     */
    private val cameraHelper: BeanDefinition<CameraHelper> =
        module.single { CameraHelperDefinition(this, it) }

    /**
     * createdAtStart builds DraftManager eagerly when Koin starts, so everything it resolves must
     * be resolvable at that moment, not just when drafts are first used.
     */
    private val draftManager: BeanDefinition<DraftManager> =
        module.single(createdAtStart = true) { DraftManagerDefinition(this, it) }

    /**
     * Replaces any other StorageProviderFactory.
     */
    private val storageProviderFactory: BeanDefinition<StorageProviderFactory> =
        module.single(override = true) { StorageProviderFactoryDefinition(this, it) }

    open val draftNameProvider: BeanDefinition<DraftNameProvider> =
        module.single { DraftNameProviderDefinition(this, it) }

    /**
     * A single, so bitmap loading goes through one shared BitmapLoader instance.
     */
    private val bitmapLoader: BeanDefinition<BitmapLoader> =
        module.single { BitmapLoaderDefinition(this, it) }

    /**
     * A factory, so each lookup builds a new handler.
     */
    private val cameraAREffectHandler: BeanDefinition<CameraAREffectHandler> =
        module.factory { CameraAREffectHandlerDefinition(this, it) }

    /**
     * A single, so every requester sees the same EffectPlayerActionDataManager instance.
     */
    private val effectPlayerActionDataManager: BeanDefinition<EffectPlayerActionDataManager> =
        module.single { EffectPlayerActionDataManagerDefinition(this, it) }

    /**
     * A single, so one FileCacheManager serves the whole container.
     */
    private val cacheManager: BeanDefinition<FileCacheManager> =
        module.single { CacheManagerDefinition(this, it) }

    /**
     * A factory, so each lookup builds a new handler.
     */
    private val editorAREffectHandler: BeanDefinition<EditorAREffectHandler> =
        module.factory { EditorAREffectHandlerDefinition(this, it) }

    /**
     * override = true replaces the definition from AbstractEditorModule with the provider held by
     * the switchable provider.
     */
    override val objectEffectEditorFeatureProvider: BeanDefinition<ObjectEffectEditorFeatureProvider> =
        module.factory(override = true) { FlowEditorModuleObjectEffectFeatureProvider(this, it) }

    /**
     * As a single, one switchable provider serves the whole Koin container.
     */
    private val switchableObjectEffectEditorFeatureProvider: BeanDefinition<SwitchableObjectEditorFeatureProvider> =
        module.single { SwitchableObjectEditorFeatureProviderDefinition(this, it) }

    /**
     * A factory, so each lookup builds its own EqualizerEffectsHandler.
     */
    private val equalizerEffectsHandler: BeanDefinition<EqualizerEffectsHandler> =
        module.factory { EqualizerEffectsHandlerDefinition(this, it) }

    /**
     * Both camera preference and camera facing definitions are singles, so all camera components
     * share one instance of each.
     */
    private val cameraPreference: BeanDefinition<CameraPreference> =
        module.single { CameraPreferenceDefinition(this, it) }

    private val cameraFacingManager: BeanDefinition<CameraFacingManager> =
        module.single { CameraFacingManagerDefinition(this, it) }

    /**
     * A single, so one sender serves the whole app.
     */
    private val analyticsSender: BeanDefinition<AnalyticsSender> =
        module.single { AnalyticsSenderDefinition(this, it) }

    /**
     * Declared with createdAtStart, so the analytics start-up runs as soon as Koin starts rather
     * than on first lookup.
     */
    private val onEditorInitialized: BeanDefinition<Unit> = module.single(
        qualifier = named("analyticsInitializer"),
        createdAtStart = true
    ) { FlowEditorModuleOnEditorInitialized(this, it) }

    companion object {
        private const val TAG = "FlowEditorModule"
    }

    /**
     * Reports the slideshow source video duration taken from the editor config.
     */
    internal class SlideShowVideoDurationProvider(
        private val editorConfig: EditorConfig
    ) : SlideshowVideoDurationProvider {
        /**
         * The getter reads editorConfig on every access instead of copying the value at
         * construction.
         */
        override val slideshowVideoDuration: Long
            get() = editorConfig.slideShowSourceVideoDurationMs
    }
}
