/*
 * Blocks construction of every equalizer effect subclass unless the license manager allows the
 * effect id found from its runtime class; otherwise require throws IllegalArgumentException.
 */
package com.fenriro.sdk.effects.ve.equalizer

import com.fenriro.sdk.core.effects.IEqualizerEffect
import com.fenriro.sdk.effects.ve.VideoEditorEffectsHelper
import com.fenriro.sdk.token.storage.license.EditorLicenseManager

abstract class BaseEqualizerEffect : IEqualizerEffect {

    init {
        require(EditorLicenseManager.checkPostProcessingEffect(VideoEditorEffectsHelper.getIdByEffectClass(javaClass))) {
            "Not available"
        }
    }

}
