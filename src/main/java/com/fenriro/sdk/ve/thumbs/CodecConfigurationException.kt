/*
 * Plain Exception type that passes its nullable message straight to the base class.
 */
package com.fenriro.sdk.ve.thumbs

class CodecConfigurationException(
    override val message: String?
): Exception(message)
