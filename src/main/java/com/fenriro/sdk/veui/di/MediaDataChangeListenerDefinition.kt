/*
 * Resolves MediaContentChangeListener to the scope's EditorMediaContentLoader, the same type that
 * backs the last-media and simple-media-data definitions.
 */
package com.fenriro.sdk.veui.di

import com.fenriro.sdk.core.data.EditorMediaContentLoader
import com.fenriro.sdk.core.data.MediaContentChangeListener
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MediaDataChangeListenerDefinition : (Scope, DefinitionParameters) -> MediaContentChangeListener {

    override fun invoke(scope: Scope, params: DefinitionParameters): MediaContentChangeListener {
        return scope.get<EditorMediaContentLoader>()
    }
}
