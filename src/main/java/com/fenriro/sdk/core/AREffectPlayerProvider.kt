package com.fenriro.sdk.core

import android.util.Size

/**
 * The camera player needs no size, while the video player is created for the frame size of the
 * loaded video.
 */
interface AREffectPlayerProvider {
    /**
     * Provides effect player which can be used to apply effects to
     * live video during preview and recording.
     */
    fun provideCameraEffectPlayer(): IEffectPlayer

    /**
     * Provides effect player which can be used to apply effects to
     * loaded video in editor screen.
     */
    fun provideVideoEffectPlayer(size: Size): IEffectPlayer

    /**
     * Indicates if AR effects are supported on the device
     */
    fun canApplyEffects(): Boolean
}
