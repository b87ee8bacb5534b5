/*
 * Koin definition function that always returns the fixed file name object_editor.json, whatever
 * the scope or parameters.
 */
package com.fenriro.sdk.veui.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ConfigObjectEditorFileNameFactory : Function2<Scope, DefinitionParameters, String> {
    override fun invoke(scope: Scope, params: DefinitionParameters): String = "object_editor.json"
}
