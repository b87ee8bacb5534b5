/*
 * Models one row of the sticker list: either the single InProgress placeholder or a loaded
 * Sticker, with equality by kind and, for Success, by sticker.
 */
package com.fenriro.sdk.veui.ui.sticker

import com.fenriro.sdk.veui.domain.Sticker

internal sealed class StickerStatus {

    object InProgress : StickerStatus()

    data class Success(val sticker: Sticker) : StickerStatus()

    override fun equals(other: Any?): Boolean {
        return when(this) {
            is InProgress -> other is InProgress
            is Success -> (other as? Success)?.let {
                sticker == it.sticker
            } ?: false
        }
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }
}
