package com.fenriro.sdk.veui.domain

/**
 * Common part of the effect params that a session saves and restores.
 */
interface SerializableEffectParams {
    val startOnTimelineMs: Long
    val effectDurationMs: Long
}
