/*
 * Builds the MusicDataExtractor as a MusicDataExtractorImpl over the Context resolved from the
 * Koin scope, so that scope must be able to supply a Context.
 */
package com.fenriro.sdk.ve.flow

import android.content.Context
import com.fenriro.sdk.core.domain.MusicDataExtractor
import com.fenriro.sdk.ve.flow.music.MusicDataExtractorImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MusicDataExtractorFactory : Function2<Scope, DefinitionParameters, MusicDataExtractor> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MusicDataExtractor {
        return MusicDataExtractorImpl(scope.get<Context>())
    }
}
