/*
 * Immutable value pairing an applying flag with an integer position.
 */
package com.fenriro.android.sdk.ve.timeline.music.domain

data class ApplyingEffectInfo(val isApplying: Boolean, val atPosition: Int)
