/*
 * Builds the ordered list of timeline editor actions for an object effect, choosing entries from
 * the effect's class, the two configs and whether a sticker key is set.
 */
package com.fenriro.android.sdk.ve.timeline.`object`.data

import com.fenriro.sdk.veui.data.EditorConfig
import com.fenriro.sdk.veui.data.stickers.StickerKeyProvider
import com.fenriro.sdk.veui.domain.effects.ObjectEffect

class DefaultObjectEditorActionProvider(
    private val editorConfig: EditorConfig,
    private val objectEditorConfig: ObjectEditorConfig,
    private val stickerKeyProvider: StickerKeyProvider,
) : ObjectEditorActionProvider {

    /**
     * With showObjectEffectsTogether off, a TextEffect with text on video supported gives AddText,
     * Edit, Delete, and a StickerEffect with a non-empty sticker key gives AddSticker, Delete.
     */
    override fun provide(effectType: Class<out ObjectEffect>): List<ObjectEffectTimelineEditorAction> {
        val items = mutableListOf<ObjectEffectTimelineEditorAction>()

        // showObjectEffectsTogether allows to add text and sticker + edit effects at the same time
        if ((effectType == ObjectEffect.TextEffect::class.java || objectEditorConfig.showObjectEffectsTogether) &&
            editorConfig.supportsTextOnVideo
        ) {
            items += ObjectEffectTimelineEditorAction.AddText()
        }

        if ((effectType == ObjectEffect.StickerEffect::class.java || objectEditorConfig.showObjectEffectsTogether) &&
            !stickerKeyProvider.stickerKey.isEmpty()
        ) {
            items += ObjectEffectTimelineEditorAction.AddSticker()
        }

        if (effectType == ObjectEffect.TextEffect::class.java || objectEditorConfig.showObjectEffectsTogether) {
            items += ObjectEffectTimelineEditorAction.Edit()
        }

        // Added without condition, so the returned list is never empty.
        items += ObjectEffectTimelineEditorAction.Delete()

        return items
    }
}
