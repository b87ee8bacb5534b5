/*
 * Loads text fonts on the IO dispatcher, then publishes them to textFontsData back on the caller's
 * context.
 */
package com.fenriro.sdk.veui.ui.editor

import com.fenriro.sdk.core.CoroutineDispatcherProvider
import kotlinx.coroutines.withContext

internal suspend fun EditorViewModel.loadTextFontsBody() {
    val textFonts = withContext(CoroutineDispatcherProvider.IO) { TextFontsLoader(this@loadTextFontsBody)() }
    textFontsData.value = textFonts
}
