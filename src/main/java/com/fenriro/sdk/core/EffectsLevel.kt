package com.fenriro.sdk.core

/**
 * Effect capabilities of the device, from none to all.
 */
enum class EffectsLevel {
    EFFECTS_L0_NO_MASK,
    EFFECTS_L1_LOW,
    EFFECTS_L2_MEDIUM,
    EFFECTS_L3_HIGH
}

/**
 * Face AR masks need at least the lowest mask-capable effects level.
 */
val HardwareClass.supportsFaceAR: Boolean
    get() = effectsClass != EffectsLevel.EFFECTS_L0_NO_MASK
