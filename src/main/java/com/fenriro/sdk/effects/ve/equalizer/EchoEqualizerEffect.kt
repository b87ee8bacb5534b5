package com.fenriro.sdk.effects.ve.equalizer

/**
 * Adds a single echo 60 ms after the sound.
 */
class EchoEqualizerEffect : BaseEqualizerEffect() {

    override val filterGraph: String = "aecho=0.8:0.88:60:0.4"
}
