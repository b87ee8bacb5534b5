/*
 * Koin definition that assembles VideoCreationViewModel by resolving every one of its 22
 * constructor arguments from the given scope, ignoring the definition parameters.
 */
package com.fenriro.sdk.ve.flow

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.fenriro.android.sdk.camera.CameraSdkManager
import com.fenriro.sdk.cameraui.data.CameraConfig
import com.fenriro.sdk.core.MediaResolutionProvider
import com.fenriro.sdk.core.MediaSizeResolver
import com.fenriro.sdk.core.SDKCompatibilityDetector
import com.fenriro.sdk.core.data.AudioTrackHolder
import com.fenriro.sdk.core.data.Draft
import com.fenriro.sdk.core.data.DraftManager
import com.fenriro.sdk.core.data.MediaDataGalleryValidator
import com.fenriro.sdk.core.ui.ContentFeatureProvider
import com.fenriro.sdk.core.ui.alert.ConfirmationDialogProvider
import com.fenriro.sdk.export.data.ExportFlowManager
import com.fenriro.sdk.ve.data.EditorSessionHelper
import com.fenriro.sdk.ve.data.PublishManager
import com.fenriro.sdk.ve.domain.MediaContentObserver
import com.fenriro.sdk.ve.player.PlayerManager
import com.fenriro.sdk.veui.data.EditorConfig
import com.fenriro.sdk.veui.data.ExportParamsHolder
import com.fenriro.sdk.veui.data.MusicEditorLauncher
import com.fenriro.sdk.veui.domain.CoverProvider
import com.fenriro.sdk.veui.domain.EffectsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * The object holds no state, so one instance can serve as the definition for every resolution.
 */
internal object VideoCreationViewModelDefinition : (Scope, DefinitionParameters) -> VideoCreationViewModel {
    /**
     * Named arguments are evaluated in the order written, so dependencies resolve from top to
     * bottom; the first missing binding makes Koin throw and no view model is built.
     */
    override fun invoke(scope: Scope, paramsHolder: DefinitionParameters): VideoCreationViewModel {
        // Two MediaDataGalleryValidator bindings share one type and are told apart only by the
        // qualifiers videoDataValidator and imageDataValidator, so swapping the names swaps the
        // validators. The drafts content provider is also found through a qualifier. Koin keys a
        // lookup by class and qualifier, so its Draft and FragmentActivity type arguments play no
        // part in finding it.
        return VideoCreationViewModel(
            context = scope.get<Context>(),
            sdkManager = scope.get<CameraSdkManager>(),
            mediaContentObserver = scope.get<MediaContentObserver>(),
            editorConfig = scope.get<EditorConfig>(),
            cameraConfig = scope.get<CameraConfig>(),
            coverProvider = scope.get<CoverProvider>(),
            exportParamsHolder = scope.get<ExportParamsHolder>(),
            musicEditorLauncher = scope.get<MusicEditorLauncher>(),
            playerManager = scope.get<PlayerManager>(),
            exportFlowManager = scope.get<ExportFlowManager>(),
            effectsRepository = scope.get<EffectsRepository>(),
            sessionHelper = scope.get<EditorSessionHelper>(),
            sdkCompatibilityDetector = scope.get<SDKCompatibilityDetector>(),
            mediaSizeResolver = scope.get<MediaSizeResolver>(),
            mediaResolutionProvider = scope.get<MediaResolutionProvider>(),
            cameraAudioTrackHolder = scope.get<AudioTrackHolder>(),
            videoValidator = scope.get<MediaDataGalleryValidator>(named("videoDataValidator")),
            imageValidator = scope.get<MediaDataGalleryValidator>(named("imageDataValidator")),
            publishManager = scope.get<PublishManager>(),
            confirmationDialogProvider = scope.get<ConfirmationDialogProvider>(),
            draftManager = scope.get<DraftManager>(),
            draftsContentProvider = scope.get<ContentFeatureProvider<Draft, FragmentActivity>>(named("draftsContentProvider"))
        )
    }
}
