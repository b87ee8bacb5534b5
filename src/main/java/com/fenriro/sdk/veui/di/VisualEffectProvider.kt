/*
 * Exposes one licensed visual effect to the editor UI and creates drawable instances on demand.
 * Name, icon and colour resource ids come once from the effect's resourceIdentifier with bundled
 * fallbacks, while provide() fills the constructor's arguments by type through reflection.
 */
package com.fenriro.sdk.veui.di

import android.content.Context
import android.content.res.AssetManager
import android.net.Uri
import com.fenriro.sdk.core.effects.IEffectDrawable
import com.fenriro.sdk.effects.ve.VideoEditorEffectsHelper
import com.fenriro.sdk.effects.ve.visual.BaseVisualEffectDrawable
import com.fenriro.sdk.ve.effects.EditorEffectProvider
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.ext.getResourceByName

/**
 * Provider that creates a new instance [IEffectDrawable]
 * for the given [VideoEditorEffectsHelper.VideoEditorEffect]
 * and provides data for displaying the effect in the UI.
 */
class VisualEffectProvider(
    private val context: Context,
    private val effect: VideoEditorEffectsHelper.VideoEditorEffect<out BaseVisualEffectDrawable>
) : EditorEffectProvider<IEffectDrawable> {

    /**
     * For identifier x the string visual_effect_x is used, else the generic empty name; the icon
     * and colour lookups follow the same pattern.
     */
    override val nameRes =
        context.getResourceByName("visual_effect_${effect.resourceIdentifier}", "string")
            ?: R.string.editor_effect_empty_name

    override val iconRes =
        context.getResourceByName("ic_visual_effect_${effect.resourceIdentifier}", "drawable")
            ?: R.drawable.ic_effect

    override val colorRes =
        context.getResourceByName("visual_effect_color_${effect.resourceIdentifier}", "color")
            ?: R.color.design_default_color_primary

    override val previewUri: Uri = Uri.EMPTY

    override fun provide(): IEffectDrawable {
        val constructor = effect.clazz.constructors.first()
        // Only constructors taking AssetManager parameters are supported
        val constructorArgs = constructor.parameterTypes.map { type ->
            if (type == AssetManager::class.java) {
                context.assets
            } else {
                // The exception is thrown while the arguments are mapped, so the constructor is
                // never called and no instance is created.
                throw IllegalArgumentException("Not supported constructor!")
            }
        }.toTypedArray()
        return constructor.newInstance(*constructorArgs) as IEffectDrawable
    }
}
