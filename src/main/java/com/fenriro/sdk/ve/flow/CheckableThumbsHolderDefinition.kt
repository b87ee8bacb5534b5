/*
 * Koin definition that builds a CheckableThumbsHolder from the scope's Context, a
 * SimpleMediaDataProvider, a drawable resource id and the dispatcher bound under the ioDispatcher
 * name.
 */
package com.fenriro.sdk.ve.flow

import android.content.Context
import com.fenriro.sdk.cameraui.data.CheckableThumbsHolder
import com.fenriro.sdk.core.media.gallery.SimpleMediaDataProvider
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object CheckableThumbsHolderDefinition : ((Scope, DefinitionParameters) -> CheckableThumbsHolder) {
    /**
     * R comes from this package, so bg_empty_gallery_thumb must exist in this module's resources.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters) =
        CheckableThumbsHolder(
            scope.get<Context>(),
            scope.get<SimpleMediaDataProvider>(),
            R.drawable.bg_empty_gallery_thumb,
            scope.get<CoroutineDispatcher>(named("ioDispatcher"))
        )
}
