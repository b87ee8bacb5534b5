/*
 * Chain styles keyed by int ids; getFromId throws NoSuchElementException when no style has the
 * given id.
 */
package com.fenriro.sdk.veui.ui

// from ConstraintSet
enum class ChainStyle(val id: Int) {
    SPREAD(0),
    SPREAD_INSIDE(1),
    PACKED(2);

    companion object {
        fun getFromId(id: Int): ChainStyle =
            values().first { it.id == id }
    }
}
