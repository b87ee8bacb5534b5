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
import java.lang.ref.WeakReference
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * A subclass that overrides an open val still runs this class's initializer for it, so both the
 * base definition and the replacement are registered in the module.
 */
open class AbstractEditorModule {

    /**
     * Every definition property below registers itself into this module while its initializer
     * runs, in declaration order. This property must stay first, or those initializers would call
     * factory or single on a module that is still null.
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
     * Events are dropped.
     */
    private class SimpleAnalyticsReporter : AppAnalytics.Reporter {
        override fun report(event: AppAnalyticsEvent) {}
    }

    /**
     * requestContent returns null and handleResult never calls block, so no track is ever
     * delivered.
     */
    private class SimpleMusicTrackProvider :
        ContentFeatureProvider<TrackData, Fragment> {
        override fun requestContent(context: Context, extras: Bundle): ContentFeatureProvider.Result<TrackData>? = null
        override fun handleResult(
            hostComponent: WeakReference<Fragment>,
            intent: Intent,
            block: (content: TrackData) -> Unit
        ) = Unit
    }

    /**
     * Unlike the track and link providers, this one does answer: an empty Content result, and
     * handleResult calls block with an empty list.
     */
    private class EmptyMediaContentProvider : ContentFeatureProvider<List<Uri>, Fragment> {
        override fun requestContent(context: Context, extras: Bundle): ContentFeatureProvider.Result<List<Uri>> =
            ContentFeatureProvider.Result.Content(emptyList())

        override fun handleResult(
            hostComponent: WeakReference<Fragment>,
            intent: Intent,
            block: (content: List<Uri>) -> Unit
        ) = block(emptyList())
    }

    /**
     * Always reports "no draft" with a null Content result, and also passes null to block.
     */
    private class EmptyDraftsContentProvider : ContentFeatureProvider<Draft?, FragmentActivity> {
        override fun requestContent(context: Context, extras: Bundle): ContentFeatureProvider.Result<Draft?> =
            ContentFeatureProvider.Result.Content<Draft?>(null)

        override fun handleResult(
            hostComponent: WeakReference<FragmentActivity>,
            intent: Intent,
            block: (content: Draft?) -> Unit
        ) = block(null)
    }

    /**
     * Every query succeeds with no interests, not with an error result.
     */
    private class SimpleInterestLoader : InterestLoader {
        override fun loadInterests(query: String): InterestResult = InterestResult.Success(emptyList())
    }

    /**
     * Returns no request and never calls block, so no link is ever attached.
     */
    private class SimpleLinkOnVideoHandler : ContentFeatureProvider<LinkOnVideo, Fragment> {
        override fun requestContent(context: Context, extras: Bundle): ContentFeatureProvider.Result<LinkOnVideo>? = null
        override fun handleResult(
            hostComponent: WeakReference<Fragment>,
            intent: Intent,
            block: (content: LinkOnVideo) -> Unit
        ) = Unit
    }

    /**
     * override = true lets this replace an ImageLoader definition already registered under the
     * same key. The loader does nothing, so target views keep whatever they already show.
     */
    val imageLoader: BeanDefinition<ImageLoader> = factory(override = true) {
        object : ImageLoader {
            override fun load(

                view: ImageView,
                image: Any,
                params: DrawableParams
            ) {
            }
        }
    }

    /**
     * 0 ms means tasks run without an added delay.
     */
    open val taskDelayMs: BeanDefinition<Long> = single(
        named("taskDelayMs")
    ) { 0L }

    /**
     * Each slideshow image source is given 4_000 ms, that is 4 s of video, and this value is
     * passed to EditorViewModel by name.
     */
    val slideShowSourceVideoDurationMs: BeanDefinition<Long> = single(
        named("slideShowSourceVideoDurationMs"),
        override = true
    ) { 4_000L }

    open val configVideoEditorFileName: BeanDefinition<String> = single(
        named("configVideoEditorFileName")
    ) { "video_editor_config.json" }

    /**
     * Reads the asset whose name is resolved under "configVideoEditorFileName", so overriding that
     * definition changes the file read here.
     */
    open val editorConfig: BeanDefinition<EditorConfig> = single {
        EditorConfig(get<Context>().assets, get(named("configVideoEditorFileName")))
    }

    open val audioPlayer: BeanDefinition<AudioPlayer> = factory { AudioPlayer() }

    open val configCameraFileName: BeanDefinition<String> = single(
        named("configCameraFileName")
    ) { "no_face.json" }

    open val configMusicEditorFileName: BeanDefinition<String> = single(
        named("configMusicEditorFileName")
    ) { "music_editor_config.json" }

    open val configObjectEditorFileName: BeanDefinition<String> = single(
        named("configObjectEditorFileName")
    ) { "audio_to_text_config.json" }

    open val editorSessionHelper: BeanDefinition<EditorSessionHelper> = single {
        EditorSessionHelper(
            get(),
            SharedPreferencesHelper(get()),
            get(),
            get(named("configCameraFileName")),
            get(named("configMusicEditorFileName")),
            get(named("configObjectEditorFileName"))
        )
    }

    private val sessionParamsProvider: BeanDefinition<SessionParamsProvider> = single(override = true) {
        SessionParamsProvider(get(), get(), get(), get(), get(), get())
    }

    val mediaDataObserver: BeanDefinition<MediaContentObserver> = single { MediaContentObserver(get()) }

    /**
     * These qualifier strings must match the ones given to videoMediaDataGalleryValidator and
     * imageDataValidator. Both definitions have the same type, and only the name tells them apart.
     */
    open val editorMediaLoader: BeanDefinition<EditorMediaContentLoader> = single {
        EditorMediaContentLoader(
            get(),
            get(named("videoDataValidator")),
            get(named("imageDataValidator"))
        )
    }

    val mediaDataChangeListener: BeanDefinition<MediaContentChangeListener> = single {
        MediaContentChangeListener(
            get(),
            get()
        )
    }

    /**
     * galleryHasItems is fixed to true here and does not come from a check of the gallery.
     */
    val lastMediaResourceProvider: BeanDefinition<LastMediaResourceProvider> = single {
        LastMediaResourceProvider(
            get(),
            get(),
            get(),
            galleryHasItems = true
        )
    }

    val simpleMediaDataProvider: BeanDefinition<SimpleMediaDataProvider> = single { SimpleMediaDataProvider(get()) }

    /**
     * A video source shorter than 3_000 ms, that is 3 s, falls below this minimum, which
     * EditorViewModel resolves by name.
     */
    val minVideoSourceDuration: BeanDefinition<Long> = single(
        named("minVideoSourceDuration")
    ) { 3_000L }

    open val attachLinkOnVideoProvider: BeanDefinition<ContentFeatureProvider<LinkOnVideo, Fragment>> = single(
        named("attachLinkOnVideoProvider")
    ) { SimpleLinkOnVideoHandler() }

    open val musicTrackProvider: BeanDefinition<ContentFeatureProvider<TrackData, Fragment>> = single(
        named("musicTrackProvider")
    ) { SimpleMusicTrackProvider() }

    /**
     * The qualifier is "mediaDataProvider", not the property name, and EditorViewModel resolves it
     * by that string.
     */
    open val mediaContentProvider: BeanDefinition<ContentFeatureProvider<List<Uri>, Fragment>> = single(
        named("mediaDataProvider")
    ) { EmptyMediaContentProvider() }

    open val draftsContentProvider: BeanDefinition<ContentFeatureProvider<Draft?, FragmentActivity>> = single(
        named("draftsContentProvider")
    ) { EmptyDraftsContentProvider() }

    open val stickerLoader: BeanDefinition<StickerLoader> = single { object : StickerLoader {} }

    open val interestLoader: BeanDefinition<InterestLoader> = single { SimpleInterestLoader() }

    /**
     * A factory, so every resolution gets a new reporter instance.
     */
    open val analyticsReporter: BeanDefinition<AppAnalytics.Reporter> = factory { SimpleAnalyticsReporter() }

    open val textOnVideoTypefaceProvider: BeanDefinition<TextOnVideoTypefaceProvider> = single {
        TextOnVideoTypefaceProvider(get())
    }

    open val textOnVideoColorProvider: BeanDefinition<TextOnVideoColorProvider> = single {
        TextOnVideoColorProvider(get())
    }

    open val interactionOnVideoAppearanceParamsProvider: BeanDefinition<InteractionOnVideoAppearanceParamsProvider> = single {
        InteractionOnVideoAppearanceParamsProvider(get())
    }

    open val colorGenerator: BeanDefinition<ColorGenerator> = single { ColorGenerator(get()) }

    open val editorEffects: BeanDefinition<EditorEffects> = single { EditorEffects() }

    /**
     * If getSystemService returns null, the non-null cast throws when this definition is first
     * resolved, instead of handing out null.
     */
    open val vibrator: BeanDefinition<Vibrator> = single {
        get<Context>().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    /**
     * A factory, so each consumer gets its own ScriptBlur.
     */
    val blur: BeanDefinition<IBlur> = factory { ScriptBlur(get()) }

    open val sessionSerializer: BeanDefinition<SessionSerializer> = single {
        SessionSerializer(get(), get(), get(), get(), get(), get())
    }

    open val editorConfirmationDialogProvider: BeanDefinition<ConfirmationDialogProvider> = single {
        object : ConfirmationDialogProvider {}
    }

    open val musicPlaybackParams: BeanDefinition<MusicPlaybackParams> = single { MusicPlaybackParams(get()) }

    open val objectEffectEditorFeatureProvider: BeanDefinition<ObjectEffectEditorFeatureProvider> = factory {
        ObjectEffectEditorFeatureProvider(get(), get(), get(), get())
    }

    open val galleryDurationFormatter: BeanDefinition<DurationFormatter> = single(
        named("galleryDurationFormatter")
    ) { AVQuickTimeDurationFormatter() }

    open val trackDataValidator: BeanDefinition<TrackDataValidator> = single { TrackDataValidator() }

    open val maskEffectsComparator: BeanDefinition<Comparator<EditorEffectProvider<IEffectDrawable>>> = factory {
        TapOrderComparator<EditorEffectProvider<IEffectDrawable>>()
    }

    open val aspectsProvider: BeanDefinition<AspectsProvider> = single { AspectsProvider(get(), get(), get()) }

    val equalizer: BeanDefinition<Equalizer> = factory {
        Equalizer(get())
    }

    open val videoMediaDataGalleryValidator: BeanDefinition<MediaDataGalleryValidator> = factory(
        named("videoDataValidator")
    ) { GallerySourceValidator() }

    /**
     * Same class as the video validator, restricted to SOURCE_TYPE_IMAGE. The video one uses the
     * constructor default.
     */
    open val imageDataValidator: BeanDefinition<MediaDataGalleryValidator> = factory(
        named("imageDataValidator")
    ) {
        GallerySourceValidator(
            GallerySourceValidator.SOURCE_TYPE_IMAGE
        )
    }

    val trimmerViewModel: BeanDefinition<VideoTrimmerViewModel> = viewModel { VideoTrimmerViewModel() }

    open val thumbAnimationProvider: BeanDefinition<ViewProvider> = factory(
        named("thumbAnimationView")
    ) { ViewProvider() }

    open val draftConfig: BeanDefinition<DraftConfig> = factory { DraftConfig() }

    /**
     * ASPECT_FIT is the default scaling for the editor player.
     */
    open val editorVideoScaleType: BeanDefinition<VideoScaleType> = factory(
        named("editorVideoScaleType")
    ) { VideoScaleType.ASPECT_FIT }

    open val repeatedAudioMaker: BeanDefinition<RepeatedAudioMaker> = single { RepeatedAudioMaker(get()) }

    /**
     * Unqualified get() calls resolve by type and position. The named ones choose among
     * definitions that share a type: two MediaDataGalleryValidator and three Long values.
     * Reordering the constructor parameters must move these qualifiers with them.
     * SimpleVideoMerger is constructed here, not resolved, so no definition can replace it.
     */
    val editorViewModel: BeanDefinition<EditorViewModel> = viewModel {
        EditorViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            SimpleVideoMerger(get()),
            get(named("slideShowSourceVideoDurationMs")),
            get(),
            get(named("videoDataValidator")),
            get(named("minVideoSourceDuration")),
            get(),
            get(),
            get(),
            get(),
            get(named("attachLinkOnVideoProvider")),
            get(named("musicTrackProvider")),
            get(named("mediaDataProvider")),
            get(named("draftsContentProvider")),
            get(),
            get(),
            get(),
            get(named("imageDataValidator")),
        )
    }

    open val coverProvider: BeanDefinition<CoverProvider> = single { EditorCoverProvider(get()) }

    private val effectsRepository: BeanDefinition<EffectsRepository> = single { EffectsRepository(get()) }

    val coverImageViewModel: BeanDefinition<CoverImageViewModel> = viewModel { CoverImageViewModel() }

    val voiceRecorder: BeanDefinition<VoiceRecorder> = single { VoiceRecorder(get()) }

    /**
     * Builds its own SimpleMediaDataProvider instead of resolving the single one, so each view
     * model instance gets a separate provider.
     */
    val stickersViewModel: BeanDefinition<EditorStickersViewModel> = viewModel {
        EditorStickersViewModel(
            get(),
            SimpleMediaDataProvider(get()),
            get(),
            get(),
            get(),
        )
    }

    val interactionViewModel: BeanDefinition<InteractionOnVideoViewModel> = viewModel {
        InteractionOnVideoViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }

    internal val giphyApiService: BeanDefinition<GiphyApiService> = single { GiphyApiService(get(), get()) }

    private val exportParamsHolder: BeanDefinition<ExportParamsHolder> = single { ExportParamsHolder(get()) }

    /**
     * Gets its own SharedPreferencesHelper, separate from the one built for editorSessionHelper.
     */
    private val stickerKeyProvider: BeanDefinition<StickerKeyProvider> = single {
        StickerKeyProvider(
            SharedPreferencesHelper(
                get(),
            ),
        )
    }
}
