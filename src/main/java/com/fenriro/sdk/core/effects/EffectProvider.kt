/*
 * Gives a T each time provide is called.
 */
package com.fenriro.sdk.core.effects

interface EffectProvider<T> {
    fun provide(): T
}
