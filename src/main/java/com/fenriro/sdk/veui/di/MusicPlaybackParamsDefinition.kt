/*
 * Supplies MusicPlaybackParams as a new DefaultMusicPlaybackParams per invocation; nothing comes
 * from the scope, so its values come only from that class.
 */
package com.fenriro.sdk.veui.di

import com.fenriro.sdk.core.data.MusicPlaybackParams
import com.fenriro.sdk.veui.data.DefaultMusicPlaybackParams
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MusicPlaybackParamsDefinition : (Scope, DefinitionParameters) -> MusicPlaybackParams {

    override fun invoke(scope: Scope, params: DefinitionParameters): MusicPlaybackParams {
        return DefaultMusicPlaybackParams()
    }
}
