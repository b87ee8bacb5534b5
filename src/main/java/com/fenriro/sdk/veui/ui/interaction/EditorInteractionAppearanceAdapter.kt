/*
 * Colors each color-picker cell from an appearance's background type, looking up color resource
 * IDs through the cell view's own context. A solid background becomes one resolved color, and a
 * gradient becomes a two-entry array of resolved colors.
 */
package com.fenriro.sdk.veui.ui.interaction

import androidx.core.content.ContextCompat
import com.fenriro.sdk.veui.ui.AbstractColorPickerAdapter
import com.fenriro.sdk.veui.ui.widget.CheckableColorView

/**
 * Simple adapter for interaction UI resources.
 */
class EditorInteractionAppearanceAdapter(
    appearanceParams: List<InteractionOnVideoAppearanceParams>,
    countOnPage: Int,
) : AbstractColorPickerAdapter<InteractionOnVideoAppearanceParams>(appearanceParams, countOnPage) {

    override fun setupPickerAppearance(
        view: CheckableColorView,
        params: InteractionOnVideoAppearanceParams
    ) {
        // The when covers both Background subclasses, so any new subclass needs its own branch
        // here. Each branch casts bgType again to read its resource fields.
        when (params.bgType) {
            is Background.Solid -> {
                view.color =
                    ContextCompat.getColor(
                        view.context,
                        (params.bgType as Background.Solid).colorResId
                    )
            }

            is Background.Gradient -> {
                // Index 0 holds the resolved start color and index 1 the resolved end color.
                view.colors =
                    intArrayOf(
                        ContextCompat.getColor(
                            view.context,
                            (params.bgType as Background.Gradient).startColorResId
                        ),
                        ContextCompat.getColor(
                            view.context,
                            (params.bgType as Background.Gradient).endColorResId
                        )
                    )
            }
        }
    }
}
