package com.fenriro.sdk.veui.domain

interface ColorGenerator {
    /**
     * randomizer is non-null Any, so null cannot be passed.
     */
    fun generateColor(randomizer: Any): Int
}
