package com.fenriro.sdk.export.data

/**
 * Keeps the session's files after export.
 */
class EmptyExportSessionHelper : ExportSessionHelper {

    override fun cleanSessionData() = Unit
}
