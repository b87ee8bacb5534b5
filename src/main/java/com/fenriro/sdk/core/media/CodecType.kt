package com.fenriro.sdk.core.media

import android.media.MediaCodecInfo.CodecProfileLevel
import android.media.MediaFormat

/**
 * Video codec choices in order of preference; profile and level are set on the format only when
 * known (null leaves the encoder's default).
 */
enum class CodecType(
    val mimeType: String,
    val profile: Int?,
    val level: Int?
) {
    H265_MAIN(MediaFormat.MIMETYPE_VIDEO_HEVC, CodecProfileLevel.HEVCProfileMain, null),
    H264_HIGH(MediaFormat.MIMETYPE_VIDEO_AVC, CodecProfileLevel.AVCProfileHigh, CodecProfileLevel.AVCLevel41),
    H264_MAIN(MediaFormat.MIMETYPE_VIDEO_AVC, CodecProfileLevel.AVCProfileMain, CodecProfileLevel.AVCLevel41),
    H264_BASELINE(MediaFormat.MIMETYPE_VIDEO_AVC, CodecProfileLevel.AVCProfileBaseline, CodecProfileLevel.AVCLevel41),
    H264_BASELINE_FALLBACK(MediaFormat.MIMETYPE_VIDEO_AVC, null, null)
}
