/*
 * Playback states, each with an optional theme attribute for its icon; the timeline-tracking state
 * has none.
 */
package com.fenriro.sdk.veui.ui

import androidx.annotation.AttrRes
import com.fenriro.sdk.veui.R

internal enum class PlayState(
    @AttrRes
    val iconAttrResId: Int? = null
) {
    PAUSED(R.attr.trimmer_icon_play),
    PLAYING(R.attr.trimmer_icon_pause),
    PLAYING_ALONG_WITH_EFFECT(R.attr.trimmer_icon_pause_with_effect),
    USER_TRACKING_TIMELINE()
}
