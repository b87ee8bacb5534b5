/*
 * Koin definition function for the drafts content feature provider typed to Draft and
 * FragmentActivity; it returns a new AbstractEditorModule.EmptyDraftsContentProvider on each call
 * and reads nothing from the scope or parameters.
 */
package com.fenriro.sdk.veui.di

import androidx.fragment.app.FragmentActivity
import com.fenriro.sdk.core.data.Draft
import com.fenriro.sdk.core.ui.ContentFeatureProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DraftsContentProviderFactory
    : Function2<Scope, DefinitionParameters, ContentFeatureProvider<Draft, FragmentActivity>> {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): ContentFeatureProvider<Draft, FragmentActivity> {
        return AbstractEditorModule.EmptyDraftsContentProvider()
    }
}
