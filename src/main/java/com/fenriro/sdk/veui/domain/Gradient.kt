/*
 * Lists the two-colour gradients offered for on-video interactions, each given as start and end
 * colour resources.
 */
package com.fenriro.sdk.veui.domain

import androidx.annotation.ColorRes

import com.fenriro.sdk.veui.R

enum class Gradient(@ColorRes val startColorRes: Int, @ColorRes val endColorRes: Int) {
    ORANGE(R.color.interaction_on_video_orange_dark, R.color.interaction_on_video_orange_light),
    BLACK(R.color.interaction_on_video_black_dark, R.color.interaction_on_video_black_light),
    /**
     * This entry and the next two start with the light shade, unlike ORANGE and BLACK; WHITE uses
     * one colour at both ends, giving a flat fill.
     */
    BLUE(R.color.interaction_on_video_blue_light, R.color.interaction_on_video_blue_dark),
    PURPLE(R.color.interaction_on_video_purple_light, R.color.interaction_on_video_purple_dark),
    PINK(R.color.interaction_on_video_pink_light, R.color.interaction_on_video_pink_dark),
    WHITE(R.color.white, R.color.white)
}
