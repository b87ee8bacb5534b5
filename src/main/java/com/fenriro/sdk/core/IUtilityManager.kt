/*
 * initialize prepares resources and release frees them; EmptyUtilityManager does neither.
 */
package com.fenriro.sdk.core

interface IUtilityManager {
    fun initialize()
    fun release()
}
