/*
 * Assembles an ObjectEffectEditorViewModel by resolving each of its fifteen collaborators from the
 * Koin scope and passing them to its constructor. Nothing is taken from the definition parameters,
 * so the result depends only on what the scope already holds. If any definition is missing, its
 * lookup throws before the view model is built.
 */
package com.fenriro.sdk.ve.flow

import android.content.Context
import android.os.Vibrator
import com.fenriro.android.sdk.ve.timeline.`object`.ObjectEffectEditorViewModel
import com.fenriro.android.sdk.ve.timeline.`object`.data.ObjectEditorActionProvider
import com.fenriro.android.sdk.ve.timeline.`object`.data.ObjectEditorConfig
import com.fenriro.sdk.core.MediaResolutionProvider
import com.fenriro.sdk.core.MediaSizeResolver
import com.fenriro.sdk.core.data.DurationFormatter
import com.fenriro.sdk.core.ui.alert.ConfirmationDialogProvider
import com.fenriro.sdk.ve.data.EditorSessionHelper
import com.fenriro.sdk.ve.player.PlayerManager
import com.fenriro.sdk.ve.player.VideoScaleType
import com.fenriro.sdk.ve.render.IMaskRendererFactory
import com.fenriro.sdk.veui.data.EditorConfig
import com.fenriro.sdk.veui.data.StickerLoader
import com.fenriro.sdk.veui.domain.EffectsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object FlowEditorModuleObjectEffectViewModel : (Scope, DefinitionParameters) -> ObjectEffectEditorViewModel {

    override fun invoke(scope: Scope, params: DefinitionParameters): ObjectEffectEditorViewModel {
        // The Context is requested without a qualifier, so it is whatever unqualified Context
        // definition the scope provides.
        val applicationContext = scope.get<Context>()
        val playerManager = scope.get<PlayerManager>()
        val maskRendererFactory = scope.get<IMaskRendererFactory>()
        val effectsRepo = scope.get<EffectsRepository>()
        val editorConfig = scope.get<EditorConfig>()
        val sessionHelper = scope.get<EditorSessionHelper>()
        val objectEditorConfig = scope.get<ObjectEditorConfig>()
        val stickerLoader = scope.get<StickerLoader>()
        val mediaSizeResolver = scope.get<MediaSizeResolver>()
        val vibrator = scope.get<Vibrator>()
        // This is a qualified lookup, so only a DurationFormatter registered under the
        // "timelineDurationFormatter" name matches; an unqualified DurationFormatter definition is
        // not used here.
        val timelineDurationFormatter = scope.get<DurationFormatter>(named("timelineDurationFormatter"))
        val objectEditorActionProvider = scope.get<ObjectEditorActionProvider>()
        val confirmationDialogProvider = scope.get<ConfirmationDialogProvider>()
        val mediaResolutionProvider = scope.get<MediaResolutionProvider>()
        // The scale type is also looked up by a qualifier, "editorVideoScaleType", and it reaches
        // the view model as its videoScaleType argument.
        val defaultEditorVideoScaleType = scope.get<VideoScaleType>(named("editorVideoScaleType"))

        // Named arguments bind each dependency to its parameter no matter what order they were
        // resolved in above; for example, maskRendererFactory goes to maskRenderFactory.
        return ObjectEffectEditorViewModel(
            context = applicationContext,
            playerManager = playerManager,
            maskRenderFactory = maskRendererFactory,
            effectsRepository = effectsRepo,
            mediaSizeResolver = mediaSizeResolver,
            vibrator = vibrator,
            timelineDurationFormatter = timelineDurationFormatter,
            sessionHelper = sessionHelper,
            mediaResolutionProvider = mediaResolutionProvider,
            videoScaleType = defaultEditorVideoScaleType,
            editorConfig = editorConfig,
            actionsProvider = objectEditorActionProvider,
            objectEditorConfig = objectEditorConfig,
            stickerLoader = stickerLoader,
            confirmationDialogProvider = confirmationDialogProvider
        )
    }
}
