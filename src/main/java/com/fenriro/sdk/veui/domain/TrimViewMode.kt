/*
 * A source-retained annotation that holds five integer constants, 0 to 4, naming trim view modes.
 */
package com.fenriro.sdk.veui.domain

@Retention(AnnotationRetention.SOURCE)
annotation class TrimViewMode {
    companion object {
        const val DEFAULT = 0
        const val LEFT_POINTER = 1
        const val RIGHT_POINTER = 2
        const val PLAYER_POINTER = 3
        const val SCROLL = 4
    }
}
