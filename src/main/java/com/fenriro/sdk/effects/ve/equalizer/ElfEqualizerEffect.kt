package com.fenriro.sdk.effects.ve.equalizer

/**
 * Raises the pitch, keeping the tempo.
 */
class ElfEqualizerEffect : BaseEqualizerEffect() {

    override val filterGraph: String = "asetrate=44100*1.4,aresample=44100,atempo=1/1.4"
}
