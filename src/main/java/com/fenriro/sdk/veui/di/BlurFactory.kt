/*
 * Koin definition function that builds the blur helper: it creates a RenderScript context from the
 * scoped Context and wraps it in BlurImpl, ignoring the parameters.
 */
package com.fenriro.sdk.veui.di

import android.content.Context
import android.renderscript.RenderScript
import com.fenriro.sdk.core.ui.widget.blur.BlurImpl
import com.fenriro.sdk.core.ui.widget.blur.IBlur
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BlurFactory : Function2<Scope, DefinitionParameters, IBlur> {
    override fun invoke(scope: Scope, params: DefinitionParameters): IBlur {
        return BlurImpl(RenderScript.create(scope.get<Context>()))
    }
}
