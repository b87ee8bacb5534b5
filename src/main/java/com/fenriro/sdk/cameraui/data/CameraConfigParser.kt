/*
 * Reads a camera configuration JSON from a stream and builds a CameraConfig from it. Duration
 * limits, most support flags, the mask colour count and the fixed-FPS flag are required. Other
 * keys fall back to defaults. Two values are derived: the minimum chunk duration is given a floor,
 * and double-tap facing switching depends on whether facing switching is supported. Missing or
 * mistyped required keys and an invalid duration range end parsing with an exception.
 */
package com.fenriro.sdk.cameraui.data

import com.fenriro.android.sdk.camera.CameraFpsMode
import com.fenriro.sdk.core.ui.ext.getBooleanOrNull
import com.fenriro.sdk.core.ui.ext.getLongOrNull
import com.fenriro.sdk.core.ui.ext.getStringOrNull
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStream
import kotlin.math.max

internal object CameraConfigParser {

    private const val KEY_CAMERA_MIN_VIDEO_DURATION = "minVideoDuration"
    private const val KEY_CAMERA_MAX_VIDEO_DURATION = "maxVideoDuration"
    private const val KEY_CAMERA_MIN_CHUNK_VIDEO_DURATION = "minChunkVideoDuration"

    private const val KEY_CAMERA_SUPPORTS_FLASHLIGHT = "supportsFlashlight"
    private const val KEY_CAMERA_SUPPORTS_MULTI_RECORDS = "supportsMultiRecords"
    private const val KEY_CAMERA_SUPPORTS_SPEED_RECORDING = "supportsSpeedRecording"
    private const val KEY_CAMERA_EXTERNAL_MUSIC = "supportsExternalMusic"
    private const val KEY_CAMERA_SUPPORTS_SWITCH_FACING = "supportsSwitchFacing"
    private const val KEY_CAMERA_FENRIRO_MASKS_ASSETS_PATH = "fenriroMasksAssetsPath"
    private const val KEY_CAMERA_FENRIRO_MASKS_BEAUTY = "fenriroMaskBeauty"
    private const val KEY_FENRIRO_COLOR_EFFECTS_ASSETS_PATH = "fenriroColorEffectsAssetsPath"
    private const val KEY_CAMERA_TEXT_ON_MASK_COLOR_COUNT = "textOnMaskColorCountOnPage"
    private const val KEY_CAMERA_TAKE_PHOTO_ON_TAP = "takePhotoOnTap"
    private const val KEY_CAMERA_SUPPORTS_MUTE_MIC = "supportsMuteMic"
    private const val KEY_CAMERA_SWITCH_FACING_ON_DOUBLE_TAP = "switchFacingOnDoubleTap"
    private const val KEY_CAMERA_SHOW_INFO_AND_PERFORMANCE = "showDebugViews"
    private const val KEY_CAMERA_USE_FIXED_FPS = "useFixedFPS30"
    private const val KEY_CAMERA_START_FRONT_FACING_FIRST = "startFrontFacingFirst"
    private const val KEY_CAMERA_SAVE_LAST_CAMERA_FACING = "saveLastCameraFacing"

    /**
     * The whole stream is read into one string, and `use` closes the reader (and so the stream)
     * before any JSON is parsed.
     */
    fun parse(inputStream: InputStream): CameraConfig = with(inputStream.bufferedReader().use(BufferedReader::readText)) {
        with(JSONObject(this)) {
            // Both durations are required; JSONObject.getLong throws JSONException when the key is
            // absent or not numeric.
            val minVideoDuration = getLong(KEY_CAMERA_MIN_VIDEO_DURATION)
            val maxVideoDuration = getLong(KEY_CAMERA_MAX_VIDEO_DURATION)
            // The configured value has a floor of 1000: absent gives max(0, 1000) = 1000, 500
            // gives 1000, and 2500 stays 2500.
            val minChunkVideoDuration = max(getLongOrNull(KEY_CAMERA_MIN_CHUNK_VIDEO_DURATION) ?: 0L, 1000L)

            // Equal values fail too, such as min 3000 and max 3000, with IllegalArgumentException.
            require(maxVideoDuration > minVideoDuration) {
                "'maxVideoDurationMs' should be greater than 'minVideoDurationMs'"
            }

            // These four flags and the colour count are required, so a missing key throws
            // JSONException instead of falling back to a default.
            val supportsFlashlight = getBoolean(KEY_CAMERA_SUPPORTS_FLASHLIGHT)
            val supportsMultiRecords = getBoolean(KEY_CAMERA_SUPPORTS_MULTI_RECORDS)
            val supportsSpeedRecording = getBoolean(KEY_CAMERA_SUPPORTS_SPEED_RECORDING)
            val supportsExternalMusic = getBoolean(KEY_CAMERA_EXTERNAL_MUSIC)
            val textOnMaskColorCount = getInt(KEY_CAMERA_TEXT_ON_MASK_COLOR_COUNT)
            val supportsSwitchFacing = getBooleanOrNull(KEY_CAMERA_SUPPORTS_SWITCH_FACING) ?: true

            val fenriroMasksAssetsPath = getStringOrNull(KEY_CAMERA_FENRIRO_MASKS_ASSETS_PATH)
            val fenriroMasksBeautyEffect = getStringOrNull(KEY_CAMERA_FENRIRO_MASKS_BEAUTY)
            val fenriroColorEffectsAssetsPath = getStringOrNull(KEY_FENRIRO_COLOR_EFFECTS_ASSETS_PATH)

            val takePhotoOnTap = getBooleanOrNull(KEY_CAMERA_TAKE_PHOTO_ON_TAP) ?: true

            val showDebugViews = getBooleanOrNull(KEY_CAMERA_SHOW_INFO_AND_PERFORMANCE) ?: false
            val supportsMuteMic = getBooleanOrNull(KEY_CAMERA_SUPPORTS_MUTE_MIC) ?: true
            // When switching facing is not supported, double-tap switching is forced off, whatever
            // the JSON says.
            val switchFacingOnDoubleTap = if (supportsSwitchFacing) {
                getBooleanOrNull(KEY_CAMERA_SWITCH_FACING_ON_DOUBLE_TAP) ?: true
            } else false
            // This key is required: true gives FIXED and false gives ADAPTIVE.
            val cameraFpsMode = if (getBoolean(KEY_CAMERA_USE_FIXED_FPS)) CameraFpsMode.FIXED else CameraFpsMode.ADAPTIVE
            val startFrontFacingFirst = getBooleanOrNull(KEY_CAMERA_START_FRONT_FACING_FIRST) ?: false
            val saveLastCameraFacing = getBooleanOrNull(KEY_CAMERA_SAVE_LAST_CAMERA_FACING) ?: true

            // The arguments are positional and must follow CameraConfig's constructor order, which
            // differs from the parse order above. For example, the minimum chunk duration is
            // ninth, and the beauty effect comes before the masks path.
            CameraConfig(
                minVideoDuration,
                maxVideoDuration,
                supportsFlashlight,
                supportsMuteMic,
                supportsMultiRecords,
                takePhotoOnTap,
                supportsSpeedRecording,
                supportsExternalMusic,
                minChunkVideoDuration,
                fenriroMasksBeautyEffect,
                fenriroMasksAssetsPath,
                fenriroColorEffectsAssetsPath,
                textOnMaskColorCount,
                showDebugViews,
                switchFacingOnDoubleTap,
                cameraFpsMode,
                startFrontFacingFirst,
                saveLastCameraFacing,
                supportsSwitchFacing
            )
        }
    }

}
