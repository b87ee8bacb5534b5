/*
 * Exposes one licensed equalizer effect to the editor UI and creates new instances of it on
 * demand. Name and icon resources are looked up by name from the effect's resourceIdentifier once,
 * when the provider is built, with bundled fallbacks; provide() instantiates the effect class
 * through reflection.
 */
package com.fenriro.sdk.veui.di

import android.content.Context
import android.net.Uri
import com.fenriro.sdk.core.effects.IEqualizerEffect
import com.fenriro.sdk.effects.ve.VideoEditorEffectsHelper
import com.fenriro.sdk.effects.ve.equalizer.BaseEqualizerEffect
import com.fenriro.sdk.ve.effects.EditorEffectProvider
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.ext.getResourceByName

/**
 * Provider that creates a new instance [IEqualizerEffect]
 * for the given [VideoEditorEffectsHelper.VideoEditorEffect]
 * and provides data for displaying the effect in the UI.
 */
class EqualizerEffectProvider(
    private val context: Context,
    private val effect: VideoEditorEffectsHelper.VideoEditorEffect<out BaseEqualizerEffect>
) : EditorEffectProvider<IEqualizerEffect> {

    /**
     * For identifier x this looks for the string equalizer_effect_x; a null lookup falls back to
     * the generic empty name.
     */
    override val nameRes =
        context.getResourceByName("equalizer_effect_${effect.resourceIdentifier}", "string")
            ?: R.string.editor_effect_empty_name

    override val iconRes =
        context.getResourceByName("ic_equalizer_effect_${effect.resourceIdentifier}", "drawable")
            ?: R.drawable.ic_effect

    override val colorRes = R.color.transparent

    override val previewUri: Uri = Uri.EMPTY

    override fun provide(): IEqualizerEffect {
        // Takes the first public constructor that reflection returns and calls it with no
        // arguments, so each call yields a new effect.
        val constructor = effect.clazz.constructors.first()
        return constructor.newInstance() as IEqualizerEffect
    }
}
