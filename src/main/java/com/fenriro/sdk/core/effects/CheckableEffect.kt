/*
 * Wraps an Effect with its checked state and uncheckable flag.
 */
package com.fenriro.sdk.core.effects

data class CheckableEffect(
    val effect: Effect,
    val checked: Boolean = false,
    val uncheckable: Boolean = true,
)
