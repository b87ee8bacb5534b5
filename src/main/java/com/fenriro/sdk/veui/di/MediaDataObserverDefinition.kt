/*
 * Creates the EditorMediaContentObserver used as MediaContentObserver, wiring it to the Context
 * and change listener from the scope.
 */
package com.fenriro.sdk.veui.di

import android.content.Context
import com.fenriro.sdk.core.data.MediaContentChangeListener
import com.fenriro.sdk.ve.data.EditorMediaContentObserver
import com.fenriro.sdk.ve.domain.MediaContentObserver
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MediaDataObserverDefinition : (Scope, DefinitionParameters) -> MediaContentObserver {

    override fun invoke(scope: Scope, params: DefinitionParameters): MediaContentObserver {
        // Koin fails if either dependency has no definition; the listener is whatever is bound to
        // MediaContentChangeListener.
        return EditorMediaContentObserver(scope.get<Context>(), scope.get<MediaContentChangeListener>())
    }
}
