/*
 * Koin definition that supplies the ConfirmationDialogProvider as an
 * EditorConfirmationDialogProvider built from the scope's Context, ignoring the definition
 * parameters.
 */
package com.fenriro.sdk.veui.di

import android.content.Context
import com.fenriro.sdk.core.ui.alert.ConfirmationDialogProvider
import com.fenriro.sdk.core.ui.alert.EditorConfirmationDialogProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EditorConfirmationDialogProviderDefinition : Function2<Scope, DefinitionParameters, ConfirmationDialogProvider> {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): ConfirmationDialogProvider = EditorConfirmationDialogProvider(scope.get<Context>())
}
