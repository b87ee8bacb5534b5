/*
 * Handles a request to edit a sticker or text effect. It checks the saved session file for an
 * existing effect of that kind, then opens the object effect editor through the host activity. It
 * asks the activity to add a new effect only when none was found.
 */
package com.fenriro.sdk.ve.flow.objecteditor

import androidx.fragment.app.Fragment
import com.fenriro.android.sdk.ve.timeline.`object`.ObjectEffectEditorFragment
import com.fenriro.sdk.ve.data.EditorSessionHelper
import com.fenriro.sdk.ve.domain.VideoRangeList
import com.fenriro.sdk.veui.data.ObjectEffectEditorFeatureProvider
import com.fenriro.sdk.veui.data.SessionJsonSerializer
import com.fenriro.sdk.veui.domain.SerializableObjectEffectParams
import com.fenriro.sdk.veui.domain.effects.ObjectEffect
import com.fenriro.sdk.veui.ui.OnObjectEffectEditorActionHandler
import java.lang.ref.WeakReference
import kotlin.reflect.KClass

class ObjectEffectEditorFeature(
    private val sessionHelper: EditorSessionHelper,
) : ObjectEffectEditorFeatureProvider {
    override val requirePauseOnObjectEffectEditing = true

    override fun handleAction(
        from: WeakReference<Fragment>,
        effectType: KClass<out ObjectEffect>,
        effect: ObjectEffect?,
        videoRanges: VideoRangeList
    ) {
        // Returns without action when the fragment is gone or its activity does not implement the
        // handler. requireActivity throws if the fragment is detached.
        val actionHandler =
            from.get()?.requireActivity() as? OnObjectEffectEditorActionHandler ?: return

        // Only sticker and text types are matched, so any other type always counts as absent.
        // Example: a TextEffect request against a session holding only a sticker gives false.
        val hasEffect = SessionJsonSerializer.deserializeTypedEffects(
            sessionHelper.getSessionParamsFile()
        ).any {
            when (effectType) {
                ObjectEffect.StickerEffect::class -> it is SerializableObjectEffectParams.Sticker
                ObjectEffect.TextEffect::class -> it is SerializableObjectEffectParams.Text
                else -> false
            }
        }

        actionHandler.handleOpenObjectEffectEditor(
            ObjectEffectEditorFragment.newInstance(
                videoRanges = videoRanges,
                effect = effect,
                effectType = effectType,
            ), "ObjectEffectEditorFragment"
        )

        // The add request comes after the editor fragment has been passed to the activity.
        if (!hasEffect) {
            actionHandler.handleAddObjectEffect(
                type = effectType,
                effect = effect
            )
        }
    }
}
