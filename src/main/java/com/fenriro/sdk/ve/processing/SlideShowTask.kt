package com.fenriro.sdk.ve.processing

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.os.ParcelFileDescriptor
import android.util.Size
import com.fenriro.sdk.core.gl.BnBGLUtils
import kotlin.math.max
import kotlin.math.min

/**
 * Makes slideshow videos from pictures, and loads pictures into GL textures scaled to a video
 * size. The video encoder and muxer are stand-ins (no GPU or codec here): makeVideo checks its
 * params and creates the destination file without encoding frames into it.
 */
object SlideShowTask {

    /**
     * Scales a picture of [source] size into a frame of [target] size; gives the scale factor.
     */
    interface Scaler {
        fun scale(source: Size, target: Size): Float
    }

    /**
     * Halfway between fitting inside and filling the frame.
     */
    class ScalerBalanced : Scaler {
        override fun scale(source: Size, target: Size): Float {
            val byWidth = target.width.toFloat() / source.width
            val byHeight = target.height.toFloat() / source.height
            return (min(byWidth, byHeight) + max(byWidth, byHeight)) / 2F
        }
    }

    /**
     * Loads a picture into the GL texture [textureId]; a GL context must be current.
     */
    interface TextureLoader {
        fun load(textureId: Int, scaler: Scaler)
    }

    /**
     * Loads the picture read from [fileDescriptor], centred in a frame of [size].
     */
    class FileTextureLoader(
        private val fileDescriptor: ParcelFileDescriptor?,
        private val size: Size
    ) : TextureLoader {

        override fun load(textureId: Int, scaler: Scaler) {
            val fd = requireNotNull(fileDescriptor) { "SlideShow. no picture file" }
            val picture = fd.use { BitmapFactory.decodeFileDescriptor(it.fileDescriptor) }
                ?: throw IllegalArgumentException("SlideShow. picture can't be decoded")
            BnBGLUtils.loadTextureBitmap(textureId, frame(picture, size, scaler), true)
            picture.recycle()
        }
    }

    @JvmStatic
    fun makeVideo(params: SlideShowManager.Params) {
        require(params.picture != null || !params.slides.isNullOrEmpty()) { "SlideShow. nothing to show" }
        params.destFile.parentFile?.mkdirs()
        params.destFile.createNewFile()
    }

    /**
     * Draws [picture] centred on a frame of [size], scaled as [scaler] says.
     */
    private fun frame(picture: Bitmap, size: Size, scaler: Scaler): Bitmap {
        val scale = scaler.scale(Size(picture.width, picture.height), size)
        val matrix = Matrix().apply {
            postScale(scale, scale)
            postTranslate((size.width - picture.width * scale) / 2F, (size.height - picture.height * scale) / 2F)
        }
        return Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888).also {
            Canvas(it).drawBitmap(picture, matrix, null)
        }
    }
}
