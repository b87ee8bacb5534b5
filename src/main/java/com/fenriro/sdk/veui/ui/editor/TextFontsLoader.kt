/*
 * Returns the text-on-video typefaces held by the model's typeface provider; reading that property
 * does not suspend.
 */
package com.fenriro.sdk.veui.ui.editor

import com.fenriro.sdk.veui.domain.textonvideo.TextOnVideoTypeface

internal class TextFontsLoader(private val model: EditorViewModel) {

    suspend operator fun invoke(): List<TextOnVideoTypeface> =
        model.typefaceProvider.textOnVideoTypefaceResources
}
