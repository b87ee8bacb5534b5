/*
 * Builds the draft name provider for Koin as a default instance; each call of invoke constructs a
 * new one without any scope lookups.
 */
package com.fenriro.sdk.ve.flow

import com.fenriro.sdk.ve.flow.session.DefaultDraftNameProvider
import com.fenriro.sdk.ve.flow.session.DraftNameProvider

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DraftNameProviderDefinition {
    operator fun invoke(scope: Scope, params: DefinitionParameters): DraftNameProvider =
        DefaultDraftNameProvider()
}
