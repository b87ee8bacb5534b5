package com.fenriro.sdk.veui.ui.widget.timeline

/**
 * MULTI shows the effects timeline, SINGLE the single-track timeline.
 */
enum class TimelineMode {
    SINGLE,
    MULTI
}
