/*
 * Stores a timed effect as plain values: drawable class name, timing, type and extra info.
 */
package com.fenriro.sdk.veui.domain

data class SerializableTimedEffectParams(
    val drawableClassName: String,
    override val startOnTimelineMs: Long,
    override val effectDurationMs: Long,
    val type: Int,
    val additionalInfo: String
) : SerializableEffectParams
