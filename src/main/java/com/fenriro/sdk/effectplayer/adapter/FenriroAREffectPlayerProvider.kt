package com.fenriro.sdk.effectplayer.adapter

import android.util.Size
import com.fenriro.sdk.core.AREffectPlayerProvider
import com.fenriro.sdk.core.AspectRatio
import com.fenriro.sdk.core.IEffectPlayer
import com.fenriro.sdk.core.MediaResolutionProvider
import com.fenriro.sdk.core.MediaSizeResolver

/**
 * [AREffectPlayerProvider] implementation that provide integration with FenriroSDK.
 *
 * @param mediaSizeResolver common media size calculator
 * @param mediaResolutionProvider common media resolution provider
 * @param maxFaces maximum of faces the system attempts to recognize
 */
class FenriroAREffectPlayerProvider(
    private val mediaSizeResolver: MediaSizeResolver,
    private val mediaResolutionProvider: MediaResolutionProvider,
    private val maxFaces: Int
) : AREffectPlayerProvider {
    /**
     * Runs on construction, so the native library is loaded before any player is built; if it
     * cannot be found, construction fails with UnsatisfiedLinkError.
     */
    init {
        System.loadLibrary("native-core-sdk")
    }

    /**
     * Built once on first request with no locking; every later call returns the same camera
     * player.
     */
    private val cameraEffectPlayerInstance by lazy(LazyThreadSafetyMode.NONE) {
        createCameraEffectPlayer()
    }

    override fun canApplyEffects() = true

    /**
     * Provide camera effect player implementation
     */
    override fun provideCameraEffectPlayer(): IEffectPlayer {
        return cameraEffectPlayerInstance
    }

    /**
     * Unlike the camera player, this builds a new instance on every call, sized to the given
     * frame.
     */
    override fun provideVideoEffectPlayer(size: Size): IEffectPlayer {
        return createVideoEffectPlayer(size)
    }

    /**
     * Create [IEffectPlayer] implementation of FenriroSDK
     */
    private fun createCameraEffectPlayer(): IEffectPlayer {
        val optimalPreviewSize = mediaResolutionProvider.provideOptimalCameraPreviewSize()
        // The optimal preview size is resolved to the default aspect ratio before it becomes the
        // player's width and height.
        val mediaSize = mediaSizeResolver.resolve(optimalPreviewSize).provideForAspect(AspectRatio.DEFAULT)

        return FenriroClassFactory.createCameraEffectPlayer(mediaSize, maxFaces)
    }

    private fun createVideoEffectPlayer(mediaSize: Size): IEffectPlayer {
        return FenriroClassFactory.createOfflineVideoEffectPlayer(mediaSize, maxFaces)
    }
}
