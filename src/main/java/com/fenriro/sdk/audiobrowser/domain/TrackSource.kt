/*
 * Tells whether an audio track is local or remote.
 */
package com.fenriro.sdk.audiobrowser.domain

enum class TrackSource {
    LOCAL,
    REMOTE
}
