/*
 * Describes a recorded clip as VideoDetails with default MP4 type and no rotation.
 */
package com.fenriro.sdk.cameraui.ui

import android.net.Uri
import com.fenriro.sdk.core.Rotation
import com.fenriro.sdk.core.media.VideoDetails

/**
 * playToMs defaults to durationMs, so a 5000 ms clip plays from 0 to 5000 ms until the range is
 * changed.
 */
data class CameraVideoDetails(
    override val durationMs: Long,
    override val speed: Float,
    override val sourceUri: Uri = Uri.EMPTY,
    override val mimeType: String = "video/mp4",
    override var playFromMs: Long = 0L,
    override var playToMs: Long = durationMs,
    override var rotation: Rotation = Rotation.ROTATION_0
) : VideoDetails
