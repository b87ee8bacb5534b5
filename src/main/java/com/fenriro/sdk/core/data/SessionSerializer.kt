/*
 * Declares persistence of camera track parameters, recordings with their effect names, and the
 * saved camera effect list.
 */
package com.fenriro.sdk.core.data

import android.net.Uri
import com.fenriro.sdk.core.domain.SerializableCameraTrackParams

interface SessionSerializer {
    fun serializeCameraTrack(value: SerializableCameraTrackParams?)

    fun deserializeCameraTrack(): SerializableCameraTrackParams?

    fun saveRecording(uri: Uri, effects: List<String>)

    fun removeRecording(uri: Uri)

    fun deserializeCameraEffects(): List<String>
}
