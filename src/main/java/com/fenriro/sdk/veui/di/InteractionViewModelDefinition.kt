/*
 * Creates the interaction view model from an interest loader resolved by type and a Long delay
 * fetched under the taskDelayMs qualifier, which must be registered.
 */
package com.fenriro.sdk.veui.di

import com.fenriro.sdk.veui.ui.interaction.InteractionOnVideoViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object InteractionViewModelDefinition :
    Function2<Scope, DefinitionParameters, InteractionOnVideoViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters) = InteractionOnVideoViewModel(
        interestLoader = scope.get(),
        taskDelayMs = scope.get<Long>(named("taskDelayMs")),
    )
}
