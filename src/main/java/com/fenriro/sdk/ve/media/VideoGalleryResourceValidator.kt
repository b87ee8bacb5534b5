/*
 * Decides whether a gallery video can be used, and returns one of three results: valid,
 * unsupported or broken. It first checks the MIME type reported by the metadata retriever. It then
 * opens the file with a MediaExtractor, takes the first video track, and asks ExoPlayer's
 * MediaCodecUtil for a decoder that supports the track's frame size. Results are cached per MIME
 * type and frame size in a map that lives as long as the validator. Later files with the same
 * codec and dimensions therefore skip the decoder query.
 */
package com.fenriro.sdk.ve.media

import android.content.Context
import android.media.MediaExtractor
import android.media.MediaFormat
import android.net.Uri
import android.util.Log
import android.util.Size
import com.fenriro.sdk.core.SupportedMediaResourceType
import com.fenriro.sdk.core.data.MediaDataGalleryValidator
import com.fenriro.sdk.core.data.MediaValidationResultType
import com.fenriro.sdk.core.ext.getMimeTypeByMetadataRetriever
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import java.io.IOException

class VideoGalleryResourceValidator(private val context: Context) :
    MediaDataGalleryValidator {

    /**
     * A data class, so equality and hashing cover both fields and it can serve as the cache key;
     * two 1920x1080 "video/avc" files map to the same entry.
     */
    private data class VideoInfo(val mimeType: String, val size: Size)

    /**
     * Stores both valid and unsupported outcomes; the shown code never removes entries.
     */
    private val validationResults: MutableMap<VideoInfo, MediaValidationResultType> =
        mutableMapOf()

    /**
     * Scans tracks in index order and selects the first whose MIME type starts with "video/". Any
     * later video tracks are ignored. Returns null when no such track exists, for example in an
     * audio-only file.
     */
    private fun getVideoInfo(extractor: MediaExtractor): VideoInfo? {
        val tracksCount = extractor.trackCount
        for (i in 0 until tracksCount) {
            val mediaFormat = extractor.getTrackFormat(i)
            val mimeType = mediaFormat.getString(MediaFormat.KEY_MIME)
            if (mimeType != null && mimeType.startsWith("video/")) {
                extractor.selectTrack(i)
                val width = mediaFormat.getInteger(MediaFormat.KEY_WIDTH)
                val height = mediaFormat.getInteger(MediaFormat.KEY_HEIGHT)
                return VideoInfo(mimeType, Size(width, height))
            }
        }
        return null
    }

    override fun getValidationResult(uri: Uri): MediaValidationResultType {
        // Returned when the IllegalArgumentException, RuntimeException or IOException branch catches an error,
        // so such files count as broken.
        var result = MediaValidationResultType.BROKEN_FILE
        // Created before the try so that the finally block can release it on every path, including
        // the early returns inside the try.
        val videoExtractor = MediaExtractor()
        try {
            // A null MIME type counts as an unsupported format rather than a broken file.
            val mimeType = uri.getMimeTypeByMetadataRetriever(context)
                ?: return MediaValidationResultType.UNSUPPORTED_FORMAT
            if (SupportedMediaResourceType.findTypeByMimeType(mimeType) != SupportedMediaResourceType.VIDEO) {
                return MediaValidationResultType.UNSUPPORTED_FORMAT
            }
            videoExtractor.setDataSource(context, uri, null)
            val videoInfo = getVideoInfo(videoExtractor)
                ?: return MediaValidationResultType.UNSUPPORTED_FORMAT
            var videoResult = validationResults[videoInfo]
            if (videoResult == null) {
                videoResult = with(videoInfo) {
                    // Asks for a non-secure, non-tunneling decoder; a null result means no decoder
                    // handles this MIME type at all.
                    val videoDecoder = MediaCodecUtil.getDecoderInfo(this.mimeType, false, false)
                    when {
                        videoDecoder == null -> MediaValidationResultType.UNSUPPORTED_FORMAT
                        // A frame rate of -1.0 is not positive, so ExoPlayer checks only the width
                        // and height here.
                        videoDecoder.isVideoSizeAndRateSupportedV21(
                            size.width,
                            size.height,
                            -1.0
                        ) -> MediaValidationResultType.VALID_FILE
                        else -> MediaValidationResultType.UNSUPPORTED_FORMAT
                    }
                }
                // Only reached on a cache miss, so each MIME type and size pair is queried against
                // the codec list once per validator.
                validationResults[videoInfo] = videoResult
            }
            return videoResult
        } catch (e: IllegalArgumentException) {
            Log.w("VideoGalleryValidator", e)
        } catch (e: RuntimeException) {
            Log.w("VideoGalleryValidator", e)
        } catch (e: IOException) {
            Log.w("VideoGalleryValidator", e)
        } catch (e: MediaCodecUtil.DecoderQueryException) {
            Log.w("VideoGalleryValidator", e)
            // A failed decoder query is treated as unsupported, unlike the other caught
            // exceptions, which leave the result as broken.
            result = MediaValidationResultType.UNSUPPORTED_FORMAT
        } finally {
            videoExtractor.release()
        }
        return result
    }
}
