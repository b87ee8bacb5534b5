/*
 * Implements SessionSerializer by delegating to SessionJsonSerializer with the session params file
 * from EditorSessionHelper, and keys recordings by the URI's last path segment.
 */
package com.fenriro.sdk.veui.data

import android.net.Uri
import com.fenriro.sdk.core.data.SessionSerializer
import com.fenriro.sdk.core.domain.SerializableCameraRecording
import com.fenriro.sdk.core.domain.SerializableCameraTrackParams
import com.fenriro.sdk.ve.data.EditorSessionHelper

/**
 * Every operation reads or writes the file at editorSessionHelper.getSessionParamsFile().
 */
internal class CameraSessionSerializer(
    private val editorSessionHelper: EditorSessionHelper,
) : SessionSerializer {
    override fun deserializeCameraEffects(): List<String> =
        SessionJsonSerializer.deserializeCameraEffects(editorSessionHelper.getSessionParamsFile())

    override fun deserializeCameraTrack(): SerializableCameraTrackParams? =
        SessionJsonSerializer.deserializeCameraTrack(editorSessionHelper.getSessionParamsFile())

    override fun removeRecording(uri: Uri) {
        // A URI with no last path segment is skipped silently, so nothing is removed.
        uri.lastPathSegment?.also { name ->
            SessionJsonSerializer.removeCameraRecording(editorSessionHelper.getSessionParamsFile(), name)
        }
    }

    override fun saveRecording(uri: Uri, effects: List<String>) {
        // The recording is stored under its file name together with its effect list; a URI without
        // a last segment saves nothing.
        uri.lastPathSegment?.also { name ->
            SessionJsonSerializer.serialize(
                editorSessionHelper.getSessionParamsFile(),
                SerializableCameraRecording(name, effects)
            )
        }
    }

    override fun serializeCameraTrack(value: SerializableCameraTrackParams?) {
        // Null is passed through unchanged, leaving its handling to SessionJsonSerializer.
        SessionJsonSerializer.serialize(editorSessionHelper.getSessionParamsFile(), value)
    }
}
