/*
 * Koin definition that binds AnimationProvider to the timeline's
 * EmptyVoiceRecordTimerAnimationProvider.
 */
package com.fenriro.sdk.ve.flow

import com.fenriro.android.sdk.ve.timeline.music.data.EmptyVoiceRecordTimerAnimationProvider
import com.fenriro.sdk.core.data.AnimationProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object VoiceRecordTimerAnimationProviderDefinition : (Scope, DefinitionParameters) -> AnimationProvider {
    override fun invoke(scope: Scope, paramsHolder: DefinitionParameters): AnimationProvider {
        // Each call builds a new empty provider, and neither the scope nor the parameters are
        // used.
        return EmptyVoiceRecordTimerAnimationProvider()
    }
}
