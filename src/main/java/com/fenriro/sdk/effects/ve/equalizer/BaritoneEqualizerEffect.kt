package com.fenriro.sdk.effects.ve.equalizer

/**
 * Lowers the voice's pitch by a fifth of its rate; the tempo stays the same.
 */
class BaritoneEqualizerEffect : BaseEqualizerEffect() {

    override val filterGraph: String = "asetrate=44100*0.8,aresample=44100,atempo=1.25"
}
