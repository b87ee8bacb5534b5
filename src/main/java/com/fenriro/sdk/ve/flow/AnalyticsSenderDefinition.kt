/*
 * Koin definition that picks the analytics sender from the editor license as it stands when the
 * definition runs.
 */
package com.fenriro.sdk.ve.flow

import com.fenriro.sdk.core.AnalyticsSender
import com.fenriro.sdk.token.storage.license.EditorLicenseManager
import com.fenriro.sdk.ve.flow.analytics.FenriroAnalyticsSender
import com.fenriro.sdk.ve.flow.analytics.EmptyAnalyticsSender
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object AnalyticsSenderDefinition : Function2<Scope, DefinitionParameters, AnalyticsSender> {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): AnalyticsSender = if (EditorLicenseManager.getLicense().collectAnalytics) {
        // The token qualified as fenriroToken is looked up only when the license allows analytics
        // collection, so it must be registered in the scope only in that case.
        FenriroAnalyticsSender(scope.get<String>(named("fenriroToken")))
    } else {
        EmptyAnalyticsSender()
    }
}
