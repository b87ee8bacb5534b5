/*
 * Exposes one licensed time effect to the editor UI and creates new drawable instances on demand.
 * Name, icon and colour resource ids are resolved once, at construction, from names built on the
 * effect's resourceIdentifier, each falling back to a bundled default; provide() builds the effect
 * through reflection.
 */
package com.fenriro.sdk.veui.di

import android.content.Context
import android.net.Uri
import com.fenriro.sdk.core.effects.IEffectDrawable
import com.fenriro.sdk.effects.ve.VideoEditorEffectsHelper
import com.fenriro.sdk.effects.ve.time.speed.BaseSpeedEffectDrawable
import com.fenriro.sdk.ve.effects.EditorEffectProvider
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.ext.getResourceByName

/**
 * Provider that creates a new instance [IEffectDrawable]
 * for the given [VideoEditorEffectsHelper.VideoEditorEffect]
 * and provides data for displaying the effect in the UI.
 */
class TimeEffectProvider(
    private val context: Context,
    private val effect: VideoEditorEffectsHelper.VideoEditorEffect<out BaseSpeedEffectDrawable>
) : EditorEffectProvider<IEffectDrawable> {

    override val nameRes =
        context.getResourceByName("time_effect_${effect.resourceIdentifier}", "string")
            ?: R.string.editor_effect_empty_name

    override val iconRes =
        context.getResourceByName("ic_time_effect_${effect.resourceIdentifier}", "drawable")
            ?: R.drawable.ic_effect

    /**
     * For identifier x the colour is time_effect_color_x; without it design_default_color_primary
     * is used.
     */
    override val colorRes =
        context.getResourceByName("time_effect_color_${effect.resourceIdentifier}", "color")
            ?: R.color.design_default_color_primary

    override val previewUri: Uri = Uri.EMPTY

    override fun provide(): IEffectDrawable {
        // The first reflected public constructor is called with no arguments, so no AssetManager
        // is passed, unlike for visual effects.
        val constructor = effect.clazz.constructors.first()
        return constructor.newInstance() as IEffectDrawable
    }
}
