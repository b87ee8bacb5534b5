/*
 * Resolves an ImageLoader from Koin through the given component callbacks. The optional qualifier
 * and parameters are passed on each call, with no caching.
 */
package com.fenriro.sdk.cameraui.ui

import android.content.ComponentCallbacks
import com.fenriro.sdk.core.domain.ImageLoader
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ImageLoaderLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : () -> ImageLoader {

    override fun invoke(): ImageLoader {
        return callbacks.getKoin().get(qualifier, function)
    }
}
