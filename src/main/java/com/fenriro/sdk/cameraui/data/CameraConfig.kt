package com.fenriro.sdk.cameraui.data

import com.fenriro.android.sdk.camera.CameraFpsMode

/**
 * @param minRecordedTotalVideoDurationMs - minimal video duration in MS
 * @param maxRecordedTotalVideoDurationMs - maximum video duration in MS
 * @param minRecordedChunkVideoDurationMs - minimal duration of a recorded video chunk in MS
 * @param supportsFlashlight Supports flashlight
 * @param supportsMuteMic Supports mute microphone
 * @param supportsMultiRecords Supports record video by bits
 * @param takePhotoOnTap Takes a photo on tap
 * @param supportsSpeedRecording Supports speed option recording video
 * @param supportsExternalMusic Support to add external audio during video recording
 * @param fenriroMaskBeauty Name of mask considered as beautification effect. If null, beautification effects are disabled.
 * @param fenriroMasksAssetsPath - Mask assets path. If null, mask effects are disabled.
 * @param fenriroColorEffectsAssetsPath - LUTs assets path. If null, color effects are disabled.
 * @param textOnMaskColorCountOnPage - color count available on color picker.
 * If [textOnMaskColorCountOnPage]==0 the color picker is disabled. If [textOnMaskColorCountOnPage]==-1 the page will be filled
 * @param showCameraInfoAndPerformance - Shows camera info and performance
 *
 * @param switchFacingOnDoubleTap - front camera - back camera switch on double tap to the screen
 *
 * @param cameraFpsMode - Camera Fps mode.
 *
 * @param isStartFrontFacingFirst - Decide the first open camera. If true - first open front camera
 * @param isSaveLastCameraFacing - Saved last opened camera facing
 * @param supportsSwitchFacing - Supports switch Front/Back Camera
 */
data class CameraConfig(
    val minRecordedTotalVideoDurationMs: Long = MIN_TOTAL_VIDEO_DURATION_MS,
    val maxRecordedTotalVideoDurationMs: Long = MAX_TOTAL_VIDEO_DURATION_MS,
    val supportsFlashlight: Boolean = SUPPORTS_FLASHLIGHT,
    val supportsMuteMic: Boolean = SUPPORTS_MUTE_MIC,
    val supportsMultiRecords: Boolean = SUPPORTS_MULTI_RECORDS,
    val takePhotoOnTap: Boolean = TAKE_PHOTO_ON_TAP,
    val supportsSpeedRecording: Boolean = SUPPORTS_CAMERA_SPEED_RECORDING,
    val supportsExternalMusic: Boolean = SUPPORTS_CAMERA_EXTERNAL_MUSIC,
    val minRecordedChunkVideoDurationMs: Long = MIN_RECORDED_FRAGMENT_DURATION_MS,
    val fenriroMaskBeauty: String? = BEAUTY_MASK_PATH,
    val fenriroMasksAssetsPath: String? = MASK_ASSETS_PATH,
    val fenriroColorEffectsAssetsPath: String? = COLOR_ASSETS_PATH,
    val textOnMaskColorCountOnPage: Int = TEXT_ON_MASK_COLOR_COUNT_ON_PAGE_FILL_CONTENT,
    val showCameraInfoAndPerformance: Boolean = SHOW_CAMERA_INFO_AND_PERFORMANCE,
    val switchFacingOnDoubleTap: Boolean = SWITCH_FACING_ON_DOUBLE_TAP,
    val cameraFpsMode: CameraFpsMode = CameraFpsMode.default,
    val isStartFrontFacingFirst: Boolean = START_FRONT_FACING_FIRST,
    val isSaveLastCameraFacing: Boolean = SAVE_LAST_CAMERA_FACING,
    val supportsSwitchFacing: Boolean = SUPPORTS_SWITCH_FACING
)
