/*
 * Ranks device performance from not supported to highest, pairing each level with a suggested
 * video resolution and an effects level.
 */
package com.fenriro.sdk.core

/**
 * Detected capabilities of the device.
 */
enum class HardwareClass(
    /**
     * Optimal video resolution suggested for this hardware
     */
    val optimalResolution: VideoResolution,
    /**
     * Effect capabilities
     */
    val effectsClass: EffectsLevel
) {

    /**
     * C0 and C1 carry the same resolution and effects level; SDKCompatibilityDetectorImpl treats
     * only C0 as unsupported.
     */
    PERF_C0_NOT_SUPPORTED(
        VideoResolution.VGA360,
        EffectsLevel.EFFECTS_L0_NO_MASK
    ),

    PERF_C1_LOWEST(
        VideoResolution.VGA360,
        EffectsLevel.EFFECTS_L0_NO_MASK
    ),

    PERF_C2_LOW(
        VideoResolution.VGA360,
        EffectsLevel.EFFECTS_L1_LOW
    ),

    PERF_C3_MEDIUM(
        VideoResolution.HD,
        EffectsLevel.EFFECTS_L2_MEDIUM
    ),

    PERF_C4_HIGH(
        VideoResolution.FHD,
        EffectsLevel.EFFECTS_L2_MEDIUM
    ),

    PERF_C5_HIGHEST(
        VideoResolution.FHD,
        EffectsLevel.EFFECTS_L3_HIGH
    )
}
