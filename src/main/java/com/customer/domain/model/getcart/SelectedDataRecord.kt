/*
 * Pairs an item's name and id with an add-on and its price.
 */
package com.customer.domain.model.getcart

data class SelectedDataRecord(
    val name: String,
    val id:String,
    val addOnId: String,
    val addOnName: String,
    val price: String
)
