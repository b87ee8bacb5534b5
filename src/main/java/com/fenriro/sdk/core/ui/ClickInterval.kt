package com.fenriro.sdk.core.ui

/**
 * The least time between two clicks that [OneFirePerIntervalClickListener] lets through.
 */
enum class ClickInterval(val milliseconds: Long) {
    NONE(0L),
    SHORT(300L),
    NORMAL(600L)
}
