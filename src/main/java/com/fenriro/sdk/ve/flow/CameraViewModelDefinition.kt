/*
 * Koin definition that builds the CameraViewModel from a Uri passed in as a definition parameter
 * and a long list of collaborators resolved in the scope. Most arguments are whole objects, but
 * two are single settings read from EditorConfig. Several bindings are chosen by name qualifier,
 * so the scope must provide both the types and the matching names. The timer, session and
 * preference objects it requests are the ones built by the other definitions in this package.
 */
package com.fenriro.sdk.ve.flow

import android.content.Context
import android.net.Uri
import com.fenriro.sdk.cameraui.data.CameraAREffectHandler
import com.fenriro.sdk.cameraui.data.CameraConfig
import com.fenriro.sdk.cameraui.data.CameraFacingManager
import com.fenriro.sdk.cameraui.data.CameraHelper
import com.fenriro.sdk.cameraui.data.CameraPreference
import com.fenriro.sdk.cameraui.data.CameraSessionHelper
import com.fenriro.sdk.cameraui.data.CameraTimerActionProvider
import com.fenriro.sdk.cameraui.data.CameraTimerStateProvider
import com.fenriro.sdk.cameraui.data.CheckableThumbsHolder
import com.fenriro.sdk.cameraui.data.PipLayoutProvider
import com.fenriro.sdk.cameraui.data.SlideshowVideoDurationProvider
import com.fenriro.sdk.cameraui.domain.CameraMuteMicConfig
import com.fenriro.sdk.cameraui.ui.CameraViewModel
import com.fenriro.sdk.core.HardwareClassProvider
import com.fenriro.sdk.core.MediaResolutionProvider
import com.fenriro.sdk.core.MediaSizeResolver
import com.fenriro.sdk.core.data.AudioPlayer
import com.fenriro.sdk.core.data.AudioTrackHolder
import com.fenriro.sdk.core.data.DraftManager
import com.fenriro.sdk.core.data.LastMediaResourceProvider
import com.fenriro.sdk.core.data.MediaDataGalleryValidator
import com.fenriro.sdk.core.data.MusicPlaybackParams
import com.fenriro.sdk.core.data.TrackDataValidator
import com.fenriro.sdk.core.domain.ImageToVideoMaker
import com.fenriro.sdk.core.media.gallery.SimpleMediaDataProvider
import com.fenriro.sdk.core.ui.PopUpManager
import com.fenriro.sdk.core.ui.alert.ConfirmationDialogProvider
import com.fenriro.sdk.veui.data.EditorConfig
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object CameraViewModelDefinition : ((Scope, DefinitionParameters) -> CameraViewModel) {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): CameraViewModel {
        // Destructures the first definition parameter as the pipVideo Uri, so the caller must pass
        // it when requesting the view model, for example with parametersOf(uri); if it is missing
        // or not a Uri, resolution fails here before any dependency is fetched.
        val (pipVideo: Uri) = parameters
        // Arguments are positional and must follow the constructor order. EditorConfig is resolved
        // twice, once for supportsTrimRecordedVideo and once for maxMediaSources. The two gets
        // that carry only a name qualifier, musicTrackProvider and mediaDataProvider, take their
        // type from the constructor parameter, so each named binding must produce exactly that
        // type.
        return CameraViewModel(
            scope.get<CameraConfig>(),
            scope.get<EditorConfig>().supportsTrimRecordedVideo,
            scope.get<ConfirmationDialogProvider>(),
            scope.get<TrackDataValidator>(),
            scope.get<CameraTimerActionProvider>(),
            scope.get<CameraTimerStateProvider>(),
            scope.get<PopUpManager>(named("drafts")),
            scope.get<CameraAREffectHandler>(),
            scope.get<CameraSessionHelper>(),
            scope.get<AudioTrackHolder>(),
            scope.get<AudioPlayer>(),
            scope.get<LastMediaResourceProvider>(),
            scope.get<CameraHelper>(),
            scope.get<ImageToVideoMaker>(),
            scope.get<MediaSizeResolver>(),
            scope.get<MediaResolutionProvider>(),
            scope.get<SlideshowVideoDurationProvider>(),
            scope.get<HardwareClassProvider>(),
            scope.get(named("musicTrackProvider")),
            scope.get(named("mediaDataProvider")),
            scope.get<MusicPlaybackParams>(),
            scope.get<CheckableThumbsHolder>(),
            scope.get<CameraFacingManager>(),
            pipVideo,
            scope.get<MediaDataGalleryValidator>(named("videoDataValidator")),
            scope.get<Context>(),
            scope.get<PipLayoutProvider>(),
            scope.get<EditorConfig>().maxMediaSources,
            scope.get<SimpleMediaDataProvider>(),
            scope.get<DraftManager>(),
            scope.get<CameraPreference>(),
            scope.get<CameraMuteMicConfig>()
        )
    }
}
