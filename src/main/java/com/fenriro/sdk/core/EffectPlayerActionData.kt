/*
 * Pairs a method name with its params string, as invokeAction takes.
 */
package com.fenriro.sdk.core

data class EffectPlayerActionData(val methodName: String, val params: String)
