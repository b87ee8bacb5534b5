/*
 * Exposes one current audio track to read or set, plus LiveData that observers can watch.
 */
package com.fenriro.sdk.core.data

import androidx.lifecycle.LiveData

interface AudioTrackHolder {
    var audioTrack: TrackData?

    val audioTrackData: LiveData<TrackData?>
}
