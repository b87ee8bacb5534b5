/*
 * Exception for a failed export process, with an empty message by default.
 */
package com.fenriro.sdk.ve.processing

internal class ExportProcessException(msg: String = "") : Exception(msg)
