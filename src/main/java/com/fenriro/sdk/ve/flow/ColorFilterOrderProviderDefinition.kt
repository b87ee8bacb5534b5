/*
 * Builds the color filter order provider for Koin as an empty provider, ignoring the scope and the
 * definition parameters.
 */
package com.fenriro.sdk.ve.flow

import com.fenriro.sdk.core.data.OrderProvider
import com.fenriro.sdk.ve.flow.provider.EmptyOrderProvider

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ColorFilterOrderProviderDefinition {
    operator fun invoke(scope: Scope, params: DefinitionParameters): OrderProvider = EmptyOrderProvider()
}
