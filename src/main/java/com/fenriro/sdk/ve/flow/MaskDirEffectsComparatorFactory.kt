/*
 * Supplies a String comparator that orders by String.compareTo, which compares character codes
 * case-sensitively, so "B" sorts before "a".
 */
package com.fenriro.sdk.ve.flow

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import java.util.Comparator

internal object MaskDirEffectsComparatorFactory : Function2<Scope, DefinitionParameters, Comparator<String>> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Comparator<String> {
        return Comparator { lhs, rhs ->
            lhs.compareTo(rhs)
        }
    }
}
