/*
 * Koin definition that exposes a MaskRenderFactory under the IMaskRendererFactory interface. The
 * factory is fed the AREffectPlayerProvider from the resolving scope.
 */
package com.fenriro.sdk.ve.di

import com.fenriro.sdk.core.AREffectPlayerProvider
import com.fenriro.sdk.ve.render.IMaskRendererFactory
import com.fenriro.sdk.ve.render.MaskRenderFactory
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MaskRendererFactoryDefinition :
    Function2<Scope, DefinitionParameters, IMaskRendererFactory> {
    /**
     * The declared return type is the interface, so consumers such as ExportManagerDefinition see
     * only IMaskRendererFactory.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): IMaskRendererFactory =
        MaskRenderFactory(
            effectPlayerProvider = scope.get<AREffectPlayerProvider>()
        )
}
