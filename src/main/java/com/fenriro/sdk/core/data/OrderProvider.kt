/*
 * Supplies an ordered list of strings through a single provide call.
 */
package com.fenriro.sdk.core.data

interface OrderProvider {
    fun provide(): List<String>
}
