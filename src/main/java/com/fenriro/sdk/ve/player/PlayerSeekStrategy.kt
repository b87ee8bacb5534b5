package com.fenriro.sdk.ve.player

/**
 * How the player seeks: [FAST] jumps to the nearest key frame, [ACCURATE] to the exact position.
 */
enum class PlayerSeekStrategy {
    FAST,
    ACCURATE
}
