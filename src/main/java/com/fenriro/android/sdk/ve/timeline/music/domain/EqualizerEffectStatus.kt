/*
 * Two singleton states for an equalizer effect: normal or still loading.
 */
package com.fenriro.android.sdk.ve.timeline.music.domain

sealed class EqualizerEffectStatus {

    object Normal : EqualizerEffectStatus()

    object Loading : EqualizerEffectStatus()
}
