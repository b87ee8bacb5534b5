/*
 * Koin definition function that builds a CoverImageViewModel by pulling each of its six
 * constructor dependencies out of the Koin scope.
 */
package com.fenriro.sdk.veui.di

import android.content.Context
import com.fenriro.sdk.core.data.MediaDataGalleryValidator
import com.fenriro.sdk.core.domain.ActionHandler
import com.fenriro.sdk.ve.data.EditorSessionHelper
import com.fenriro.sdk.ve.render.IMaskRendererFactory
import com.fenriro.sdk.veui.data.ExportParamsHolder
import com.fenriro.sdk.veui.ui.cover.CoverImageViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object CoverImageViewModelFactory : Function2<Scope, DefinitionParameters, CoverImageViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): CoverImageViewModel {
        // Arguments are positional and must follow the constructor's order; each scope.get throws
        // if its type is not registered in the scope.
        return CoverImageViewModel(
            scope.get<Context>(),
            scope.get<IMaskRendererFactory>(),
            scope.get<EditorSessionHelper>(),
            scope.get<ExportParamsHolder>(),
            scope.get<MediaDataGalleryValidator>(named("imageDataValidator")),
            scope.get<ActionHandler>()
        )
    }
}
