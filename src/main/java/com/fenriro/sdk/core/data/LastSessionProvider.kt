/*
 * Provides the last editor and trimmer sessions and clears the trimmer session.
 */
package com.fenriro.sdk.core.data

interface LastSessionProvider {
    val lastEditorSession: Session?

    val lastTrimmerSession: Session?

    fun clearTrimmerSession()
}
