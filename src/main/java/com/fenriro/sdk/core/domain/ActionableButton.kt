/*
 * Pairs an action value with whether its button is enabled.
 */
package com.fenriro.sdk.core.domain

data class ActionableButton<out T>(
    val action: T,
    val isEnabled: Boolean
)
