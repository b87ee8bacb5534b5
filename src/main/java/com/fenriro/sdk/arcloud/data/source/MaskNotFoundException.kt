package com.fenriro.sdk.arcloud.data.source

/**
 * The effects cloud answered with a client error [code]: the mask is not available.
 */
class MaskNotFoundException(val code: Int) : Exception("Mask not found, HTTP $code")
