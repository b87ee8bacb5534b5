/*
 * Builds the SessionSerializer as a new CameraSessionSerializer per call, wrapping the
 * EditorSessionHelper that Koin resolves from the scope.
 */
package com.fenriro.sdk.veui.di

import com.fenriro.sdk.core.data.SessionSerializer
import com.fenriro.sdk.ve.data.EditorSessionHelper
import com.fenriro.sdk.veui.data.CameraSessionSerializer
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SessionSerializerDefinition : (Scope, DefinitionParameters) -> SessionSerializer {

    override fun invoke(scope: Scope, params: DefinitionParameters): SessionSerializer {
        return CameraSessionSerializer(scope.get<EditorSessionHelper>())
    }
}
