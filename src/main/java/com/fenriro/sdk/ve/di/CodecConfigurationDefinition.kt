/*
 * Koin definition that resolves CodecConfiguration to the fixed HEVC value; the scope and
 * parameters are not read.
 */
package com.fenriro.sdk.ve.di

import com.fenriro.sdk.core.media.CodecConfiguration
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CodecConfigurationDefinition :
    Function2<Scope, DefinitionParameters, CodecConfiguration> {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): CodecConfiguration {
        // No branch exists, so every resolution yields HEVC.
        return CodecConfiguration.HEVC
    }

}
