/*
 * Supplies the OrderProvider for masks as a new EmptyOrderProvider on each invocation, taking
 * nothing from the Koin scope.
 */
package com.fenriro.sdk.ve.flow

import com.fenriro.sdk.core.data.OrderProvider
import com.fenriro.sdk.ve.flow.provider.EmptyOrderProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MaskOrderProviderFactory : Function2<Scope, DefinitionParameters, OrderProvider> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OrderProvider {
        return EmptyOrderProvider()
    }
}
