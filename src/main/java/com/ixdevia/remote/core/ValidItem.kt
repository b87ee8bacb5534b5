package com.ixdevia.remote.core

/**
 * A response model that can tell whether it holds usable data.
 */
interface ValidItem {
    fun isValid(): Boolean
}
