/*
 * Exposes an image-specific gallery validator through the general MediaDataGalleryValidator type,
 * handing it a context resolved from the Koin scope by type.
 */
package com.fenriro.sdk.veui.di

import com.fenriro.sdk.core.data.MediaDataGalleryValidator
import com.fenriro.sdk.ve.media.ImageDataGalleryValidator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ImageDataValidatorDefinition : Function2<Scope, DefinitionParameters, MediaDataGalleryValidator> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        ImageDataGalleryValidator(context = scope.get())
}
