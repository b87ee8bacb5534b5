package com.fenriro.sdk.core.data

/**
 * The name is put into SQL order clauses as written ("date DESC"); NONE leaves the default order.
 */
enum class SortOrder {
    ASC,
    DESC,
    NONE
}
