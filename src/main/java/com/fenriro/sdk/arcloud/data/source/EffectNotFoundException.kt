package com.fenriro.sdk.arcloud.data.source

/**
 * The effect is not stored locally.
 */
class EffectNotFoundException : Exception("Effect not found")
