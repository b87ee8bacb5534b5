/*
 * Koin definition that supplies PlayerManager as a PlayerManagerImpl wrapping the PlayerWrapper
 * from the same scope.
 */
package com.fenriro.sdk.ve.di

import com.fenriro.sdk.ve.player.PlayerManager
import com.fenriro.sdk.ve.player.PlayerManagerImpl
import com.fenriro.sdk.ve.player.PlayerWrapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PlayerManagerDefinition :
    Function2<Scope, DefinitionParameters, PlayerManager> {
    override fun invoke(scope: Scope, params: DefinitionParameters): PlayerManager {
        // The declared type is the interface, so callers see only PlayerManager, while playback
        // goes through the resolved PlayerWrapper.
        return PlayerManagerImpl(
            playerWrapper = scope.get<PlayerWrapper>()
        )
    }
}
