/*
 * Declares a connectivity StateFlow plus calls that start and stop listening for connection
 * changes.
 */
package com.fenriro.sdk.audiobrowser.data

import kotlinx.coroutines.flow.StateFlow

interface ConnectionManager {

    val hasConnection: StateFlow<Boolean>

    fun startListenConnectionChanges()

    fun stopListenConnectionChanges()
}
