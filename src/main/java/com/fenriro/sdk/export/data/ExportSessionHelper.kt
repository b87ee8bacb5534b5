package com.fenriro.sdk.export.data

/**
 * Cleans up the session's files when an export ends, as the host of the export decides.
 */
interface ExportSessionHelper {

    fun cleanSessionData()
}
