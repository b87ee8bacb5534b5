/*
 * Supplies an empty order list on every provide call.
 */
package com.fenriro.sdk.ve.flow.provider

import com.fenriro.sdk.core.data.OrderProvider

/**
 * Default order provider.
 */
class EmptyOrderProvider : OrderProvider {

    override fun provide(): List<String> = emptyList()
}
