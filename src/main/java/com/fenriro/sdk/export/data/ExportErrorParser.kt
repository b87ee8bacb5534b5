/*
 * Declares the contract for turning an export throwable, possibly null, into an ExportError.
 */
package com.fenriro.sdk.export.data

import com.fenriro.sdk.ve.data.ExportError

interface ExportErrorParser {
    fun parse(t: Throwable?): ExportError
}
