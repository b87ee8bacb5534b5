/*
 * Supplies the default values for CameraConfig parameters and derives its effect-support flags
 * from whether the asset paths and beauty mask name are non-empty.
 */
@file:JvmName("CameraConfigKt")

package com.fenriro.sdk.cameraui.data

/**
 * Requires masks too: with a null or empty masks path this is false even when a beauty mask name
 * is set.
 */
inline val CameraConfig.supportsBeautificationEffect: Boolean
    get() = supportsMasks && !fenriroMaskBeauty.isNullOrEmpty()

inline val CameraConfig.supportsColorEffects: Boolean
    get() = !fenriroColorEffectsAssetsPath.isNullOrEmpty()

inline val CameraConfig.supportsMasks: Boolean
    get() = !fenriroMasksAssetsPath.isNullOrEmpty()

const val MAX_BACKGROUND_VIDEO_DURATION_MS = 60000L

const val MIN_TOTAL_VIDEO_DURATION_MS = 3000L
const val MAX_TOTAL_VIDEO_DURATION_MS = 60000L
const val SUPPORTS_FLASHLIGHT = true
const val SUPPORTS_MUTE_MIC = true
const val SUPPORTS_MULTI_RECORDS = true
const val TAKE_PHOTO_ON_TAP = true
const val SUPPORTS_CAMERA_SPEED_RECORDING = true

const val SUPPORTS_CAMERA_EXTERNAL_MUSIC = true
const val MIN_RECORDED_FRAGMENT_DURATION_MS = 1000L
const val MASK_ASSETS_PATH = "effects"
const val COLOR_ASSETS_PATH = "luts"
const val BEAUTY_MASK_PATH = "Beauty"
/**
 * The default color count; CameraConfig's docs treat -1 as filling the page and 0 as disabling the
 * picker.
 */
const val TEXT_ON_MASK_COLOR_COUNT_ON_PAGE_FILL_CONTENT = -1
private const val TEXT_ON_MASK_COLOR_COUNT_ON_PAGE_DISABLED = 0
const val SHOW_CAMERA_INFO_AND_PERFORMANCE = false
const val SWITCH_FACING_ON_DOUBLE_TAP = true
const val START_FRONT_FACING_FIRST = false
const val SAVE_LAST_CAMERA_FACING = true
const val SUPPORTS_SWITCH_FACING = true
