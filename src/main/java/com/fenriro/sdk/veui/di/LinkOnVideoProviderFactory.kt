/*
 * Koin definition function for the link-on-video content feature provider typed to LinkOnVideo and
 * Fragment; each call returns a new AbstractEditorModule.SimpleLinkOnVideoHandler without using
 * the scope or parameters.
 */
package com.fenriro.sdk.veui.di

import androidx.fragment.app.Fragment
import com.fenriro.sdk.core.ui.ContentFeatureProvider
import com.fenriro.sdk.veui.domain.LinkOnVideo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LinkOnVideoProviderFactory
    : Function2<Scope, DefinitionParameters, ContentFeatureProvider<LinkOnVideo, Fragment>> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ContentFeatureProvider<LinkOnVideo, Fragment> {
        return AbstractEditorModule.SimpleLinkOnVideoHandler()
    }
}
