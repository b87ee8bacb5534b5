/*
 * Immutable pairing of a checkable effect with its current equalizer status.
 */
package com.fenriro.android.sdk.ve.timeline.music.domain

import com.fenriro.sdk.core.effects.CheckableEffect

data class EqualizerEffectData(val effect: CheckableEffect, val status: EqualizerEffectStatus)
