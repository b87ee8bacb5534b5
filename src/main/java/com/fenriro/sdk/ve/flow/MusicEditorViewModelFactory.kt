/*
 * Assembles the MusicEditorViewModel by resolving all twenty-two of its constructor arguments from
 * the Koin scope, in the exact order the constructor declares them. Most are looked up by type
 * alone, but four use named qualifiers: two DurationFormatter bindings, the editorVideoScaleType
 * VideoScaleType and the musicTrackProvider content provider. Each invocation builds a new view
 * model; a missing definition for any argument makes Koin throw before construction.
 */
package com.fenriro.sdk.ve.flow

import android.content.Context
import android.os.Vibrator
import androidx.fragment.app.Fragment
import com.fenriro.android.sdk.ve.timeline.music.EditMusicPlayer
import com.fenriro.android.sdk.ve.timeline.music.MusicEditorViewModel
import com.fenriro.android.sdk.ve.timeline.music.data.EqualizerEffectsHandler
import com.fenriro.android.sdk.ve.timeline.music.data.MusicEditorActionProvider
import com.fenriro.android.sdk.ve.timeline.music.data.MusicEditorConfig
import com.fenriro.sdk.core.MediaResolutionProvider
import com.fenriro.sdk.core.MediaSizeResolver
import com.fenriro.sdk.core.data.DraftManager
import com.fenriro.sdk.core.data.TrackData
import com.fenriro.sdk.core.data.DurationFormatter
import com.fenriro.sdk.core.data.TrackDataValidator
import com.fenriro.sdk.core.domain.MusicDataExtractor
import com.fenriro.sdk.core.ui.ContentFeatureProvider
import com.fenriro.sdk.core.ui.alert.ConfirmationDialogProvider
import com.fenriro.sdk.ve.data.EditorSessionHelper
import com.fenriro.sdk.ve.player.PlayerManager
import com.fenriro.sdk.ve.player.VideoScaleType
import com.fenriro.sdk.ve.processing.Equalizer
import com.fenriro.sdk.ve.render.IMaskRendererFactory
import com.fenriro.sdk.veui.data.VoiceRecorder
import com.fenriro.sdk.veui.domain.EffectsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object MusicEditorViewModelFactory : Function2<Scope, DefinitionParameters, MusicEditorViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MusicEditorViewModel {
        // Because both formatters share the DurationFormatter type, swapping
        // timelineDurationFormatter and musicTrimmerDurationFormatter would still compile but give
        // each slot the other formatter. Koin looks up by class, so the generic arguments of
        // ContentFeatureProvider are erased and only the musicTrackProvider qualifier picks that
        // binding.
        return MusicEditorViewModel(
            scope.get<Context>(),
            scope.get<PlayerManager>(),
            scope.get<IMaskRendererFactory>(),
            scope.get<EffectsRepository>(),
            scope.get<MediaSizeResolver>(),
            scope.get<MediaResolutionProvider>(),
            scope.get<Vibrator>(),
            scope.get<DurationFormatter>(named("timelineDurationFormatter")),
            scope.get<EditorSessionHelper>(),
            scope.get<VideoScaleType>(named("editorVideoScaleType")),
            scope.get<MusicEditorConfig>(),
            scope.get<EditMusicPlayer>(),
            scope.get<DurationFormatter>(named("musicTrimmerDurationFormatter")),
            scope.get<MusicEditorActionProvider>(),
            scope.get<TrackDataValidator>(),
            scope.get<ContentFeatureProvider<TrackData, Fragment>>(named("musicTrackProvider")),
            scope.get<MusicDataExtractor>(),
            scope.get<VoiceRecorder>(),
            scope.get<DraftManager>(),
            scope.get<Equalizer>(),
            scope.get<EqualizerEffectsHandler>(),
            scope.get<ConfirmationDialogProvider>()
        )
    }
}
