/*
 * Gathers slideshow settings through a builder and passes the resulting read-only parameters to
 * SlideShowTask.makeVideo. Callers create a Params.Builder with an output size, set optional
 * flags, a destination file and a picture or slides, then call build and hand the result to
 * makeVideo.
 */
package com.fenriro.sdk.ve.processing

import android.graphics.Bitmap
import android.os.ParcelFileDescriptor
import android.util.Pair
import android.util.Size
import java.io.File

/**
 * create slideshow video from slides or a picture
 */
object SlideShowManager {

    /**
     * @param[params] slideshow parameters:
     * [Params.picture] - [Pair] of [android.graphics.Bitmap] and its time
     * [Params.slides] - List of [Pair]s that consists of :
     * [ParcelFileDescriptor] and its time
     * [Params.scaleMode] - See [SlideShowScaleMode]
     * [Params.animationEnabled] - Enable animation
     * [Params.destFile] - Destination file
     */
    fun makeVideo(params: Params){
        // Delegates directly; any checks happen earlier, in Builder.build.
        SlideShowTask.makeVideo(params)
    }

    enum class SlideShowScaleMode {
        SCALE_INSIDE,
        SCALE_BALANCED,
        SCALE_OUTSIDE
    }

    class Params private constructor(
        val size: Size,
        val debugEnabled: Boolean,
        val animationEnabled: Boolean,
        val destFile: File,
        val scaleMode: SlideShowScaleMode,
        val slides: List<Pair<ParcelFileDescriptor, Long>>?,
        val picture: Pair<Bitmap, Long>?
    ) {

        /**
         * Only size is required up front; the defaults are no debug, animation on and balanced
         * scaling.
         */
        data class Builder(
            private var size: Size,
            private var debugEnabled: Boolean = false,
            private var animationEnabled: Boolean = true,
            private var destFile: File? = null,
            private var scaleMode: SlideShowScaleMode = SlideShowScaleMode.SCALE_BALANCED,
            private var slides: List<Pair<ParcelFileDescriptor, Long>>? = null,
            private var picture: Pair<Bitmap, Long>? = null,
        ) {

            fun debugEnabled(debugEnabled: Boolean) = apply { this.debugEnabled = debugEnabled }
            fun animationEnabled(animationEnabled: Boolean) = apply { this.animationEnabled = animationEnabled }
            fun scaleMode(mode: SlideShowScaleMode) = apply { this.scaleMode = mode }
            fun destFile(destFile: File) = apply { this.destFile = destFile }

            fun setPicture(bitmap: Bitmap, time: Long) = apply { this.picture = Pair(bitmap, time) }
            fun setSlides(slides: List<Pair<ParcelFileDescriptor, Long>>) = apply { this.slides = slides }
            /**
             * Replaces any earlier slides with a one-element list, and setSlides also replaces
             * rather than appends.
             */
            fun setSlide(slide: Pair<ParcelFileDescriptor, Long>) = apply { this.slides = listOf(slide) }

            fun build(): Params {
                // Only null is tested, so an empty slides list passes this check. If both a
                // picture and slides are set, both are kept and passed on.
                require(picture != null || this.slides != null) { "SlideShow. picture or slides must be set!" }

                // The source check runs first, so a builder missing both a source and a
                // destination fails with the source message. Either failure throws
                // IllegalArgumentException.
                return Params(
                    size = size,
                    debugEnabled = debugEnabled,
                    animationEnabled = animationEnabled,
                    destFile = destFile ?: throw IllegalArgumentException("'destDir' must be set!"),
                    scaleMode = scaleMode,
                    picture = picture,
                    slides = slides
                )
            }
        }
    }

}
