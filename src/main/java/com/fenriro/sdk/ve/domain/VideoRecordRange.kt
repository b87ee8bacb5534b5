package com.fenriro.sdk.ve.domain

import android.net.Uri
import android.os.ParcelUuid
import android.os.Parcelable
import com.fenriro.sdk.core.Rotation
import com.fenriro.sdk.core.media.VideoDetails
import com.fenriro.sdk.ve.player.VideoDrawParams
import java.util.UUID
import kotlinx.android.parcel.Parcelize

/**
 * Video record raw details
 *
 * @param mediaId ID of this record item.
 * @param durationMs original duration of video file
 * @param speed video playback speed
 * @param sourceUri video source URI
 * @param mimeType optional property which represents MIME-type of media content (default = video/mp4)
 * @param playFromMs optional property which represents start position of the video for playback (default = 0L)
 * @param playToMs optional property which represents end position of the video for playback (default = video duration)
 * @param rotation optional rotation of video
 */
@Parcelize
data class VideoRecordRange(

    override val mediaId: ParcelUuid = ParcelUuid(UUID.randomUUID()),
    override val durationMs: Long,
    override val speed: Float,
    override val sourceUri: Uri,
    override val mimeType: String = "video/mp4",
    override var playFromMs: Long = 0L,
    override var playToMs: Long = durationMs,
    override var rotation: Rotation = Rotation.ROTATION_0,
    override val drawParams: VideoDrawParams = VideoDrawParams.DEFAULT

) : Parcelable, VideoDetails, ThumbDataProvider, MediaDataProvider {

    /**
     * Name-based UUID of the source URI, so every range cut from one file shares a thumbnail ID
     * while mediaId stays unique. It is outside the constructor, so equals ignores it.
     */
    private val thumbId: ParcelUuid =
        ParcelUuid(UUID.nameUUIDFromBytes(sourceUri.toString().toByteArray()))

    fun rotate() {
        rotation = rotation.rotate()
    }

    /**
     * Trimmed length, not scaled by speed: 1000 to 4000 gives 3000. Nothing checks that playFromMs
     * precedes playToMs.
     */
    override fun providePlaybackDurationMs(): Long {
        return playToMs - playFromMs
    }

    override fun provideThumbId(): ParcelUuid {
        return thumbId
    }
}
