/*
 * Koin definition function that resolves the AudioPlayer dependency from the scope's Context.
 */
package com.fenriro.sdk.veui.di

import android.content.Context
import com.fenriro.sdk.core.data.AudioPlayer
import com.fenriro.sdk.ve.data.ExoAudioPlayer
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Provides [ExoAudioPlayer] as default audio player implementation.
 * See more: [AudioPlayer]
 */
internal object AudioPlayerFactory : Function2<Scope, DefinitionParameters, AudioPlayer> {
    override fun invoke(scope: Scope, params: DefinitionParameters): AudioPlayer {
        // scope.get throws if no Context is registered in this Koin scope, so the module must
        // provide one before this definition is resolved.
        return ExoAudioPlayer(scope.get<Context>())
    }
}
