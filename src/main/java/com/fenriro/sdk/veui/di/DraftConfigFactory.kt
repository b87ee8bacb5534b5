/*
 * Koin definition function that always resolves DraftConfig to ENABLED_ASK_TO_SAVE, ignoring the
 * scope and the definition parameters.
 */
package com.fenriro.sdk.veui.di

import com.fenriro.sdk.core.domain.DraftConfig
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DraftConfigFactory : Function2<Scope, DefinitionParameters, DraftConfig> {
    override fun invoke(scope: Scope, params: DefinitionParameters): DraftConfig {
        return DraftConfig.ENABLED_ASK_TO_SAVE
    }

}
