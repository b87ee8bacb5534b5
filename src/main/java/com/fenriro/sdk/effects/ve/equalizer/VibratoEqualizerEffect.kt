package com.fenriro.sdk.effects.ve.equalizer

/**
 * Wobbles the pitch seven times a second.
 */
class VibratoEqualizerEffect : BaseEqualizerEffect() {

    override val filterGraph: String = "vibrato=f=7:d=0.5"
}
