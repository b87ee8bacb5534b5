/*
 * Exception signalling that an export was stopped, with a default message.
 */
package com.fenriro.sdk.ve.processing

internal class ExportStoppedException(override val message: String? = "Export was stopped") : Exception(message)
