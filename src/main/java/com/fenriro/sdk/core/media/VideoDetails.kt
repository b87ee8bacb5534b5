/*
 * Describes a video source with a millisecond playback window, rotation and speed, where the
 * window and rotation can be changed.
 */
package com.fenriro.sdk.core.media

import android.net.Uri
import com.fenriro.sdk.core.Rotation

interface VideoDetails {
    val sourceUri: Uri
    val mimeType: String
    var playFromMs: Long
    var playToMs: Long
    val durationMs: Long
    var rotation: Rotation
    val speed: Float
}
