package com.fenriro.sdk.ve.domain

/**
 * Watches the device's media store while the flow is open.
 */
interface MediaContentObserver {

    fun registerContentObservers()

    fun unregisterContentObservers()
}
