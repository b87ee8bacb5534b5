/*
 * Builds the edit music player for Koin as an EditMusicExoPlayer, passing it the Context resolved
 * from the scope; the definition parameters are not read.
 */
package com.fenriro.sdk.ve.flow

import android.content.Context

import com.fenriro.android.sdk.ve.timeline.music.EditMusicPlayer
import com.fenriro.android.sdk.ve.timeline.music.data.EditMusicExoPlayer

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object EditMusicPlayerDefinition {
    operator fun invoke(scope: Scope, params: DefinitionParameters): EditMusicPlayer {
        return EditMusicExoPlayer(context = scope.get<Context>())
    }
}
