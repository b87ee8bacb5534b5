package com.fenriro.sdk.veui.data

import androidx.fragment.app.Fragment
import com.fenriro.sdk.ve.domain.VideoRangeList
import com.fenriro.sdk.veui.domain.effects.ObjectEffect
import java.lang.ref.WeakReference
import kotlin.reflect.KClass

/**
 * Interface which provides possibility to control some features of the object effect editor.
 */
interface ObjectEffectEditorFeatureProvider {

    /**
     * Whether playback should be paused while an object effect is being edited.
     */
    val requirePauseOnObjectEffectEditing: Boolean

    /**
     * Handles an action for an object effect of the given [com.fenriro.sdk.veui.domain.effects.ObjectEffect] type.
     *
     * @param from source fragment that invoked this action.
     * @param effectType applied [com.fenriro.sdk.veui.domain.effects.ObjectEffect] [KClass] type.
     * @param effect [com.fenriro.sdk.veui.domain.effects.ObjectEffect] instance. Can be null.
     * @param videoRanges video ranges that should be handled by custom action.
     */
    fun handleAction(
        from: WeakReference<Fragment>,
        effectType: KClass<out ObjectEffect>,
        effect: ObjectEffect?,
        videoRanges: VideoRangeList
    )
}
