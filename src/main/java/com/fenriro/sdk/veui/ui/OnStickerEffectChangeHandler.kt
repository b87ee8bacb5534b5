/*
 * Notified when a sticker effect is added, with its creation parameters.
 */
package com.fenriro.sdk.veui.ui

import com.fenriro.sdk.veui.domain.StickerEffectCreationParams

interface OnStickerEffectChangeHandler {
    fun onStickerEffectAdded(params: StickerEffectCreationParams)
}
