/*
 * Koin definition that creates a MediaFileNameHelper with no dependencies.
 */
package com.fenriro.sdk.ve.di

import com.fenriro.sdk.core.media.MediaFileNameHelper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MediaFileNameHelperDefinition : Function2<Scope, DefinitionParameters, MediaFileNameHelper> {
    override fun invoke(scope: Scope, params: DefinitionParameters): MediaFileNameHelper {
        // Neither the scope nor the params are read, so the helper has no configuration from the
        // container.
        return MediaFileNameHelper()
    }

}
