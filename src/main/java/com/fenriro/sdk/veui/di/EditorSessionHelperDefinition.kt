/*
 * Koin definition that assembles InternalEditorSessionHelper as the EditorSessionHelper, resolving
 * each collaborator from the same scope by its parameter type.
 */
package com.fenriro.sdk.veui.di

import com.fenriro.sdk.core.data.AudioTrackHolder
import com.fenriro.sdk.ve.data.EditorSessionHelper
import com.fenriro.sdk.veui.data.InternalEditorSessionHelper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EditorSessionHelperDefinition : Function2<Scope, DefinitionParameters, EditorSessionHelper> {
    /**
     * AudioTrackHolder is passed as a lazy inject, so it is resolved only when the helper first
     * reads it; every other dependency is resolved here, at construction.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): EditorSessionHelper = InternalEditorSessionHelper(
        storageProviderFactory = scope.get(),
        mediaFileNameHelper = scope.get(),
        objectToFileManager = scope.get(),
        mediaSizeResolver = scope.get(),
        audioTrackHolder = scope.inject<AudioTrackHolder>(),
        mediaResolutionProvider = scope.get(),
        uriHelper = scope.get()
    )
}
