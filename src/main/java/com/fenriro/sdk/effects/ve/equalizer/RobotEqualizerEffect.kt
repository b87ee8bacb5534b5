package com.fenriro.sdk.effects.ve.equalizer

/**
 * Robotizes the voice: every frequency keeps its level but loses its phase.
 */
class RobotEqualizerEffect : BaseEqualizerEffect() {

    override val filterGraph: String = "afftfilt=real='hypot(re,im)*sin(0)':imag='hypot(re,im)*cos(0)':win_size=512:overlap=0.75"
}
