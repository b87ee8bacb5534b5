/*
 * Translates the core SDK's parameter types into native effect-player types, and builds effect
 * players, the utility manager and the resource manager. Callers pass core-side values (image
 * data, touches, rects, consistency and processing modes) to the public create methods, which hand
 * them to private converters. The object keeps no state, so its methods can be called in any
 * order. Both effect-player builders use the same configuration, apply maxFaces and wrap the
 * result in FenriroEffectPlayer.
 */
package com.fenriro.sdk.effectplayer.adapter

import android.content.Context
import android.graphics.Rect
import android.util.Size
import com.fenriro.sdk.core.EffectConfigParser
import com.fenriro.sdk.core.IEffectPlayer
import com.fenriro.sdk.core.params.FullImageDataParams
import com.fenriro.sdk.core.params.PixelFormatType
import com.fenriro.sdk.core.params.TouchParams
import com.fenriro.sdk.effect_player.CameraOrientation
import com.fenriro.sdk.effect_player.ConsistencyMode
import com.fenriro.sdk.effect_player.EffectPlayerConfiguration
import com.fenriro.sdk.effect_player.NnMode
import com.fenriro.sdk.effect_player.ProcessImageParams
import com.fenriro.sdk.effect_player.Touch
import com.fenriro.sdk.effect_player.b_2
import com.fenriro.sdk.recognizer.FaceSearchMode
import com.fenriro.sdk.types.FullImageData
import com.fenriro.sdk.types.PixelFormat
import com.fenriro.sdk.types.PixelRect

/**
 * A class used for creating Fenriro specific classes.
 * This class here is used for encapsulating Fenriro instantiation.
 *
 */
object FenriroClassFactory {

    /**
     * Creates [FenriroUtilityManager].
     */
    fun createUtilityManager(context: Context, faceArToken: String): FenriroUtilityManager {
        // Each call builds a new resource manager through createEffectResourceManager, so managers
        // from separate calls share no instance.
        return FenriroUtilityManager(
            context,
            createEffectResourceManager(context),
            faceArToken
        )
    }

    fun createEffectResourceManager(
        context: Context,
    ): EffectPlayerResourceManager {
        // The manager gets the app's asset manager and private files directory, both taken from
        // the given context.
        return EffectPlayerResourceManager(context.assets, context.filesDir)
    }

    /**
     * Creates [CameraOrientation].
     */
    private fun getFenriroCameraOrientation(fullImageDataParams: FullImageDataParams): CameraOrientation {
        // An exhaustive when with no else branch, so a new core-side orientation constant stops
        // compilation until it is mapped here.
        return when (fullImageDataParams.cameraOrientation) {
            com.fenriro.sdk.core.params.CameraOrientation.DEG_0 -> CameraOrientation.DEG_0
            com.fenriro.sdk.core.params.CameraOrientation.DEG_90 -> CameraOrientation.DEG_90
            com.fenriro.sdk.core.params.CameraOrientation.DEG_180 -> CameraOrientation.DEG_180
            com.fenriro.sdk.core.params.CameraOrientation.DEG_270 -> CameraOrientation.DEG_270
        }
    }

    /**
     * Creates [PixelFormat].
     */
    private fun getPixelFormat(pixelFormatType: PixelFormatType): PixelFormat {
        // A one-to-one mapping by name. It has no else branch, so an unmapped PixelFormatType
        // constant fails at compile time, not at runtime.
        return when (pixelFormatType) {
            PixelFormatType.RGB -> PixelFormat.RGB
            PixelFormatType.RGBA -> PixelFormat.RGBA
            PixelFormatType.BGR -> PixelFormat.BGR
            PixelFormatType.BGRA -> PixelFormat.BGRA
            PixelFormatType.ARGB -> PixelFormat.ARGB
        }
    }

    /**
     * Creates IEffectPlayer instance.
     */
    fun createCameraEffectPlayer(mediaSize: Size, maxFaces: Int): IEffectPlayer {
        // The configuration takes its width and height from mediaSize and uses fixed NN and
        // face-search modes. A null result makes error() throw IllegalStateException, so callers
        // never get a null player.
        val effectPlayer = b_2.a(
            EffectPlayerConfiguration(
                mediaSize.width,
                mediaSize.height,
                NnMode.ENABLE,
                FaceSearchMode.GOOD, // accuracy or speed tracking
                false,
                true
            )
        ) ?: error("Instance must be initialized!")

        // The face limit is set only after the player exists. The value comes straight from the
        // caller, unchecked.
        effectPlayer.setMaxFaces(maxFaces)

        return FenriroEffectPlayer(effectPlayer, EffectConfigParser())
    }

    /**
     * The configuration is identical to the camera player's, and only the failure message differs.
     * Each call returns a new, separate player.
     */
    fun createOfflineVideoEffectPlayer(mediaSize: Size, maxFaces: Int): IEffectPlayer {
        val effectPlayer = b_2.a(
            EffectPlayerConfiguration(
                mediaSize.width,
                mediaSize.height,
                NnMode.ENABLE,
                FaceSearchMode.GOOD, // accuracy or speed tracking
                false,
                true
            )
        ) ?: error("EffectPlayer for offline video must be initialized!")

        effectPlayer.setMaxFaces(maxFaces)

        return FenriroEffectPlayer(effectPlayer, EffectConfigParser())
    }

    /**
     * Creates [FullImageData].
     */
    fun createFullImageData(fullImageDataParams: FullImageDataParams): FullImageData {
        // Picks a converter by params type. Each branch reads a different subset of fields, so
        // fields used by the other types may stay unset.
        return when (fullImageDataParams.type) {
            FullImageDataParams.Type.PUSH_FRAME -> {
                asPushFrameFullImageData(fullImageDataParams)
            }

            FullImageDataParams.Type.HQ_PHOTO -> {
                asHqPhotoFullImageData(fullImageDataParams)
            }
            FullImageDataParams.Type.PLAY_VIDEO -> {
                asPlayVideoFullImageData(fullImageDataParams)
            }
        }
    }

    fun createPixelFormat(pixelFormatType: PixelFormatType) = getPixelFormat(pixelFormatType)

    fun createBunubaTouch(touchParams: TouchParams) = asFenriroTouch(touchParams)

    /**
     * Converts Android's edge-based Rect to an origin-plus-size rect, e.g. Rect(10, 20, 110, 70)
     * becomes PixelRect(10, 20, 100, 50).
     */
    fun createPixelRect(rect : Rect) = PixelRect(
        rect.left,
        rect.top,
        rect.width(),
        rect.height()
    )

    fun createConsistencyMode(consistencyMode: com.fenriro.sdk.core.params.ConsistencyMode) = when (consistencyMode) {
        com.fenriro.sdk.core.params.ConsistencyMode.SYNCHRONOUS -> ConsistencyMode.SYNCHRONOUS
        com.fenriro.sdk.core.params.ConsistencyMode.ASYNCHRONOUS_CONSISTENT -> ConsistencyMode.ASYNCHRONOUS_CONSISTENT
        com.fenriro.sdk.core.params.ConsistencyMode.ASYNCHRONOUS_INCONSISTENT -> ConsistencyMode.ASYNCHRONOUS_INCONSISTENT
        // The only mapping whose names differ: the core default maps to the native
        // SYNCHRONOUS_WHEN_EFFECT_LOADED mode.
        com.fenriro.sdk.core.params.ConsistencyMode.DEFAULT_SYNCHRONOUS_WHEN_TRACKING -> ConsistencyMode.SYNCHRONOUS_WHEN_EFFECT_LOADED
    }

    fun createProcessImageParams(processImageParams: com.fenriro.sdk.core.params.ProcessImageParams) = asProcessImageParams(processImageParams)

    /**
     * A null acneUserAreas becomes an empty list rather than null, and the third constructor
     * argument is always null.
     */
    private fun asProcessImageParams(processImageParams: com.fenriro.sdk.core.params.ProcessImageParams) = ProcessImageParams(
        processImageParams.acneProcessing,
        arrayListOf<PixelRect>().also { list ->
            list.addAll(processImageParams.acneUserAreas?.map {
                PixelRect(
                    it.x,
                    it.y,
                    it.w,
                    it.h
                )
            } ?: emptyList())
        }
        ,
        null
    )

    /**
     * Converts push frame params to [FullImageData].
     */
    private fun asPushFrameFullImageData(fullImageDataParams: FullImageDataParams): FullImageData {
        // A pixelFormat of 1 takes the single-buffer form, with plane0 and rowStride0 only. Any
        // other value takes the three-plane branch below.
        return if (fullImageDataParams.pixelFormat == 1) {
            FullImageData(
                fullImageDataParams.plane0,
                Size(fullImageDataParams.width, fullImageDataParams.height),
                fullImageDataParams.rowStride0,
                FullImageData.Orientation(
                    getFenriroCameraOrientation(fullImageDataParams),
                    fullImageDataParams.isRequireMirroring,
                    fullImageDataParams.faceOrientation
                )
            )
        } else {
            // Passes all three planes, each with its own row and pixel stride, in plane order 0,
            // 1, 2.
            FullImageData(
                Size(fullImageDataParams.width, fullImageDataParams.height),
                fullImageDataParams.plane0,
                fullImageDataParams.plane1,
                fullImageDataParams.plane2,
                fullImageDataParams.rowStride0,
                fullImageDataParams.rowStride1,
                fullImageDataParams.rowStride2,
                fullImageDataParams.pixelStride0,
                fullImageDataParams.pixelStride1,
                fullImageDataParams.pixelStride2,
                FullImageData.Orientation(
                    getFenriroCameraOrientation(fullImageDataParams),
                    fullImageDataParams.isRequireMirroring,
                    fullImageDataParams.faceOrientation
                )
            )
        }
    }

    /**
     * Converts high quality photo params to [FullImageData].
     */
    private fun asHqPhotoFullImageData(fullImageDataParams: FullImageDataParams): FullImageData {
        // Uses the image field alone. Width, height, planes and strides are not read for HQ
        // photos.
        return FullImageData(
            fullImageDataParams.image,
            FullImageData.Orientation(
                getFenriroCameraOrientation(fullImageDataParams),
                fullImageDataParams.isRequireMirroring,
                fullImageDataParams.faceOrientation
            )
        )
    }

    /**
     * The row stride is derived as width times 4 with no padding, e.g. width 1280 gives 5120. Face
     * orientation is fixed at 0, whatever faceOrientation holds.
     */
    private fun asPlayVideoFullImageData(fullImageDataParams: FullImageDataParams): FullImageData =
        FullImageData(
            fullImageDataParams.plane0,
            Size(fullImageDataParams.width, fullImageDataParams.height),
            fullImageDataParams.width * 4,
            FullImageData.Orientation(
                getFenriroCameraOrientation(fullImageDataParams),
                fullImageDataParams.isRequireMirroring,
                0
            )
        )

    /**
     * Copies x, y and id unchanged into the native Touch.
     */
    private fun asFenriroTouch(touchParams : TouchParams) = Touch(touchParams.x, touchParams.y, touchParams.id)
}
