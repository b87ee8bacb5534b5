package com.fenriro.sdk.veui.ui

import com.fenriro.sdk.veui.domain.textonvideo.TextOnVideoTypeface

interface TextOnVideoTypefaceProvider {
    /**
     * List of available typefaces for the text on video editor.
     */
    val textOnVideoTypefaceResources: List<TextOnVideoTypeface>
}
