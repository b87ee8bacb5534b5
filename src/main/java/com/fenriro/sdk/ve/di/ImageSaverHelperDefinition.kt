/*
 * Koin definition that builds an ImageSaverHelper on top of the ObjectToFileManager resolved from
 * the same scope.
 */
package com.fenriro.sdk.ve.di

import com.fenriro.sdk.ve.data.ImageSaverHelper
import com.fenriro.sdk.ve.data.ObjectToFileManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ImageSaverHelperDefinition :
    Function2<Scope, DefinitionParameters, ImageSaverHelper> {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): ImageSaverHelper {
        return ImageSaverHelper(
            objectToFileManager = scope.get<ObjectToFileManager>()
        )
    }

}
