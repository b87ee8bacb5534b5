/*
 * Builds one Koin module for the video editor UI. Each property initializer adds a factory, single
 * or view-model definition to module when an instance of this class is constructed. The three
 * inline helpers forward to the Koin module DSL with the same reified type, so each binding is
 * keyed by the property's declared type plus an optional name qualifier. Definitions refer to each
 * other only through get() inside their lambdas, so they are wired lazily at resolution time, not
 * in declaration order. The nested classes are inert provider implementations that return empty,
 * null or successful-but-empty results.
 */
package com.fenriro.sdk.veui.di

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Vibrator
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.fenriro.sdk.core.analytics.AppAnalytics
import com.fenriro.sdk.core.analytics.AppAnalyticsEvent
import com.fenriro.sdk.core.data.AudioPlayer
import com.fenriro.sdk.core.data.Draft
import com.fenriro.sdk.core.data.DurationFormatter
import com.fenriro.sdk.core.data.EditorMediaContentLoader
import com.fenriro.sdk.core.data.LastMediaResourceProvider
import com.fenriro.sdk.core.data.MediaContentChangeListener
import com.fenriro.sdk.core.data.MediaDataGalleryValidator
import com.fenriro.sdk.core.data.MusicPlaybackParams
import com.fenriro.sdk.core.data.SessionSerializer
import com.fenriro.sdk.core.data.TrackData
import com.fenriro.sdk.core.data.TrackDataValidator
import com.fenriro.sdk.core.data.ViewProvider
import com.fenriro.sdk.core.domain.DraftConfig
import com.fenriro.sdk.core.domain.ImageLoader
import com.fenriro.sdk.core.effects.IEffectDrawable
import com.fenriro.sdk.core.media.gallery.SimpleMediaDataProvider
import com.fenriro.sdk.core.ui.ContentFeatureProvider
import com.fenriro.sdk.core.ui.alert.ConfirmationDialogProvider
import com.fenriro.sdk.core.ui.widget.blur.IBlur
import com.fenriro.sdk.ve.data.EditorSessionHelper
import com.fenriro.sdk.ve.data.SessionParamsProvider
import com.fenriro.sdk.ve.data.aspect.AspectsProvider
import com.fenriro.sdk.ve.domain.MediaContentObserver
import com.fenriro.sdk.ve.domain.RepeatedAudioMaker
import com.fenriro.sdk.ve.effects.EditorEffectProvider
import com.fenriro.sdk.ve.effects.EditorEffects
import com.fenriro.sdk.ve.player.VideoScaleType
import com.fenriro.sdk.ve.processing.Equalizer
import com.fenriro.sdk.veui.data.EditorConfig
import com.fenriro.sdk.veui.data.ExportParamsHolder
import com.fenriro.sdk.veui.data.InterestLoader
import com.fenriro.sdk.veui.data.ObjectEffectEditorFeatureProvider
import com.fenriro.sdk.veui.data.StickerLoader
import com.fenriro.sdk.veui.data.VoiceRecorder
import com.fenriro.sdk.veui.data.stickers.GiphyApiService
import com.fenriro.sdk.veui.data.stickers.StickerKeyProvider
import com.fenriro.sdk.veui.domain.ColorGenerator
import com.fenriro.sdk.veui.domain.CoverProvider
import com.fenriro.sdk.veui.domain.EffectsRepository
import com.fenriro.sdk.veui.domain.LinkOnVideo
import com.fenriro.sdk.veui.ui.InteractionOnVideoAppearanceParamsProvider
import com.fenriro.sdk.veui.ui.TextOnVideoColorProvider
import com.fenriro.sdk.veui.ui.TextOnVideoTypefaceProvider
import com.fenriro.sdk.veui.ui.cover.CoverImageViewModel
import com.fenriro.sdk.veui.ui.editor.EditorViewModel
import com.fenriro.sdk.veui.ui.interaction.InteractionOnVideoViewModel
import com.fenriro.sdk.veui.ui.interaction.InterestResult
import com.fenriro.sdk.veui.ui.sticker.EditorStickersViewModel
import com.fenriro.sdk.veui.ui.trimmer.VideoTrimmerViewModel
import com.fenriro.sdk.core.data.TrackDataValidatorImpl
import com.fenriro.sdk.ve.media.VideoGalleryResourceValidator
import com.fenriro.sdk.veui.data.stickers.GiphyStickerLoader
import com.fenriro.sdk.veui.domain.textonvideo.DefaultTextOnVideoColorProvider
import com.fenriro.sdk.veui.domain.textonvideo.SystemTextOnVideoTypefaceProvider
import com.fenriro.sdk.veui.ui.trimmer.LottieThumbLoadingViewProvider
import com.fenriro.sdk.veui.ui.voicerecording.AndroidMediaVoiceRecorder
import java.lang.ref.WeakReference
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Open so that a subclass can redefine open bindings. In Kotlin, the base initializer of an
 * overridden val still runs, so both the base definition and the subclass's definition are added
 * to module and compete for the same type and qualifier.
 */
open class AbstractEditorModule {

    /**
     * Must stay the first property: initializers run top to bottom, and every definition below
     * calls into module while the constructor is still running, so a definition declared above
     * this line would see it uninitialized.
     */
    val module = module { }

    companion object {
        private const val TAG = "VideEditorUIKoinModule"
    }

    // Registers a factory definition in [module]
    inline fun <reified T> factory(
        qualifier: Qualifier? = null,
        override: Boolean = false,
        noinline definition: Definition<T>
    ): BeanDefinition<T> = module.factory(qualifier, override, definition)

    // Registers a single definition in [module]
    inline fun <reified T> single(
        qualifier: Qualifier? = null,
        createdAtStart: Boolean = false,
        override: Boolean = false,
        noinline definition: Definition<T>
    ): BeanDefinition<T> = module.single(qualifier, createdAtStart, override, definition)

    // Registers a factory definition in [module] marked as a view model
    inline fun <reified T : ViewModel> viewModel(
        qualifier: Qualifier? = null,
        override: Boolean = false,
        noinline definition: Definition<T>
    ): BeanDefinition<T> = module.viewModel(qualifier, override, definition)

    /**
     * Discards every event, so analytics calls routed here have no effect.
     */
    internal class SimpleAnalyticsReporter : AppAnalytics.Reporter {
        override fun report(event: AppAnalyticsEvent) {}
    }

    /**
     * Offers no music picker: requestContent returns null instead of a Result, and handleResult
     * never invokes block, so no track is ever delivered.
     */
    internal class SimpleMusicTrackProvider :
        ContentFeatureProvider<TrackData, Fragment> {
        override fun requestContent(context: Context, extras: Bundle): ContentFeatureProvider.Result<TrackData>? = null
        override fun handleResult(
            hostComponent: WeakReference<Fragment>,
            intent: Intent,
            block: (content: TrackData) -> Unit
        ) = Unit
    }

    /**
     * Unlike the music and link providers, this one answers with real but empty content, and
     * handleResult does call block with an empty list. Callers therefore continue their flow with
     * zero URIs instead of stalling.
     */
    internal class EmptyMediaContentProvider : ContentFeatureProvider<List<Uri>, Fragment> {
        override fun requestContent(context: Context, extras: Bundle): ContentFeatureProvider.Result<List<Uri>> =
            ContentFeatureProvider.Result.Content(emptyList())

        override fun handleResult(
            hostComponent: WeakReference<Fragment>,
            intent: Intent,
            block: (content: List<Uri>) -> Unit
        ) = block(emptyList())
    }

    /**
     * Always reports "no draft" with a null Content result, and never calls block.
     */
    internal class EmptyDraftsContentProvider : ContentFeatureProvider<Draft, FragmentActivity> {
        override fun requestContent(context: Context, extras: Bundle): ContentFeatureProvider.Result<Draft> =
            ContentFeatureProvider.Result.Content<Draft>(null)

        override fun handleResult(
            hostComponent: WeakReference<FragmentActivity>,
            intent: Intent,
            block: (content: Draft) -> Unit
        ) = Unit
    }

    /**
     * Returns Success with an empty list for every query, so callers see a search that worked but
     * matched nothing, never an error.
     */
    internal class SimpleInterestLoader : InterestLoader {
        override fun loadInterests(query: String): InterestResult = InterestResult.Success(emptyList())
    }

    /**
     * Same shape as the music provider: no request result and no callback, so no link is ever
     * attached.
     */
    internal class SimpleLinkOnVideoHandler : ContentFeatureProvider<LinkOnVideo, Fragment> {
        override fun requestContent(context: Context, extras: Bundle): ContentFeatureProvider.Result<LinkOnVideo>? = null
        override fun handleResult(
            hostComponent: WeakReference<Fragment>,
            intent: Intent,
            block: (content: LinkOnVideo) -> Unit
        ) = Unit
    }

    /**
     * override = true lets this replace an ImageLoader definition already registered under the
     * same key. The loader is built for the Fragment, View or Context passed as the parameter.
     */
    val imageLoader: BeanDefinition<ImageLoader> = factory(override = true, definition = ImageLoaderDefinition)

    /**
     * Named because several Long bindings exist in this module. stickersViewModel below looks it
     * up with the same string, so the two must stay in sync. A subclass can override this property
     * to change the value that view model receives.
     */
    open val taskDelayMs: BeanDefinition<Long> = single(
        named("taskDelayMs")
    ) { 0L }

    /**
     * Taken from the editor config, and passed to EditorViewModel by name.
     */
    val slideShowSourceVideoDurationMs: BeanDefinition<Long> = single(
        named("slideShowSourceVideoDurationMs"),
        override = true,
        definition = SlideShowSourceVideoDurationMsDefinition
    )

    /**
     * Four String bindings share one type (this one and the camera, music editor and object editor
     * names below), so the qualifier is the only thing that tells them apart, and each lookup must
     * pass its matching name.
     */
    open val configVideoEditorFileName: BeanDefinition<String> = single(
        named("configVideoEditorFileName"),
        definition = ConfigVideoEditorFileNameFactory
    )

    /**
     * A single, so every consumer resolves the same config instance, and values derived from it,
     * such as slideShowSourceVideoDurationMs and minVideoSourceDuration, read from that shared
     * object.
     */
    open val editorConfig: BeanDefinition<EditorConfig> = single(definition = EditorConfigFactory)

    /**
     * A factory, so each get receives a new player rather than sharing playback state with other
     * screens.
     */
    open val audioPlayer: BeanDefinition<AudioPlayer> = factory(definition = AudioPlayerFactory)

    open val configCameraFileName: BeanDefinition<String> = single(
        named("configCameraFileName"),
        definition = ConfigCameraFileNameFactory
    )

    open val configMusicEditorFileName: BeanDefinition<String> = single(
        named("configMusicEditorFileName"),
        definition = ConfigMusicEditorFileNameFactory
    )

    open val configObjectEditorFileName: BeanDefinition<String> = single(
        named("configObjectEditorFileName"),
        definition = ConfigObjectEditorFileNameFactory
    )

    open val editorSessionHelper: BeanDefinition<EditorSessionHelper> = single(definition = EditorSessionHelperDefinition)

    /**
     * Private only restricts Kotlin access, so subclasses cannot redefine this property, but the
     * definition is still added to module; override = true lets it replace a SessionParamsProvider
     * already registered under the same key.
     */
    private val sessionParamsProvider: BeanDefinition<SessionParamsProvider> = single(override = true, definition = SessionParamsProviderDefinition)

    /**
     * Singles, so the observer, loader, change listener and providers in this group are each
     * created once and shared by everything that resolves them.
     */
    val mediaDataObserver: BeanDefinition<MediaContentObserver> = single(definition = MediaDataObserverDefinition)

    open val editorMediaLoader: BeanDefinition<EditorMediaContentLoader> = single(definition = EditorMediaLoaderDefinition)

    val mediaDataChangeListener: BeanDefinition<MediaContentChangeListener> = single(definition = MediaDataChangeListenerDefinition)

    val lastMediaResourceProvider: BeanDefinition<LastMediaResourceProvider> = single(definition = LastMediaResourceProviderDefinition)

    val simpleMediaDataProvider: BeanDefinition<SimpleMediaDataProvider> = single(definition = SimpleMediaDataProviderDefinition)

    /**
     * Taken from the editor config's trimmer minimum, and resolved by name.
     */
    val minVideoSourceDuration: BeanDefinition<Long> = single(
        named("minVideoSourceDuration"),
        definition = MinVideoSourceDurationDefinition
    )

    /**
     * Registered under a name, so it must be requested with named("attachLinkOnVideoProvider"); an
     * unnamed get of this provider type does not select this definition.
     */
    open val attachLinkOnVideoProvider: BeanDefinition<ContentFeatureProvider<LinkOnVideo, Fragment>> = single(
        named("attachLinkOnVideoProvider"),
        definition = LinkOnVideoProviderFactory
    )

    open val musicTrackProvider: BeanDefinition<ContentFeatureProvider<TrackData, Fragment>> = single(
        named("musicTrackProvider"),
        definition = MusicTrackProviderDefinition
    )

    /**
     * The qualifier is "mediaDataProvider", not the property name; trimmerViewModel resolves it by
     * that exact string.
     */
    open val mediaContentProvider: BeanDefinition<ContentFeatureProvider<List<Uri>, Fragment>> = single(
        named("mediaDataProvider"),
        definition = MediaContentProviderDefinition
    )

    /**
     * Registered for FragmentActivity rather than Fragment, so its type key differs from the other
     * content providers as well as its name.
     */
    open val draftsContentProvider: BeanDefinition<ContentFeatureProvider<Draft, FragmentActivity>> = single(
        named("draftsContentProvider"),
        definition = DraftsContentProviderFactory
    )

    /**
     * Pulls giphyStickerApi from the GiphyApiService single declared near the end of the class;
     * that works because the lambda runs only on first resolution, after the whole module is
     * declared.
     */
    open val stickerLoader: BeanDefinition<StickerLoader> = single { GiphyStickerLoader(get<GiphyApiService>().giphyStickerApi) }

    open val interestLoader: BeanDefinition<InterestLoader> = single(definition = InterestLoaderDefinition)

    /**
     * A factory, so each consumer receives its own reporter instance.
     */
    open val analyticsReporter: BeanDefinition<AppAnalytics.Reporter> = factory(definition = AnalyticsReporterFactory)

    open val textOnVideoTypefaceProvider: BeanDefinition<TextOnVideoTypefaceProvider> = single { SystemTextOnVideoTypefaceProvider() }

    open val textOnVideoColorProvider: BeanDefinition<TextOnVideoColorProvider> = single { DefaultTextOnVideoColorProvider() }

    open val interactionOnVideoAppearanceParamsProvider: BeanDefinition<InteractionOnVideoAppearanceParamsProvider> = single(definition = InteractionOnVideoAppearanceParamsProviderDefinition)

    open val colorGenerator: BeanDefinition<ColorGenerator> = single(definition = ColorGeneratorFactory)

    open val editorEffects: BeanDefinition<EditorEffects> = single(definition = EditorEffectsDefinition)

    /**
     * Resolves whatever Context is bound in the container, and the non-null cast makes resolution
     * throw if the system service comes back null.
     */
    open val vibrator: BeanDefinition<Vibrator> = single {
        get<Context>().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    /**
     * A factory, so each consumer gets its own blur.
     */
    val blur: BeanDefinition<IBlur> = factory(definition = BlurFactory)

    /**
     * One shared serializer instance for all consumers.
     */
    open val sessionSerializer: BeanDefinition<SessionSerializer> = single(definition = SessionSerializerDefinition)

    open val editorConfirmationDialogProvider: BeanDefinition<ConfirmationDialogProvider> = single(definition = EditorConfirmationDialogProviderDefinition)

    open val musicPlaybackParams: BeanDefinition<MusicPlaybackParams> = single(definition = MusicPlaybackParamsDefinition)

    open val objectEffectEditorFeatureProvider: BeanDefinition<ObjectEffectEditorFeatureProvider> = factory(definition = ObjectEffectEditorFeatureProviderDefinition)

    /**
     * Named "galleryDurationFormatter", while the trimmer asks for "timelineDurationFormatter", so
     * this formatter is not the one passed to VideoTrimmerViewModel.
     */
    open val galleryDurationFormatter: BeanDefinition<DurationFormatter> = single(
        named("galleryDurationFormatter"),
        definition = GalleryDurationFormatterDefinition
    )

    open val trackDataValidator: BeanDefinition<TrackDataValidator> = single { TrackDataValidatorImpl() }

    /**
     * A factory, so each sort gets a fresh comparator instance.
     */
    open val maskEffectsComparator: BeanDefinition<Comparator<EditorEffectProvider<IEffectDrawable>>> = factory(definition = MaskEffectsComparatorDefinition)

    open val aspectsProvider: BeanDefinition<AspectsProvider> = single(definition = AspectsProviderFactory)

    val equalizer: BeanDefinition<Equalizer> = factory(definition = EqualizerDefinition)

    /**
     * This and imageDataValidator share the MediaDataGalleryValidator type, so the qualifiers
     * "videoDataValidator" and "imageDataValidator" keep them apart; the trimmer requests the
     * video one by name. The validator receives one dependency, inferred from its constructor
     * parameter type.
     */
    open val videoMediaDataGalleryValidator: BeanDefinition<MediaDataGalleryValidator> = factory(
        named("videoDataValidator")
    ) { VideoGalleryResourceValidator(get()) }

    open val imageDataValidator: BeanDefinition<MediaDataGalleryValidator> = factory(
        named("imageDataValidator"),
        definition = ImageDataValidatorDefinition
    )

    /**
     * Arguments are positional: each get() infers its type from the matching constructor
     * parameter, so their order must follow the constructor exactly. Of the 16 arguments, the 8th,
     * 10th and 15th are qualified, because their types have several named bindings.
     */
    internal val trimmerViewModel: BeanDefinition<VideoTrimmerViewModel> = viewModel {
        VideoTrimmerViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(named("mediaDataProvider")),
            get(),
            get(named("videoDataValidator")),
            get(),
            get(),
            get(),
            get(),
            get(named("timelineDurationFormatter")),
            get(),
        )
    }

    /**
     * A factory under "thumbAnimationView", so each trimmer view gets its own Lottie-based
     * provider.
     */
    open val thumbAnimationProvider: BeanDefinition<ViewProvider> = factory(
        named("thumbAnimationView")
    ) { LottieThumbLoadingViewProvider() }

    /**
     * A factory, so each get builds a new DraftConfig rather than reusing an earlier one.
     */
    open val draftConfig: BeanDefinition<DraftConfig> = factory(definition = DraftConfigFactory)

    /**
     * Named so that the editor's scale type is selected explicitly rather than by type alone.
     */
    open val editorVideoScaleType: BeanDefinition<VideoScaleType> = factory(
        named("editorVideoScaleType"),
        definition = VideoScaleTypeDefinition
    )

    /**
     * One RepeatedAudioMaker shared by every consumer.
     */
    open val repeatedAudioMaker: BeanDefinition<RepeatedAudioMaker> = single(definition = RepeatedAudioMakerDefinition)

    val editorViewModel: BeanDefinition<EditorViewModel> = viewModel(definition = EditorViewModelDefinition)

    open val coverProvider: BeanDefinition<CoverProvider> = single(definition = CoverProviderFactory)

    /**
     * Private limits only Kotlin access; the repository is still registered and resolvable by
     * type.
     */
    private val effectsRepository: BeanDefinition<EffectsRepository> = single(definition = EffectsRepositoryDefinition)

    /**
     * View-model definitions are created through Koin's view-model integration rather than as
     * plain factories.
     */
    val coverImageViewModel: BeanDefinition<CoverImageViewModel> = viewModel(definition = CoverImageViewModelFactory)

    /**
     * A single, so one recorder instance is shared; its two constructor arguments are resolved by
     * their parameter types.
     */
    val voiceRecorder: BeanDefinition<VoiceRecorder> = single { AndroidMediaVoiceRecorder(get(), get()) }

    /**
     * The second argument must be qualified: several Long definitions are registered here under
     * different names, and only "taskDelayMs" is meant for this view model.
     */
    internal val stickersViewModel: BeanDefinition<EditorStickersViewModel> = viewModel { EditorStickersViewModel(get(), get(named("taskDelayMs"))) }

    internal val interactionViewModel: BeanDefinition<InteractionOnVideoViewModel> = viewModel(definition = InteractionViewModelDefinition)

    /**
     * Internal and a single; stickerLoader above reads its giphyStickerApi, so the loader and this
     * service share one API object.
     */
    internal val giphyApiService: BeanDefinition<GiphyApiService> = single(definition = GiphyApiServiceDefinition)

    /**
     * One holder instance shared across the editor, registered even though the property itself is
     * private.
     */
    private val exportParamsHolder: BeanDefinition<ExportParamsHolder> = single(definition = ExportParamsHolderDefinition)

    /**
     * Private like the holder above, but still registered and resolvable by type from module.
     */
    private val stickerKeyProvider: BeanDefinition<StickerKeyProvider> = single(definition = StickerKeyProviderDefinition)
}
