package com.fenriro.sdk.core

/**
 * Used when face AR is off: there are no AR resources to prepare or free.
 */
class EmptyUtilityManager : IUtilityManager {
    override fun initialize() = Unit
    override fun release() = Unit
}
