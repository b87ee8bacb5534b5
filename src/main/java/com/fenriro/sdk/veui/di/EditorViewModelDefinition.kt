/*
 * Assembles the editor view model from a Koin scope, in the shape of Koin's definition function
 * taking a scope and parameters. Dependencies resolve by constructor parameter type, except two
 * looked up by string qualifier; the parameters argument is never read.
 */
package com.fenriro.sdk.veui.di

import android.app.Application
import com.fenriro.sdk.ve.player.VideoScaleType
import com.fenriro.sdk.veui.ui.editor.EditorViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object EditorViewModelDefinition : Function2<Scope, DefinitionParameters, EditorViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): EditorViewModel = EditorViewModel(
        context = scope.get<Application>().applicationContext,
        arEffectHandler = scope.get(),
        sessionHelper = scope.get(),
        stickerLoader = scope.get(),
        editorConfig = scope.get(),
        editorEffects = scope.get(),
        stickerKeyProvider = scope.get(),
        maskRenderFactory = scope.get(),
        typefaceProvider = scope.get(),
        linkOnVideoProvider = scope.get(named("attachLinkOnVideoProvider")),
        mediaSizeResolver = scope.get(),
        playerManager = scope.get(),
        objectEffectEditorFeatureProvider = scope.get(),
        musicDataExtractor = scope.get(),
        effectsRepository = scope.get(),
        maskEffectsComparator = scope.get(),
        musicPlaybackParams = scope.get(),
        exportParamsHolder = scope.get(),
        ffmpeg = scope.get(),
        draftManager = scope.get(),
        mediaFileNameHelper = scope.get(),
        confirmationDialogProvider = scope.get(),
        colorGenerator = scope.get(),
        mediaResolutionProvider = scope.get(),
        draftConfig = scope.get(),
        videoScaleType = scope.get<VideoScaleType>(named("editorVideoScaleType")),
        repeatedAudioMaker = scope.get(),
    )
}
