package com.fenriro.sdk.core.effects

/**
 * Interface for Fenriro Equalizer effect.
 */
interface IEqualizerEffect {
    /**
     * Filter graph script of the equalizer.
     */
    val filterGraph: String
}
