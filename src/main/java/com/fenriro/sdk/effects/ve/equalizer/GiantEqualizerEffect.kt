package com.fenriro.sdk.effects.ve.equalizer

/**
 * Lowers the pitch a lot, keeping the tempo.
 */
class GiantEqualizerEffect : BaseEqualizerEffect() {

    override val filterGraph: String = "asetrate=44100*0.6,aresample=44100,atempo=1/0.6"
}
