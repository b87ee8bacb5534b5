/*
 * Converts a player exception into the SDK's PlaybackError, keeping errorCodeName and picking the
 * subtype from the ExoPlaybackException type; for source, renderer and unexpected types the
 * message comes from the wrapped cause, otherwise from the exception itself.
 */
package com.fenriro.sdk.ve.ext

import com.fenriro.sdk.ve.player.PlaybackError
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackException

fun PlaybackException.mapToVeError(): PlaybackError = when (this) {
    is ExoPlaybackException -> when (type) {
        ExoPlaybackException.TYPE_SOURCE ->
            PlaybackError.Source(errorCodeName, sourceException.message)
        ExoPlaybackException.TYPE_RENDERER ->
            PlaybackError.Renderer(errorCodeName, rendererException.message)
        ExoPlaybackException.TYPE_UNEXPECTED ->
            PlaybackError.Unexpected(errorCodeName, unexpectedException.message)
        ExoPlaybackException.TYPE_REMOTE ->
            PlaybackError.Remote(errorCodeName, message)
        else -> PlaybackError.Other(errorCodeName, message)
    }
    else -> PlaybackError.Other(errorCodeName, message)
}
