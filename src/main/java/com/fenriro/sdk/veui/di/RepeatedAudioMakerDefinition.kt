/*
 * Creates the RepeatedAudioMaker as a WavRepeatedAudioMaker.
 */
package com.fenriro.sdk.veui.di

import com.fenriro.sdk.ve.domain.RepeatedAudioMaker
import com.fenriro.sdk.veui.domain.WavRepeatedAudioMaker
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RepeatedAudioMakerDefinition : (Scope, DefinitionParameters) -> RepeatedAudioMaker {

    override fun invoke(scope: Scope, params: DefinitionParameters): RepeatedAudioMaker {
        // androidContext() returns the Context registered when Koin was started with an Android
        // context, and throws if none was registered.
        return WavRepeatedAudioMaker(scope.androidContext())
    }
}
