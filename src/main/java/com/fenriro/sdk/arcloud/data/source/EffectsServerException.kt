package com.fenriro.sdk.arcloud.data.source

/**
 * The effects cloud answered with a server error [code].
 */
class EffectsServerException(val code: Int) : Exception("Effects server error, HTTP $code")
