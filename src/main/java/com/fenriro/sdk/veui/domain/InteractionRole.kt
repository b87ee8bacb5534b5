package com.fenriro.sdk.veui.domain

/**
 * Who an interaction view is shown to: the author edits it, the watcher answers it.
 */
enum class InteractionRole {
    AUTHOR,
    WATCHER
}
