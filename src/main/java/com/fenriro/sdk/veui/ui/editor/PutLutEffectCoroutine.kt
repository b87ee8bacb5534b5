/*
 * Loads a LUT drawable on the default dispatcher, then puts it into the player manager under 0,
 * back in the caller's context.
 */
package com.fenriro.sdk.veui.ui.editor

import com.fenriro.sdk.arcloud.data.source.model.ArEffect
import com.fenriro.sdk.core.CoroutineDispatcherProvider
import kotlinx.coroutines.withContext

internal class PutLutEffectCoroutine(
    private val model: EditorViewModel,
    private val effect: ArEffect
) {
    suspend operator fun invoke() {
        val effectDrawable = withContext(CoroutineDispatcherProvider.default) {
            EffectDrawableLoader(effect, model).invoke()
        }
        model.playerManager.putEffectDrawable(0, effectDrawable)
    }
}
