/*
 * Picks a GlideImageLoader constructor by the runtime type of the first definition parameter,
 * letting the caller choose what the loader attaches to.
 */
package com.fenriro.sdk.veui.di

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.fenriro.sdk.core.domain.ImageLoader
import com.fenriro.sdk.veui.data.GlideImageLoader
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ImageLoaderDefinition : Function2<Scope, DefinitionParameters, ImageLoader> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ImageLoader {
        // Object type retrieved from parameters is used to make right instance
        // of GlideImageLoader
        return when (val source = parameters.elementAt<Any>(0, Any::class)) {
            is Fragment -> GlideImageLoader(fragment = source)
            is View -> GlideImageLoader(view = source)
            is Context -> GlideImageLoader(context = source)
            else -> throw IllegalArgumentException("Illegal source for GlideImageLoader")
        }
    }
}
