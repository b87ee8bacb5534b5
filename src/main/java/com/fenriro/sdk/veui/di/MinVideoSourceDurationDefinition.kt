/*
 * Exposes the trimmer's minimum source video duration as a Long, read from EditorConfig each time
 * the definition runs.
 */
package com.fenriro.sdk.veui.di

import com.fenriro.sdk.veui.data.EditorConfig
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MinVideoSourceDurationDefinition : (Scope, DefinitionParameters) -> Long {

    override fun invoke(scope: Scope, params: DefinitionParameters): Long =
        scope.get<EditorConfig>().trimmerMinSourceVideoDurationMs
}
