/*
 * Builds a StickerKeyProvider from the scope's EditorConfig and the current license.
 */
package com.fenriro.sdk.veui.di

import com.fenriro.sdk.token.storage.license.EditorLicenseManager
import com.fenriro.sdk.veui.data.EditorConfig
import com.fenriro.sdk.veui.data.stickers.StickerKeyProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object StickerKeyProviderDefinition : (Scope, DefinitionParameters) -> StickerKeyProvider {

    override fun invoke(
        scope: Scope,
        params: DefinitionParameters,
    ): StickerKeyProvider {
        // getLicense() is a static call outside Koin, evaluated on every invocation, so each
        // provider gets the license the manager holds then.
        return StickerKeyProvider(scope.get<EditorConfig>(), EditorLicenseManager.getLicense())
    }
}
