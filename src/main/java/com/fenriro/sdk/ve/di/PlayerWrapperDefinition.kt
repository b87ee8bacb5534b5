/*
 * Koin definition that supplies PlayerWrapper as a VideoExoPlayerWrapper built from the Android
 * application and the MusicPlaybackParams in the scope.
 */
package com.fenriro.sdk.ve.di

import com.fenriro.sdk.core.data.MusicPlaybackParams
import com.fenriro.sdk.ve.player.PlayerWrapper
import com.fenriro.sdk.ve.player.VideoExoPlayerWrapper
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PlayerWrapperDefinition : Function2<Scope, DefinitionParameters, PlayerWrapper> {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): PlayerWrapper {
        // Arguments are passed by position, so their order must match the constructor.
        // androidApplication() throws if Koin has no Application context.
        return VideoExoPlayerWrapper(
            scope.androidApplication(),
            scope.get<MusicPlaybackParams>()
        )
    }

}
