/*
 * Resolves an ImageLoader from Koin's root scope on every invoke, using the component's Koin
 * instance with the optional qualifier and parameter supplier.
 */
package com.fenriro.sdk.veui.ui.trimmer

import android.content.ComponentCallbacks
import com.fenriro.sdk.core.domain.ImageLoader
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class ImageLoaderProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> DefinitionParameters)?
) : Function0<Any> {
    /**
     * Opt-in is needed because the scope registry is marked Koin-internal.
     */
    @OptIn(org.koin.core.annotation.KoinInternal::class)
    override fun invoke(): Any {
        return callbacks.getKoin().scopeRegistry.rootScope.get(
            clazz = ImageLoader::class,
            qualifier = qualifier,
            parameters = function
        )
    }
}
