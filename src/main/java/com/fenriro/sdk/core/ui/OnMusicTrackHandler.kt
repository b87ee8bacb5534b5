package com.fenriro.sdk.core.ui

import com.fenriro.sdk.core.data.TrackData

/**
 * Receives the track picked in the audio browser; null when the track was removed.
 */
interface OnMusicTrackHandler {
    fun handleMusicTrack(trackData: TrackData?)
}
