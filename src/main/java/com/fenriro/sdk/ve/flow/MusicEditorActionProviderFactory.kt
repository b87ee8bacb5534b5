/*
 * Provides the music editor's action provider by wrapping the EditorEffects resolved from the Koin
 * scope in a new DefaultMusicEditorActionProvider; Koin throws if no EditorEffects definition is
 * reachable.
 */
package com.fenriro.sdk.ve.flow

import com.fenriro.android.sdk.ve.timeline.music.data.DefaultMusicEditorActionProvider
import com.fenriro.android.sdk.ve.timeline.music.data.MusicEditorActionProvider
import com.fenriro.sdk.ve.effects.EditorEffects
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MusicEditorActionProviderFactory : Function2<Scope, DefinitionParameters, MusicEditorActionProvider> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MusicEditorActionProvider {
        return DefaultMusicEditorActionProvider(scope.get<EditorEffects>())
    }
}
