package com.fenriro.sdk.veui.domain

import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.ui.InteractionOnVideoAppearanceParamsProvider
import com.fenriro.sdk.veui.ui.interaction.Background
import com.fenriro.sdk.veui.ui.interaction.InteractionOnVideoAppearanceParams

class DefaultInteractionOnVideoAppearanceParamsProvider :
    InteractionOnVideoAppearanceParamsProvider {
    /**
     * This yields one params entry per Gradient constant, in declaration order.
     */
    override fun provideAppearanceParams(): List<InteractionOnVideoAppearanceParams> = Gradient.values()
        .map { gradient ->
            when (gradient) {
                // WHITE uses a solid background and black title, and its gradient colors are not
                // read.
                Gradient.WHITE -> InteractionOnVideoAppearanceParams(
                    background = Background.Solid(R.color.white),
                    progressBarFillColor = R.color.interaction_on_video_hint_for_white,
                    titleTextColor = R.color.black,
                    answerBackgroundColor = R.color.interaction_on_video_answer_bg_for_white,
                )
                else -> InteractionOnVideoAppearanceParams(
                    background = Background.Gradient(
                        gradient.startColorRes,
                        gradient.endColorRes
                    ),
                    progressBarFillColor = R.color.interaction_on_video_hint_for_any,
                    titleTextColor = R.color.white,
                    answerBackgroundColor = R.color.interaction_on_video_answer_bg_for_any,
                )
            }
        }
}
