/*
 * Picks the sticker key once, at construction. A non-empty key from EditorConfig wins; otherwise a
 * trial license supplies its own key, and any other case falls back to UNSPECIFIED_KEY.
 */
package com.fenriro.sdk.veui.data.stickers

import com.fenriro.sdk.token.storage.license.EditorLicense
import com.fenriro.sdk.veui.data.EditorConfig

class StickerKeyProvider(
    private val editorConfig: EditorConfig,
    private val editorLicense: EditorLicense
) {
    /**
     * Retrieves providers api key.
     */
    val stickerKey: String = when {
        editorConfig.stickersApiKey.isNotEmpty() -> editorConfig.stickersApiKey
        editorLicense.clientType == EditorLicense.ClientType.TRIAL -> editorLicense.giphyApiKey
        else -> UNSPECIFIED_KEY
    }

    companion object {
        private const val UNSPECIFIED_KEY = ""
    }

}
