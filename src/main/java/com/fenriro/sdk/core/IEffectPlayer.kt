package com.fenriro.sdk.core

import android.graphics.Rect
import android.view.View
import com.fenriro.sdk.core.effects.ArEffectInfo
import com.fenriro.sdk.core.params.ConsistencyMode
import com.fenriro.sdk.core.params.FullImageDataParams
import com.fenriro.sdk.core.params.PixelFormatType
import com.fenriro.sdk.core.params.ProcessImageParams
import com.fenriro.sdk.core.params.TextOnMaskInfo
import java.nio.ByteBuffer

/**
 * Low-level interface to Effect Player.
 * Any action on Effect Player should be sent to the single thread.
 */
interface IEffectPlayer {

    /**
     * Returns the version of effect player in format major.minor.revision, e.g. 1.2.3.
     */
    val version: String

    /**
     * Clean up all internal structure and release all resources.
     */
    fun destroy()

    /**
     * Renders one frame into currently active framebuffer or to screen.
     * Rendering must be made in GL context.
     * @return modification timestamp of currently loaded effect
     */
    fun draw(): Long

    /**
     * This method should be invoked every time when the render size has been changed.
     * This method is usually invoked from surfaceCreated() and surfaceChanged() callbacks of the Android Surface object.
     * And should be called in OpenGL context.
     * @param width the width of a rectangle view area used for rendering effect into the current OpenGL framebuffer.
     * @param height the height of a rectangle view area used for rendering effect into the current OpenGL framebuffer
     */
    fun surfaceChanged(width: Int, height: Int)

    /**
     * This method should be invoked every time when the surface has been created and OpenGL Context is set current
     * to the rendering thread.
     * @param width the width of a rectangle view area used for rendering effect into the current OpenGL framebuffer.
     * @param height the height of a rectangle view area used for rendering effect into the current OpenGL framebuffer
     */
    fun surfaceCreated(width: Int, height: Int)

    /**
     * This method should be invoked every time when the surface has been destroyed and OpenGL Context is no longer current
     * in any thread.
     */
    fun surfaceDestroyed()

    /**
     * Load effect from the file at path to Effect Player.
     * Effects cannot be loaded outside the OpenGL context.
     * See EffectManager for more information about loading effects.
     * @param path to the effect folder
     */
    fun loadEffect(path: String)

    /**
     * Load effect from the file at path to Effect Player but has no effect until draw is called. Then the
     * listener is notified.
     * Effects cannot be loaded outside the OpenGL context.
     * See EffectManager for more information about loading effects.
     * @param path to the effect folder
     */
    fun loadEffectAsync(path: String, listener: OnEffectActivatedListener?)

    /**
     * Unload previously loaded effect
     */
    fun unloadEffect()

    /**
     * Unload previously loaded effect but has no effect until draw is called. Then the listener is
     * notified.
     */
    fun unloadEffectAsync()

    /**
     * Call the module 's method with json string as an argument. Module then may call evalJS from Player.
     * @param methodName to be called
     * @param params JSON string which is passed as first argument to the called method
     */
    fun invokeAction(methodName: String, params: String)

    /**
     * Effect recording
     *
     * Capture output of draw() to file.
     * You must provide a full path to the file.
     * Supported file formats: mp4, flv.
     * In case of mp4, additional options can be specified.
     * For instance,
     * "fps=30 bitrate=2000000 aspect_ratio=1.778"
     *
     * @param path full path including file name with extension
     * @param option additional settings in key=value format, separated with 1 whitespace symbol
     */
    fun startFramedataCapture(path: String, option: String?)

    /**
     * Stop capturing output to file
     */
    fun stopFramedataCapture()

    /**
     * The layout of pixels in the input buffers must be as follows:
     * Each image starts from a new line and the next line does not depend on pixel
     * alignment. (Alignment is important for creating textures
     * from BGRA and NV12 formats).
     * Then calculations may depend on pixel format:
     * 1. For RGB the input buffer size must equal to (3 * width * height).
     * Each line contains blue(left) green red(right) values for each pixel.
     * Then the next image starts immediately after the last pixel with no
     * additional padding.
     * 2. For RGBA the input buffer size must equal to (4 * width * height)
     * with Blue Green Red Alpha as pixel data.
     * 3. Same as for RGBA but the order of R and B values must be swapped (RGBA -> ARGB)
     * 4. For NV12 the input buffer size must equal to (3 * witdh * height / 2).
     * This format has a stride parameter, which specifies an offset (in number of pixels)
     * between starting points of two consecutive lines. When stride is equal to 0, width is
     * used as the default value. Stride parameter has to be greater than or equal
     * to width. Effect Player must know and set by user any pixel alignment inside
     * video frames.
     */
    fun processImage(
        fullImageData: FullImageDataParams,
        pixelFormat: PixelFormatType,
        params: ProcessImageParams
    ): ByteBuffer?

    /**
     * Read render target pixels from GPU memory
     * in RGBA order.
     * @param w the number of pixels to be read from x coordinate of bottom left corner
     * @param h the number of pixels to be read from y coordinate of bottom left corner
     * @return byte array containing pixel data in format suitable for Bitmap
     */
    fun readPixels(w: Int, h: Int): ByteBuffer?

    /**
     * Push a frame data to effect player to be processed during next draw call.
     * For example: frame data extracted from camera. Data layout in the buffer may vary depending
     * on the image_format parameter.
     * Images should be pushed to Effect Player when it has no error for
     * requested width, height and image_format.
     * @param fullImageDataParams the struct that stores the actual data of a frame as well as some additional information
     */
    fun pushFrame(fullImageDataParams: FullImageDataParams)

    /**
     * Push a frame data to effect player to be processed during next draw call and back from it
     * for example: frame data extracted from camera. Data layout in the buffer may vary depending
     * on the image_format parameter.
     * Images should be pushed to Effect Player when it has no error for
     * requested width, height and image_format.
     * Calls effect's requestFrame callback.
     * @param fullImageData the struct that stores the actual data of a frame as well as some additional information
     * @param frameNum unused
     */
    fun pushFrameWithNumber(fullImageData: FullImageDataParams, frameNum: Long)

    /**
     * Sets if Effect Player should use External camera texture.
     * The following names will be used as screen space or alpha textures:
     * 1. "TEX_CAMERA_Y" for the Y texture
     * 2. "TEX_CAMERA_UV" for the UV texture, if required
     * For BGRA image format alpha component is used for mask, not for grayscale Y.
     *
     * @param use bool the camera is using external texture
     */
    fun setUseExtCamTex(use: Boolean)

    /**
     * A method used for statistics collection.
     * Needs to be set to EffectPlayer to indicate the size of video being shown
     * The method must be called on the effect rendering thread when the GL context is attached.
     *
     * @param width int
     * @param height int
     */
    fun setEffectSize(width: Int, height: Int)

    /**
     * Configures external camera texture support for running manual texture effects, where the following
     * textures should be passed to EffectPlayer:
     *
     * texture for the Y-channel:
     * 8-bit, luminance texture, GLSL type: sampler2D,
     * name: "TEX_CAMERA_Y".
     *
     * texture for the UV-channel:
     * 16-bit (2 components: 8-bit interleaved), luminance-alpha texture, GLSL type: sampler2D,
     * name: "TEX_CAMERA_UV".
     *
     * @param textureId is the ID of the texture for the Y-channel
     * @param width
     * @param height
     */
    fun setExternalCameraTexture(textureId: Int, width: Int, height: Int)

    /**
     * Set camera frames post process transformation.
     * @param srcRect - in window coords
     * @param dstRect - in window coords
     */
    fun setRenderTransform(srcRect: Rect, dstRect: Rect)

    /**
     * Notify BNB effect about playback is activated
     */
    fun playbackPlay()

    /**
     * Notify BNB effect about playback is stopped. Resource
     * allocated by the effect for playback should be released
     */
    fun playbackStop()

    /**
     * Notify BNB effect about playback is paused
     */
    fun playbackPause()

    /**
     * Force effect reloading.
     */
    fun forceEffectReload()

    /**
     * Sets text on mask. Text will be rendered if loaded effect has such mask.
     */
    fun setTextOnMask(textOnMaskInfo: TextOnMaskInfo)

    /**
     * Sets the way for render guaranties for GPU<->CPU shared textures (extTexture
     * or framebuffer when using RGB to YUV texture conversion in processImage)
     * EMPTY is default value:
     *  any operations on rendered frame (read pixels, convert back from YUV,
     *  reload of effects (is impacting only processImage routines) are undefined.
     *  Better try to keep effectOffscreen = EMPTY
     * FENCE - use explicit sync between CPU-GPU (now implemented using glFinish)
     * CPU_CONTEXT - render to another EGL context and render into same default framebuffer
     * AUTO - default value FENCE for future configurations
     */
    fun setRenderConsistencyMode(consistencyMode: ConsistencyMode)

    /**
     * Capture an image of the effect viewport
     */
    fun captureBlit(width: Int, height: Int)

    /**
     * Return a [ArEffectInfo] instance for the effect.
     * @param path which was loaded using loadEffect(...).
     */
    fun getArEffectInfo(path: String): ArEffectInfo

    /**
     * All three return nullable values, so callers must handle a player that offers no file
     * neural-network initializer, no input manager or no touch listener.
     */
    val fileNNInitializer: IFileNNInitializer?

    val inputManager: IInputManager?

    val onTouchListener: View.OnTouchListener?

}
