/*
 * Callbacks from the text editor: a new text effect arrives as a bitmap snapshot with its
 * appearance, existing text effects are changed or removed, and a separate call marks the editor
 * done.
 */
package com.fenriro.sdk.veui.ui

import android.graphics.Bitmap
import com.fenriro.sdk.veui.domain.effects.ObjectEffect
import com.fenriro.sdk.veui.domain.textonvideo.TextOnVideoAppearanceParams

interface OnTextEffectChangeHandler {
    fun onTextEditorEffectAdded(
        snapshot: Bitmap,
        resultAppearance: TextOnVideoAppearanceParams
    )

    fun onTextEditorEffectChanged(effect: ObjectEffect.TextEffect)

    fun onTextEditorEffectRemoved(effect: ObjectEffect.TextEffect)

    fun onTextEditorDone()
}
