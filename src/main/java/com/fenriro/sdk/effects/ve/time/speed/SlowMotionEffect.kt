package com.fenriro.sdk.effects.ve.time.speed

/**
 * Plays the video at half speed.
 */
class SlowMotionEffect : BaseSpeedEffectDrawable(0.5F)
