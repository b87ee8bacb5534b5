/*
 * Builds the object editor's action provider by resolving EditorConfig, ObjectEditorConfig and
 * StickerKeyProvider from the Koin scope and passing them to a new
 * DefaultObjectEditorActionProvider.
 */
package com.fenriro.sdk.ve.flow

import com.fenriro.android.sdk.ve.timeline.`object`.data.DefaultObjectEditorActionProvider
import com.fenriro.android.sdk.ve.timeline.`object`.data.ObjectEditorActionProvider
import com.fenriro.android.sdk.ve.timeline.`object`.data.ObjectEditorConfig
import com.fenriro.sdk.veui.data.EditorConfig
import com.fenriro.sdk.veui.data.stickers.StickerKeyProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ObjectEditorActionProviderFactory : Function2<Scope, DefinitionParameters, ObjectEditorActionProvider> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ObjectEditorActionProvider {
        // Koin throws at this point if any of the three types has no definition reachable from the
        // scope.
        return DefaultObjectEditorActionProvider(
            scope.get<EditorConfig>(),
            scope.get<ObjectEditorConfig>(),
            scope.get<StickerKeyProvider>()
        )
    }
}
