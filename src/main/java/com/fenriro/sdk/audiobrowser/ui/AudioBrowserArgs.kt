/*
 * Parcelable arguments for the audio browser, passed in a bundle under BUNDLE_KEY; only
 * minTrackDurationMs has no default, so every construction must supply it.
 */
package com.fenriro.sdk.audiobrowser.ui

import android.os.Parcelable

import com.fenriro.sdk.core.data.TrackData
import com.fenriro.sdk.core.data.TrackType

import kotlinx.android.parcel.Parcelize

@Parcelize
data class AudioBrowserArgs(
    val observeActiveAudioTrack: Boolean = false,
    val lastTrack: TrackData? = null,
    val trackType: TrackType = TrackType.ALL,
    val minTrackDurationMs: Long
) : Parcelable {

    companion object {
        const val BUNDLE_KEY = "EXTRA_AUDIO_BROWSER_ARGS"
    }
}
