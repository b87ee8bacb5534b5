/*
 * Koin definition that creates an EditorMediaContentLoader from the scope's Context and the Long
 * registered under the qualifier minVideoSourceDuration; resolution throws if no such qualified
 * Long is defined.
 */
package com.fenriro.sdk.veui.di

import android.content.Context
import com.fenriro.sdk.core.data.EditorMediaContentLoader
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object EditorMediaLoaderDefinition : Function2<Scope, DefinitionParameters, EditorMediaContentLoader> {
    override fun invoke(scope: Scope, params: DefinitionParameters): EditorMediaContentLoader {
        val context = scope.get<Context>()
        val minVideoDuration = scope.get<Long>(qualifier = named("minVideoSourceDuration"))
        return EditorMediaContentLoader(context, minVideoDuration)
    }
}
