/*
 * Koin definition creating the slideshow duration provider nested in FlowEditorModule.
 */
package com.fenriro.sdk.ve.flow

import com.fenriro.sdk.cameraui.data.SlideshowVideoDurationProvider
import com.fenriro.sdk.veui.data.EditorConfig
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SlideshowVideoDurationProviderDefinition : (Scope, DefinitionParameters) -> SlideshowVideoDurationProvider {
    /**
     * Each call wraps the scope's EditorConfig in a new provider; the definition parameters are
     * ignored.
     */
    override fun invoke(scope: Scope, paramsHolder: DefinitionParameters): SlideshowVideoDurationProvider =
        FlowEditorModule.SlideShowVideoDurationProvider(scope.get<EditorConfig>())
}
