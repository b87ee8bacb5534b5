/*
 * Adapts the SDK's IEffectPlayer interface onto a native EffectPlayer, converting SDK parameter
 * types through FenriroClassFactory before forwarding each call. Rendering, playback, surface and
 * frame calls go straight to the player, while effect loading, JS method calls and sizing go
 * through its EffectManager, fetched again on every use. The only state kept here is the wrapped
 * activation listener, which loadEffectAsync registers and the unload and async load paths remove
 * before loading again. The player's effect volume is set to zero at construction.
 */
package com.fenriro.sdk.effectplayer.adapter

import android.graphics.Rect
import android.net.Uri
import android.view.View
import com.fenriro.sdk.core.EffectConfigParser
import com.fenriro.sdk.core.IEffectPlayer
import com.fenriro.sdk.core.OnEffectActivatedListener
import com.fenriro.sdk.core.effects.ArEffectInfo
import com.fenriro.sdk.core.params.ConsistencyMode
import com.fenriro.sdk.core.params.FullImageDataParams
import com.fenriro.sdk.core.params.PixelFormatType
import com.fenriro.sdk.core.params.ProcessImageParams
import com.fenriro.sdk.core.params.TextOnMaskInfo
import com.fenriro.sdk.core.params.effectPlayerMessage
import com.fenriro.sdk.effect_player.EffectActivatedListener
import com.fenriro.sdk.effect_player.EffectInfoLoader
import com.fenriro.sdk.effect_player.EffectManager
import com.fenriro.sdk.effect_player.EffectPlayer
import com.fenriro.sdk.effect_player.EffectPlayerVersion
import java.nio.ByteBuffer
import kotlin.LazyThreadSafetyMode

class FenriroEffectPlayer(
    private val effectPlayer: EffectPlayer,
    private val effectConfigParser: EffectConfigParser
) : IEffectPlayer {

    companion object {
        private const val VOLUME_OFF = 0f
    }

    /**
     * Holds the wrapper last registered with the EffectManager by loadEffectAsync, so that later
     * loads and unloads can unregister it.
     */
    private var effectActivatedListener: EffectActivatedListener? = null

    /**
     * Wraps the player's own input manager; the touch listener below feeds events into this same
     * instance.
     */
    override val inputManager = FenriroInputManager(effectPlayer.getInputManager())

    init {
        effectPlayer.setEffectVolume(VOLUME_OFF)
    }

    /**
     * Reads the background-separation and touch flags from the effect's info and asks the config
     * parser for the duration, using the same path parsed as a Uri; the fourth field is always
     * false here.
     */
    override fun getArEffectInfo(path: String): ArEffectInfo {
        val efInfo = EffectInfoLoader.loadEffectInfo(path)
        return ArEffectInfo(
            path,
            efInfo.usesBgSeparation,
            efInfo.usesTouches,
            false,
            effectConfigParser.getEffectDuration(Uri.parse(path))
        )
    }

    /**
     * Asks the effect manager to reload its cache; like every manager-based call here, it throws
     * IllegalStateException if the player has no manager.
     */
    override fun forceEffectReload() {
        getEffectManager(effectPlayer).forceCacheReload()
    }

    /**
     * Updates render transform
     *
     * @param srcRect transform from this rect
     * @param dstRect to this rect
     */
    override fun setRenderTransform(srcRect: Rect, dstRect: Rect) {
        // Both rects are converted to the player's pixel rect type; the two trailing flags are
        // always passed as false.
        effectPlayer.setRenderTransform(
            FenriroClassFactory.createPixelRect(srcRect),
            FenriroClassFactory.createPixelRect(dstRect),
            false,
            false
        )
    }

    /**
     * Drops the listener from the last async load before loading, so its callback does not stay
     * registered across the unload.
     */
    override fun unloadEffect() {
        removeEffectActivatedListener()
        getEffectManager(effectPlayer).load("")
    }

    /**
     * Same order as unloadEffect, but the load runs through the manager's asynchronous call.
     */
    override fun unloadEffectAsync() {
        removeEffectActivatedListener()
        getEffectManager(effectPlayer).loadAsync("")
    }

    /**
     * Releases native resources only when the player is the CppProxy implementation; any other
     * EffectPlayer is left untouched.
     */
    override fun destroy() {
        (effectPlayer as? EffectPlayer.CppProxy)?._djinni_private_destroy()
    }

    override val fileNNInitializer: FenriroFileNNInitializer = FenriroFileNNInitializer()

    /**
     * Formats as major.minor, for example major 1 and minor 2 give "1.2"; no further version parts
     * are included.
     */
    override val version: String
        get() = "${EffectPlayerVersion.majorVersion()}.${EffectPlayerVersion.minorVersion()}"

    override fun draw(): Long = effectPlayer.draw()

    override fun playbackPause() {
        effectPlayer.playbackPause()
    }

    override fun playbackPlay() {
        effectPlayer.playbackPlay()
    }

    override fun playbackStop() {
        effectPlayer.playbackStop()
    }

    override fun pushFrame(imageData: FullImageDataParams) {
        effectPlayer.pushFrame(FenriroClassFactory.createFullImageData(imageData))
    }

    /**
     * Same frame conversion as pushFrame, with the camera frame number passed through to the
     * player unchanged.
     */
    override fun pushFrameWithNumber(imageData: FullImageDataParams, cameraFrameNumber: Long) {
        effectPlayer.pushFrameWithNumber(
            FenriroClassFactory.createFullImageData(imageData),
            cameraFrameNumber
        )
    }

    /**
     * Created on first access without synchronization, so the first read should come from a single
     * thread; it drives the same inputManager exposed above.
     */
    override val onTouchListener: View.OnTouchListener by lazy(LazyThreadSafetyMode.NONE) {
        FenriroSdkTouchListener(
            inputManager
        )
    }

    override fun captureBlit(width: Int, height: Int) {
        effectPlayer.captureBlit(width, height)
    }

    override fun setExternalCameraTexture(textureId: Int, width: Int, height: Int) {
        effectPlayer.setExternalCameraTexture(textureId, width, height)
    }

    override fun setUseExtCamTex(isUsed: Boolean) {
        effectPlayer.setUseExtCamTex(isUsed)
    }

    override fun surfaceCreated(width: Int, height: Int) {
        effectPlayer.surfaceCreated(width, height)
    }

    override fun surfaceChanged(width: Int, height: Int) {
        effectPlayer.surfaceChanged(width, height)
    }

    override fun surfaceDestroyed() {
        effectPlayer.surfaceDestroyed()
    }

    /**
     * Removes any earlier wrapper first so at most one activation callback from this class is
     * registered, then wraps the SDK listener, stores it and registers it before loadAsync is
     * called. A null listener only removes the earlier one.
     */
    override fun loadEffectAsync(path: String, listener: OnEffectActivatedListener?) {
        removeEffectActivatedListener()
        listener?.let {
            effectActivatedListener = EffectActivatedListener { texturePath ->
                listener.onEffectActivated(
                    texturePath
                )
            }.also {
                getEffectManager(effectPlayer).addEffectActivatedListener(it)
            }
        }
        getEffectManager(effectPlayer).loadAsync(path)
    }

    /**
     * Synchronous load; unlike loadEffectAsync it leaves any activation listener registered by an
     * earlier async load in place.
     */
    override fun loadEffect(path: String) {
        getEffectManager(effectPlayer).load(path)
    }

    /**
     * Does nothing when the manager has no current effect.
     */
    override fun invokeAction(methodName: String, arg: String) {
        getEffectManager(effectPlayer).current()?.callJsMethod(methodName, arg)
    }

    override fun setEffectSize(width: Int, height: Int) {
        getEffectManager(effectPlayer).setEffectSize(width, height)
    }

    override fun readPixels(width: Int, height: Int): ByteBuffer? {
        return null
    }

    override fun startFramedataCapture(path: String, title: String?) {
        effectPlayer.startFramedataCapture(path, title)
    }

    override fun stopFramedataCapture() {
        effectPlayer.stopFramedataCapture()
    }

    override fun processImage(
        imageData: FullImageDataParams,
        pixelFormat: PixelFormatType,
        params: ProcessImageParams
    ): ByteBuffer? {
        // Returns only the data buffer of the player's result.
        return effectPlayer.processImage(
            FenriroClassFactory.createFullImageData(imageData),
            FenriroClassFactory.createPixelFormat(pixelFormat),
            FenriroClassFactory.createProcessImageParams(params)
        ).data
    }

    override fun setRenderConsistencyMode(mode: ConsistencyMode) {
        effectPlayer.setRenderConsistencyMode(
            FenriroClassFactory.createConsistencyMode(
                mode
            )
        )
    }

    /**
     * Sends the mask text to the current effect's setTextOnMask JS method as its player message;
     * nothing happens if no effect is current.
     */
    override fun setTextOnMask(textOnMaskInfo: TextOnMaskInfo) {
        getEffectManager(effectPlayer).current()
            ?.callJsMethod("setTextOnMask", textOnMaskInfo.effectPlayerMessage)
    }

    /**
     * Throws IllegalStateException instead of returning null, so callers never handle a missing
     * manager themselves.
     */
    private fun getEffectManager(player: EffectPlayer): EffectManager {
        return player.effectManager() ?: throw IllegalStateException("Effect manager must not be null")
    }

    /**
     * Unregisters the stored wrapper if one exists; the field itself keeps its value afterwards.
     */
    private fun removeEffectActivatedListener() {
        effectActivatedListener?.also {
            getEffectManager(effectPlayer).removeEffectActivatedListener(it)
        }
    }
}
