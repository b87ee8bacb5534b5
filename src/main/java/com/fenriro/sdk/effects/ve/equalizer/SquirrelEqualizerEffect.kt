package com.fenriro.sdk.effects.ve.equalizer

/**
 * Raises the pitch a lot, keeping the tempo.
 */
class SquirrelEqualizerEffect : BaseEqualizerEffect() {

    override val filterGraph: String = "asetrate=44100*1.8,aresample=44100,atempo=1/1.8"
}
