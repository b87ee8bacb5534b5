/*
 * Hands Koin a new AbstractEditorModule.EmptyMediaContentProvider on each call, typed as a
 * ContentFeatureProvider of Uri lists and Fragment.
 */
package com.fenriro.sdk.veui.di

import android.net.Uri
import androidx.fragment.app.Fragment
import com.fenriro.sdk.core.ui.ContentFeatureProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MediaContentProviderDefinition :
    (Scope, DefinitionParameters) -> ContentFeatureProvider<List<Uri>, Fragment> {

    /**
     * Generic arguments are erased, so at runtime this cast checks only the raw
     * ContentFeatureProvider type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        AbstractEditorModule.EmptyMediaContentProvider() as ContentFeatureProvider<List<Uri>, Fragment>
}
