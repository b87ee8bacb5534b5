/*
 * Starts an effect download through the AR effect handler, keyed by title and tied to
 * viewModelScope.
 */
package com.fenriro.sdk.veui.ui.editor

import androidx.lifecycle.viewModelScope
import com.fenriro.sdk.core.effects.Effect

internal suspend fun EditorViewModel.downloadEffectBody(effect: Effect) {
    arEffectHandler.downloadEffect(effect.title, viewModelScope)
}
