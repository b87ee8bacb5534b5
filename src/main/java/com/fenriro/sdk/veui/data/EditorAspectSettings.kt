/*
 * Defines the editor's aspect-ratio choices, each with an icon and a ratio read through
 * AspectSettings. Four fixed ratios are singleton objects. Free holds a ratio that the caller
 * sets. Original works out its ratio from the first video's metadata, with width and height
 * swapped for rotated footage.
 */
package com.fenriro.sdk.veui.data

import android.content.Context
import android.net.Uri
import androidx.annotation.Keep
import com.fenriro.sdk.core.AspectRatio
import com.fenriro.sdk.core.data.FileMetadataRetriever
import com.fenriro.sdk.ve.data.aspect.AspectSettings
import com.fenriro.sdk.ve.domain.VideoRecordRange
import com.fenriro.sdk.veui.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@Keep
sealed class EditorAspectSettings(
    override val iconRes: Int,
    override val textRes: Int = 0
) : AspectSettings {

    /**
     * The ratio is width divided by height, so 9:16 gives 0.5625.
     */
    object _9_16 :
        EditorAspectSettings(iconRes = R.drawable.ic_aspect_9_16) {
        override val aspectRatio: AspectRatio = AspectRatio(9.0 / 16.0)
    }

    object _4_5 :  EditorAspectSettings(iconRes = R.drawable.ic_aspect_4_5) {
        override val aspectRatio: AspectRatio = AspectRatio(4.0 / 5.0)
    }

    object _4_3 :  EditorAspectSettings(iconRes = R.drawable.ic_aspect_4_3) {
        override val aspectRatio: AspectRatio = AspectRatio(4.0 / 3.0)
    }

    object _16_9 :  EditorAspectSettings(iconRes = R.drawable.ic_aspect_16_9) {
        override val aspectRatio: AspectRatio = AspectRatio(16.0 / 9.0)
    }

    /**
     * A class rather than an object, so each instance keeps its own ratio.
     */
    @Keep
    class Free(
        initialValue: AspectRatio = AspectRatio.DEFAULT
    ) : EditorAspectSettings(iconRes = R.drawable.ic_aspects_free) {
        override var aspectRatio = initialValue
            private set

        fun setAspect(aspectValue: AspectRatio) {
            aspectRatio = aspectValue
        }
    }

    @Keep
    class Original(
        initialValue: AspectRatio = AspectRatio.DEFAULT
    ) : EditorAspectSettings(iconRes = R.drawable.ic_aspect_original), KoinComponent {
        /**
         * Resolved through Koin on first use, so Koin must be started before setVideoRanges runs.
         */
        private val appContext: Context by inject()

        override var aspectRatio = initialValue
            private set

        /**
         * Only the first range's source is read, and an empty list gives Uri.EMPTY. If no
         * retriever is returned, the ratio stays unchanged.
         */
        fun setVideoRanges(videoRanges: List<VideoRecordRange>) {
            val videoUri = videoRanges.firstOrNull()?.sourceUri ?: Uri.EMPTY
            // use closes the retriever after the metadata has been read.
            FileMetadataRetriever.getForUri(appContext, videoUri)?.use { videoRetriever ->
                val rotation = videoRetriever.videoRotationDegrees
                // With a rotation of 90 or 270 the stored frame is turned on its side, so the
                // stored 1920x1080 becomes a width of 1080 and a height of 1920, giving a ratio of
                // 0.5625.
                val width = if (rotation == 90 || rotation == 270) {
                    videoRetriever.height.toDouble()
                } else {
                    videoRetriever.width.toDouble()
                }
                val height = if (rotation == 90 || rotation == 270) {
                    videoRetriever.width.toDouble()
                } else {
                    videoRetriever.height.toDouble()
                }
                aspectRatio = AspectRatio(width / height)
            }
        }
    }
}
