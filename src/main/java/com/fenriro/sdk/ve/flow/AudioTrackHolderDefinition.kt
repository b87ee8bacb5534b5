/*
 * Koin definition that builds a CameraAudioTrackHolder from the scope's SessionSerializer, so
 * resolving an AudioTrackHolder needs a SessionSerializer registered in the same scope.
 */
package com.fenriro.sdk.ve.flow

import com.fenriro.sdk.core.data.AudioTrackHolder
import com.fenriro.sdk.core.data.CameraAudioTrackHolder
import com.fenriro.sdk.core.data.SessionSerializer
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AudioTrackHolderDefinition : Function2<Scope, DefinitionParameters, AudioTrackHolder> {
    override fun invoke(scope: Scope, params: DefinitionParameters) = CameraAudioTrackHolder(scope.get<SessionSerializer>())
}
