/*
 * Default editor features: never asks for a pause, and sends each non-sticker action to the host
 * activity if that activity implements OnObjectEffectEditorActionHandler.
 */
package com.fenriro.sdk.veui.data

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.fenriro.sdk.ve.domain.VideoRangeList
import com.fenriro.sdk.veui.domain.effects.ObjectEffect
import com.fenriro.sdk.veui.ui.OnObjectEffectEditorActionHandler
import java.lang.ref.WeakReference
import kotlin.reflect.KClass

class ObjectEffectEditorDefaultFeature : ObjectEffectEditorFeatureProvider {

    override val requirePauseOnObjectEffectEditing: Boolean
        get() = false

    override fun handleAction(
        from: WeakReference<Fragment>,
        effectType: KClass<out ObjectEffect>,
        effect: ObjectEffect?,
        videoRanges: VideoRangeList
    ) {
        // A null effect passes on, and only an existing sticker ends the call here.
        if (effect != null
            &&  effect is ObjectEffect.StickerEffect) {
            return
        }

        (from.get()?.requireActivity() as? OnObjectEffectEditorActionHandler)
            ?.handleAddObjectEffect(effectType, effect)
    }
}
