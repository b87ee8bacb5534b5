package com.fenriro.sdk.core.domain

/**
 * How the editor treats drafts when the user leaves it.
 */
enum class DraftConfig {
    ENABLED_ASK_TO_SAVE,
    ENABLED_ASK_IF_SAVE_NOT_EXPORT,
    ENABLED_SAVE_BY_DEFAULT,
    DISABLED
}
