/*
 * Supplies the list of appearance parameter sets for interactions shown on video.
 */
package com.fenriro.sdk.veui.ui

import com.fenriro.sdk.veui.ui.interaction.InteractionOnVideoAppearanceParams

interface InteractionOnVideoAppearanceParamsProvider {
    fun provideAppearanceParams(): List<InteractionOnVideoAppearanceParams>
}
