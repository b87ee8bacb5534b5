package com.fenriro.sdk.effects.ve.time.speed

/**
 * Plays the video twice as fast.
 */
class RapidEffect : BaseSpeedEffectDrawable(2F)
