/*
 * Sorts a playback failure into one of five variants, each with a code name and an optional
 * message, so a listener can match on the kind with an exhaustive when.
 */
package com.fenriro.sdk.ve.player

sealed class PlaybackError {
    abstract val codeName: String
    abstract val msg: String?

    data class Source(override val codeName: String, override val msg: String?) : PlaybackError()

    data class Remote(override val codeName: String, override val msg: String?) : PlaybackError()

    data class Renderer(override val codeName: String, override val msg: String?) : PlaybackError()
    data class Unexpected(override val codeName: String, override val msg: String?) : PlaybackError()
    data class Other(override val codeName: String, override val msg: String?) : PlaybackError()
}
