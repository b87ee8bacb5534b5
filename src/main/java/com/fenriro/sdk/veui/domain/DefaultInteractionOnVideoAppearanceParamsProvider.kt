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
                    bgType = Background.Solid(R.color.white),
                    hintTextColor = R.color.interaction_on_video_hint_for_white,
                    textColor = R.color.black,
                    answerBgColor = R.color.interaction_on_video_answer_bg_for_white,
                )
                else -> InteractionOnVideoAppearanceParams(
                    bgType = Background.Gradient(
                        gradient.startColorRes,
                        gradient.endColorRes
                    ),
                    hintTextColor = R.color.interaction_on_video_hint_for_any,
                    textColor = R.color.white,
                    answerBgColor = R.color.interaction_on_video_answer_bg_for_any,
                )
            }
        }
}
