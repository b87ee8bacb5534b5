package com.fenriro.sdk.ve.processing

import java.io.IOException

/**
 * A source could not be decoded during export; [cause] is the decoder's error.
 */
internal class ExportDecodingException(cause: Exception) : IOException("Decoding error", cause)
