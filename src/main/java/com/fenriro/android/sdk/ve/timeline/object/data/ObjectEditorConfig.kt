package com.fenriro.android.sdk.ve.timeline.`object`.data

/**
 * @param objectEffectDefaultDuration - initial length of text or sticker timeline effect
 * @param objectEffectMinDurationMs   - minimal length of text or sticker timeline effect
 */
data class ObjectEditorConfig(
    val objectMaxVisibleTimelineCount: Int = 4,
    val objectInitialTimelineCount: Int = 2,
    val objectEffectDefaultDuration: Long = 3000L,
    val objectEffectMinDurationMs: Long = 100L,
    val showObjectEffectsTogether: Boolean = false,
    val objectEditorVibrateActionDurationMs: Long = 0L,
)
