/*
 * Supplies the InterestLoader type with a new AbstractEditorModule.SimpleInterestLoader on each
 * invocation, needing no scope lookups or parameters.
 */
package com.fenriro.sdk.veui.di

import com.fenriro.sdk.veui.data.InterestLoader
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object InterestLoaderDefinition : Function2<Scope, DefinitionParameters, InterestLoader> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        AbstractEditorModule.SimpleInterestLoader()
}
