/*
 * Exception carrying an encoding error message during export, defaulting to "Encoding error".
 */
package com.fenriro.sdk.ve.processing

import java.io.IOException

internal class ExportEncodingException(override val message: String? = "Encoding error") : IOException(message)
